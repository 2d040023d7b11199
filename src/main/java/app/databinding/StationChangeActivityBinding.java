/*
 * Binds the station-change activity layout, exposing its single station image view and one
 * bindable StationChangeActivityVM. Static inflate and bind factories route to ViewDataBinding
 * with LayoutIds.activity_station_change, and the short overloads supply DataBindingUtil's default
 * component. The concrete subclass implements setViewModel, and getViewModel returns whatever that
 * setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.activity.stationchange.StationChangeActivityVM;

public abstract class StationChangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwStation;

  @Bindable
  protected StationChangeActivityVM mViewModel;

  /**
   * imgVwStation is taken from the subclass's mapped views and fixed for the binding's lifetime.
   */
  protected StationChangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwStation = imgVwStation;
  }

  public abstract void setViewModel(@Nullable StationChangeActivityVM viewModel);

  @Nullable
  public StationChangeActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StationChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, while the deprecated overloads let a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attaching means no container layout params are applied.
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StationChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths meet here with the activity_station_change layout ID.
    return ViewDataBinding.<StationChangeActivityBinding>inflateInternal(inflater, LayoutIds.activity_station_change, root, attachToRoot, bindingComponent);
  }

  public static StationChangeActivityBinding bind(@NonNull View view) {
    // Finds or creates the binding for an already inflated activity_station_change view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationChangeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (StationChangeActivityBinding)bind(bindingComponent, view, LayoutIds.activity_station_change);
  }
}

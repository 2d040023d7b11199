/*
 * Declares the views and bindable view model of the station_item_grid_cell layout: a lock icon, a
 * station logo and a cell background frame, assigned once in the constructor, with the view model
 * setter left to a subclass. The static inflate overloads build the layout from a LayoutInflater
 * and the bind overloads wrap a view already inflated from it; the forms without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.stations.StationListItemVM;

public abstract class StationListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final ImageView imgVwStationLogo;

  @NonNull
  public final FrameLayout lytCellBackground;

  /**
   * Protected so the subclass setViewModel can store it; getViewModel returns null until that
   * setter runs.
   */
  @Bindable
  protected StationListItemVM viewModel;

  protected StationListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwLockIcon, ImageView imgVwStationLogo, FrameLayout lytCellBackground) {
    // The local field count goes through unchanged; the subclass decides which fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwStationLogo = imgVwStationLogo;
    this.lytCellBackground = lytCellBackground;
  }

  @Nullable
  public StationListItemVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable StationListItemVM viewModel);

  @NonNull
  public static StationListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id, honoring root and attachToRoot as given.
    return ViewDataBinding.<StationListItemBindingBase>inflateInternal(inflater,
        LayoutIds.station_item_grid_cell, root, attachToRoot, component);
  }

  @NonNull
  public static StationListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<StationListItemBindingBase>inflateInternal(inflater,
        LayoutIds.station_item_grid_cell, null, false, component);
  }

  public static StationListItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationListItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the given view by this layout id and casts it to this type.
    return (StationListItemBindingBase)bind(component, view, LayoutIds.station_item_grid_cell);
  }
}

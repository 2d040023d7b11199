/*
 * Holds typed references to the views of the home_content_belt_stations_item_view_theme_one layout
 * and to the VeltaRioStationItemVM behind them. Both inflate paths and both bind paths run through
 * ViewDataBinding with that one layout id, and the short forms add
 * DataBindingUtil.getDefaultComponent(). The model is stored by the subclass's setViewModel and
 * returned by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;

public abstract class HomeVeltaRioStationItemBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final FrameLayout lytImageArtWrapper;

  /**
   * A FrameLayout distinct from lytImageArtWrapper; both are kept because the layout gives each
   * its own id.
   */
  @NonNull
  public final FrameLayout stationsLayout;

  @Bindable
  protected VeltaRioStationItemVM mViewModel;

  protected HomeVeltaRioStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwArt, AIMImageView imgVwLockIcon, FrameLayout lytImageArtWrapper,
      FrameLayout stationsLayout) {
    // ViewDataBinding needs the count of observable fields before the view fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytImageArtWrapper = lytImageArtWrapper;
    this.stationsLayout = stationsLayout;
  }

  /**
   * The concrete subclass decides how a new model is stored and when the bound views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable VeltaRioStationItemVM viewModel);

  @Nullable
  public VeltaRioStationItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeVeltaRioStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this form behaves like the deprecated four-argument one
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVeltaRioStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVeltaRioStationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id given here decides which view tree is inflated for this binding type.
    return ViewDataBinding.<HomeVeltaRioStationItemBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_stations_item_view_theme_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeVeltaRioStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach returns a root view that has no parent yet.
    return ViewDataBinding.<HomeVeltaRioStationItemBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_stations_item_view_theme_one, null, false, component);
  }

  public static HomeVeltaRioStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVeltaRioStationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the same layout that the inflate overloads use, because the library
    // chooses the binding from this id before the cast.
    return (HomeVeltaRioStationItemBinding)bind(component, view, com.renvolia.templateapp.LayoutIds.home_content_belt_stations_item_view_theme_one);
  }
}

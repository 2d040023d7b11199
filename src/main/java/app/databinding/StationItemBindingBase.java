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
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;

/**
 * Holds the views of the home_content_belt_stations_item_view_theme_four layout.
 */
public abstract class StationItemBindingBase extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the matching parameter, so a
   * subclass must pass the views in parameter order.
   */
  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final FrameLayout lytImageArtWrapper;

  @NonNull
  public final FrameLayout stationsLayout;

  @Bindable
  protected VeltaRioStationItemVM viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and fixes how many observable slots the
   * subclass can register.
   */
  protected StationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwArt,
      AIMImageView imgVwLockIcon,
      FrameLayout lytImageArtWrapper,
      FrameLayout stationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytImageArtWrapper = lytImageArtWrapper;
    this.stationsLayout = stationsLayout;
  }

  /**
   * Abstract. Storing the model and scheduling a rebind are left to the subclass; getViewModel
   * only returns the protected field that the subclass writes.
   */
  public abstract void setViewModel(@Nullable VeltaRioStationItemVM viewModel);

  @Nullable
  public VeltaRioStationItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component set on
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_content_belt_stations_item_view_theme_four, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static StationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row, and the
    // row is not added to it.
    return ViewDataBinding.<StationItemBindingBase>inflateInternal(inflater, LayoutIds.home_content_belt_stations_item_view_theme_four, root, attachToRoot, component);
  }

  @NonNull
  public static StationItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_content_belt_stations_item_view_theme_four, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<StationItemBindingBase>inflateInternal(inflater, LayoutIds.home_content_belt_stations_item_view_theme_four, null, false, component);
  }

  public static StationItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StationItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding created for that
    // layout id is this type.
    return (StationItemBindingBase)bind(component, view, LayoutIds.home_content_belt_stations_item_view_theme_four);
  }
}

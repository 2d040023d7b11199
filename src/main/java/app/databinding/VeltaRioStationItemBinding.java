/*
 * Binds the theme-three home belt station item layout to four typed views (two images and two
 * frame layouts) and to one bindable VeltaRioStationItemVM. The views are fixed at construction
 * and the model is supplied through the abstract setViewModel. Instances come from the inflate and
 * bind factories, each of which resolves
 * LayoutIds.home_content_belt_stations_item_view_theme_three.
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
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;

public abstract class VeltaRioStationItemBinding extends ViewDataBinding {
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
   * Runs the ViewDataBinding constructor before storing the four views, which are final and so
   * keep the references they receive here.
   */
  protected VeltaRioStationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwArt, AIMImageView imgVwLockIcon,
      FrameLayout lytImageArtWrapper, FrameLayout stationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytImageArtWrapper = lytImageArtWrapper;
    this.stationsLayout = stationsLayout;
  }

  /**
   * Returns the bindable field directly; it stays null until a model is stored.
   */
  @Nullable
  public VeltaRioStationItemVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable VeltaRioStationItemVM viewModel);

  @NonNull
  public static VeltaRioStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached; a caller that needs parent layout
    // parameters should use the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeltaRioStationItemBinding>inflateInternal(inflater, LayoutIds.home_content_belt_stations_item_view_theme_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VeltaRioStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeltaRioStationItemBinding>inflateInternal(inflater, LayoutIds.home_content_belt_stations_item_view_theme_three, null, false, component);
  }

  public static VeltaRioStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioStationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The default-component bind overload also ends here, narrowing the base result for the
    // station item layout.
    return (VeltaRioStationItemBinding)bind(component, view, LayoutIds.home_content_belt_stations_item_view_theme_three);
  }
}

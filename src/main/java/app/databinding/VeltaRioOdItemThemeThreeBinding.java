/*
 * Connects the layout LayoutIds.home_content_belt_od_item_view_theme_three to a VeltaRioODItemVM,
 * and exposes seven views: a play button, art, lock and overlay images, a wrapper and two text
 * views. The layout id does not follow the class name, so look up the XML by that id. inflate
 * creates the item, and bind wraps an existing one. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is the only data call, because there is no
 * LifecycleOwner variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM;

public abstract class VeltaRioOdItemThemeThreeBinding extends ViewDataBinding {
  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final ImageView imgVwOverlay;

  @NonNull
  public final ConstraintLayout lytODWrapper;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected VeltaRioODItemVM viewModel;

  protected VeltaRioOdItemThemeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMPlayAndProgressButton imgBtOdPlay, ImageView imgVwArt,
      AIMImageView imgVwLockIcon, ImageView imgVwOverlay, ConstraintLayout lytODWrapper,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    // The seven views are stored under their own names. imgVwArt and imgVwOverlay are both
    // ImageView, and txtVwSubTitle and txtVwTitle are both AimTextView, so a swap within either
    // pair compiles silently.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOdPlay = imgBtOdPlay;
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwOverlay = imgVwOverlay;
    this.lytODWrapper = lytODWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable VeltaRioODItemVM viewModel);

  @Nullable
  public VeltaRioODItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VeltaRioOdItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item gets that parent's layout parameters without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioOdItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id, which differs from the class name.
    return ViewDataBinding.<VeltaRioOdItemThemeThreeBinding>inflateInternal(inflater, LayoutIds.home_content_belt_od_item_view_theme_three, root, attachToRoot, component);
  }

  @NonNull
  public static VeltaRioOdItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioOdItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's XML layout parameters are not applied, and its root is detached.
    return ViewDataBinding.<VeltaRioOdItemThemeThreeBinding>inflateInternal(inflater, LayoutIds.home_content_belt_od_item_view_theme_three, null, false, component);
  }

  public static VeltaRioOdItemThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioOdItemThemeThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result. The view must be the root of
    // home_content_belt_od_item_view_theme_three.
    return (VeltaRioOdItemThemeThreeBinding)bind(component, view, LayoutIds.home_content_belt_od_item_view_theme_three);
  }
}

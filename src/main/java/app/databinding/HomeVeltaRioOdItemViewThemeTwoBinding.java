/*
 * Binds an on-demand item view built around a ConstraintLayout wrapper. It holds a
 * play-and-progress button, art, overlay and lock images, title and subtitle text, and a
 * VeltaRioODItemVM. Its layout resource is LayoutIds.home_content_belt_od_item_view_theme_two,
 * which every inflate overload and the component form of bind use. Inflation without a component
 * uses DataBindingUtil.getDefaultComponent(). Once a binding exists, setViewModel gives it an item
 * view model and getViewModel returns the stored field.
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

public abstract class HomeVeltaRioOdItemViewThemeTwoBinding extends ViewDataBinding {
  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  /**
   * A plain ImageView, while the lock icon below is an AIMImageView.
   */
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

  /**
   * Order matters where types repeat. imgVwArt and imgVwOverlay are both ImageView, and the
   * subtitle AimTextView comes before the title, so swapping either pair still compiles.
   */
  protected HomeVeltaRioOdItemViewThemeTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMPlayAndProgressButton imgBtOdPlay, ImageView imgVwArt,
      AIMImageView imgVwLockIcon, ImageView imgVwOverlay, ConstraintLayout lytODWrapper,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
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
    // Null until a view model is assigned.
    return viewModel;
  }

  @NonNull
  public static HomeVeltaRioOdItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVeltaRioOdItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVeltaRioOdItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root. With false, root only shapes the layout params,
    // which is the usual choice for list items.
    return ViewDataBinding.<HomeVeltaRioOdItemViewThemeTwoBinding>inflateInternal(inflater, LayoutIds.home_content_belt_od_item_view_theme_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeVeltaRioOdItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the item's XML root layout params are not applied.
    return ViewDataBinding.<HomeVeltaRioOdItemViewThemeTwoBinding>inflateInternal(inflater, LayoutIds.home_content_belt_od_item_view_theme_two, null, false, component);
  }

  public static HomeVeltaRioOdItemViewThemeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVeltaRioOdItemViewThemeTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding under LayoutIds.home_content_belt_od_item_view_theme_two; the view must
    // come from that layout.
    return (HomeVeltaRioOdItemViewThemeTwoBinding)bind(component, view, LayoutIds.home_content_belt_od_item_view_theme_two);
  }
}

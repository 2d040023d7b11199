/*
 * Abstract binding for the catch-up item layout home_content_belt_catchup_item_view_theme_two,
 * exposing a play and progress button, art image, lock icon, title and subtitle as public final
 * fields. It carries a bindable VeltaRioCatchupItemVM that a concrete subclass binds through
 * setViewModel. The static bind and inflate overloads all target the same layout id; short forms
 * take DataBindingUtil's default component and delegate to long forms, which call
 * ViewDataBinding's bind or inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM;

public abstract class VeltaRioCatchupItemBinding extends ViewDataBinding {

  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected VeltaRioCatchupItemVM viewModel;

  /**
   * Views are resolved by the subclass and only stored here, so argument order must follow the
   * parameter list.
   */
  protected VeltaRioCatchupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMPlayAndProgressButton imgBtOdPlay, ImageView imgVwArt,
      AIMImageView imgVwLockIcon, AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOdPlay = imgBtOdPlay;
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable VeltaRioCatchupItemVM viewModel);

  @Nullable
  public VeltaRioCatchupItemVM getViewModel() {
    return viewModel;
  }

  public static VeltaRioCatchupItemBinding bind(@NonNull View view) {
    // Takes the default component from DataBindingUtil, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioCatchupItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which concrete binding ViewDataBinding builds for this view before the
    // cast.
    return (VeltaRioCatchupItemBinding)bind(bindingComponent, view, LayoutIds.home_content_belt_catchup_item_view_theme_two);
  }

  @NonNull
  public static VeltaRioCatchupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioCatchupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioCatchupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the inflated view only takes layout parameters from root and stays
    // detached.
    return (VeltaRioCatchupItemBinding)inflateInternal(inflater, LayoutIds.home_content_belt_catchup_item_view_theme_two, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VeltaRioCatchupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the view is inflated detached and without container layout
    // parameters.
    return (VeltaRioCatchupItemBinding)inflateInternal(inflater, LayoutIds.home_content_belt_catchup_item_view_theme_two, null, false, bindingComponent);
  }
}

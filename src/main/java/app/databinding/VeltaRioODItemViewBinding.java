/*
 * Gives typed access to one item inside a home content belt and ties it to its item model. The
 * static factories either inflate a new tree or bind an existing root, and all of them end in
 * ViewDataBinding helpers with LayoutIds.home_content_belt_od_item_view_theme_one. The constructor
 * stores the play button, artwork, lock icon, overlay, wrapping ConstraintLayout and two text
 * views in final fields. The model sits in mViewModel behind an abstract setter and a getter.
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

/**
 * Binds the home_content_belt_od_item_view_theme_one layout to a VeltaRioODItemVM, exposing
 * seven views by id.
 */
public abstract class VeltaRioODItemViewBinding extends ViewDataBinding {
  @NonNull
  
  public final AIMPlayAndProgressButton imgBtOdPlay;

  /**
   * A plain ImageView, whereas the lock icon is an AIMImageView; code that calls AIM-specific
   * methods on the artwork would need this field's type changed.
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
  protected VeltaRioODItemVM mViewModel;

  protected VeltaRioODItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMPlayAndProgressButton imgBtOdPlay, ImageView imgVwArt,
      AIMImageView imgVwLockIcon, ImageView imgVwOverlay, ConstraintLayout lytODWrapper,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    // The superclass is built first, then the seven fields. The two ImageView arguments and the
    // two AimTextView arguments share types, so their order matters even though a swap would
    // compile.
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
    return mViewModel;
  }

  @NonNull
  public static VeltaRioODItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeltaRioODItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parentless overload below also lands in inflateInternal with the same id, passing null
    // and false.
    return ViewDataBinding.<VeltaRioODItemViewBinding>inflateInternal(inflater, LayoutIds.home_content_belt_od_item_view_theme_one, parent, attachToParent, component);
  }

  @NonNull
  public static VeltaRioODItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeltaRioODItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeltaRioODItemViewBinding>inflateInternal(inflater, LayoutIds.home_content_belt_od_item_view_theme_one, null, false, component);
  }

  public static VeltaRioODItemViewBinding bind(@NonNull View view) {
    // Fetches the default component, which may be null if none was registered, and hands it to the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioODItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeltaRioODItemViewBinding)bind(component, view, LayoutIds.home_content_belt_od_item_view_theme_one);
  }
}

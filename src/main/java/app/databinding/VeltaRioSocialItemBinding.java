/*
 * Abstract data binding for the home_content_belt_social_item_view layout. It holds six views as
 * public final fields: an art image, a wrapper, a title row and three text views. A
 * VeltaRioSocialItemVM is its only bindable variable. The concrete subclass passes the views to
 * the constructor and implements setViewModel. Factories without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads, which call ViewDataBinding with this
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.social.VeltaRioSocialItemVM;

public abstract class VeltaRioSocialItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final RelativeLayout lytSocialWrapper;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @NonNull
  public final AimTextView txtVwTitleTime;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected VeltaRioSocialItemVM mViewModel;

  /**
   * The three AimTextView parameters come in a row; if their order does not match the fields,
   * titles land in the wrong view with no compile error.
   */
  protected VeltaRioSocialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwArt, RelativeLayout lytSocialWrapper,
      LinearLayout lytTitle, AimTextView txtVwSubTitle, AimTextView txtVwTitle,
      AimTextView txtVwTitleTime) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.lytSocialWrapper = lytSocialWrapper;
    this.lytTitle = lytTitle;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
    this.txtVwTitleTime = txtVwTitleTime;
  }

  public abstract void setViewModel(@Nullable VeltaRioSocialItemVM viewModel);

  @Nullable
  public VeltaRioSocialItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VeltaRioSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VeltaRioSocialItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_content_belt_social_item_view; when attachToRoot is true and root is given,
    // the view is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.home_content_belt_social_item_view, root, attachToRoot, component)
        ;
  }

  @Deprecated
  @NonNull
  public static VeltaRioSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent, so the view is never attached here.
    return ViewDataBinding.<VeltaRioSocialItemBinding>inflateInternal(inflater, LayoutIds.home_content_belt_social_item_view, null, false, component)
        ;
  }

  @Deprecated
  public static VeltaRioSocialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding makes for an existing view under this layout id.
    return (VeltaRioSocialItemBinding)bind(component, view, LayoutIds.home_content_belt_social_item_view);
  }
}

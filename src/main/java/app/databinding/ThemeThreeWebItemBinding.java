/*
 * Abstract binding for the web item layout home_content_belt_web_item_view_theme_three, storing
 * four child views as public final fields and a bindable WebItemVM variable. A concrete subclass
 * supplies the resolved views through the constructor and implements setViewModel. Each static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal for that one layout
 * id, with the short forms filling in DataBindingUtil's default component and delegating to the
 * long forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM;

public abstract class ThemeThreeWebItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final RelativeLayout lytWebInfoWrapper;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected WebItemVM viewModel;

  /**
   * Stores the views handed in by the subclass without checking them, so their order must match
   * the parameter list.
   */
  protected ThemeThreeWebItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, RelativeLayout lytWebInfoWrapper,
      AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytWebInfoWrapper = lytWebInfoWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract so the concrete binding controls how a new model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable WebItemVM viewModel);

  @Nullable
  public WebItemVM getViewModel() {
    return viewModel;
  }

  public static ThemeThreeWebItemBinding bind(@NonNull View view) {
    // Uses the default component registered globally with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeThreeWebItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id chooses the concrete binding created for this view, which is then cast to this
    // type.
    return (ThemeThreeWebItemBinding)bind(bindingComponent, view, LayoutIds.home_content_belt_web_item_view_theme_three);
  }

  @NonNull
  public static ThemeThreeWebItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeThreeWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeThreeWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is
    // returned unattached.
    return (ThemeThreeWebItemBinding)inflateInternal(inflater, LayoutIds.home_content_belt_web_item_view_theme_three, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ThemeThreeWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent, so the view is inflated without container layout parameters.
    return (ThemeThreeWebItemBinding)inflateInternal(inflater, LayoutIds.home_content_belt_web_item_view_theme_three, null, false, bindingComponent);
  }
}

/*
 * Gives typed access to the views of a web item in the home content belt, in its first theme (an
 * art image, a lock icon, an info wrapper and a title text), and holds the WebItemVM that the
 * layout binds to. It is created by inflating LayoutIds.home_content_belt_web_item_view_theme_one
 * or by bind on a view built from that layout. The default binding component is used whenever none
 * is passed. The view model arrives through the abstract setViewModel, and getViewModel reads it
 * back.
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

public abstract class VeltaRioWebItemThemeOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  /**
   * Framework image view, while the art uses a plain ImageView, so the two are handled through
   * different types.
   */
  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final RelativeLayout lytWebInfoWrapper;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected WebItemVM viewModel;

  /**
   * Keeps the four views found in the inflated tree as final fields and forwards the component,
   * root and observer count to ViewDataBinding.
   */
  protected VeltaRioWebItemThemeOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwArt, AIMImageView imgVwLockIcon,
      RelativeLayout lytWebInfoWrapper, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytWebInfoWrapper = lytWebInfoWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable WebItemVM viewModel);

  @Nullable
  public WebItemVM getViewModel() {
    // Reads back the stored view model; it gives null before the first assignment.
    return viewModel;
  }

  @NonNull
  public static VeltaRioWebItemThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, leaving root and attachToRoot as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioWebItemThemeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload to inflateInternal with a null parent and attachToRoot
    // false, returning an unattached item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioWebItemThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeltaRioWebItemThemeOneBinding>inflateInternal(inflater, LayoutIds.home_content_belt_web_item_view_theme_one, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VeltaRioWebItemThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload of this class builds the same theme-one web
    // item layout.
    return ViewDataBinding.<VeltaRioWebItemThemeOneBinding>inflateInternal(inflater, LayoutIds.home_content_belt_web_item_view_theme_one, root, attachToRoot, component);
  }

  public static VeltaRioWebItemThemeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioWebItemThemeOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated web item view by looking it up under the same layout id, and
    // casts to this type so the view fields are reachable.
    return (VeltaRioWebItemThemeOneBinding)bind(component, view, LayoutIds.home_content_belt_web_item_view_theme_one);
  }
}

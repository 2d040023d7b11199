/*
 * Connects the web_item_theme_three layout to a WebDetailListItemViewVM and exposes four views:
 * the art image, two LinearLayout wrappers and a title. inflate creates the row from
 * LayoutIds.web_item_theme_three, and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. setViewModel
 * supplies the only bindable value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM;

public abstract class WebItemThemeThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final LinearLayout lytTrackInfoWrapper;

  @NonNull
  public final LinearLayout lytWebRowWrapper;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected WebDetailListItemViewVM viewModel;

  protected WebItemThemeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, LinearLayout lytTrackInfoWrapper, LinearLayout lytWebRowWrapper,
      AimTextView txtVwTitle) {
    // lytTrackInfoWrapper and lytWebRowWrapper are both LinearLayout, so swapping their arguments
    // compiles but points each field at the other wrapper.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.lytTrackInfoWrapper = lytTrackInfoWrapper;
    this.lytWebRowWrapper = lytWebRowWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable WebDetailListItemViewVM viewModel);

  @Nullable
  public WebDetailListItemViewVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WebItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row is sized using that parent's layout parameters
    // but is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebItemThemeThreeBinding>inflateInternal(inflater, LayoutIds.web_item_theme_three, root, attachToRoot, component);
  }

  @NonNull
  public static WebItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's root is detached and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<WebItemThemeThreeBinding>inflateInternal(inflater, LayoutIds.web_item_theme_three, null, false, component);
  }

  public static WebItemThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebItemThemeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view must be the root
    // of web_item_theme_three.
    return (WebItemThemeThreeBinding)bind(component, view, LayoutIds.web_item_theme_three);
  }
}

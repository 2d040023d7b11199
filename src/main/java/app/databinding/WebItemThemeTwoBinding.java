/*
 * Binds a web list row: an art image, a RelativeLayout wrapper and a title AimTextView, plus a
 * WebDetailListItemViewVM stored in mViewModel. Rows are created by inflating
 * LayoutIds.web_item_theme_two through ViewDataBinding.inflateInternal, or by binding a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel supplies the row's data afterwards, and
 * getViewModel returns the stored field.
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

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM;

public abstract class WebItemThemeTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final RelativeLayout lytWebRowWrapper;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * The field is named mViewModel, while the accessors are setViewModel and getViewModel.
   */
  @Bindable
  protected WebDetailListItemViewVM mViewModel;

  /**
   * The three views have distinct types, so passing them in the wrong order fails to compile
   * instead of mis-wiring.
   */
  protected WebItemThemeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, RelativeLayout lytWebRowWrapper, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.lytWebRowWrapper = lytWebRowWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable WebDetailListItemViewVM viewModel);

  @Nullable
  public WebDetailListItemViewVM getViewModel() {
    // Null until a view model is assigned.
    return mViewModel;
  }

  @NonNull
  public static WebItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, which is typical for list rows, root only provides layout params
    // and the row stays unattached.
    return ViewDataBinding.<WebItemThemeTwoBinding>inflateInternal(inflater, LayoutIds.web_item_theme_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's XML layout params are ignored until the caller adds it to a
    // container.
    return ViewDataBinding.<WebItemThemeTwoBinding>inflateInternal(inflater, LayoutIds.web_item_theme_two, null, false, component);
  }

  public static WebItemThemeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebItemThemeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from LayoutIds.web_item_theme_two for this cast
    // to fit.
    return (WebItemThemeTwoBinding)bind(component, view, LayoutIds.web_item_theme_two);
  }
}

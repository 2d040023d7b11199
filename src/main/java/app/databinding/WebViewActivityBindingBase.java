/*
 * Declares the binding surface for the activity_web_view layout: four views fixed at construction,
 * one bindable view model whose setter a concrete subclass supplies, and static factory methods.
 * Overloads without a component delegate to ones using the default DataBindingUtil component,
 * which pass the layout id to inflateInternal or bind.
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

import com.renvolia.framework.mvvvm.view.AIMAppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.activity.webview.WebViewActivityVM;

public abstract class WebViewActivityBindingBase extends ViewDataBinding {
  @Bindable
  protected WebViewActivityVM viewModel;

  @NonNull
  public final AIMAppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final AIMToolbar toolbar;

  @NonNull
  public final ToolbarActionsBinding toolbarActions;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected WebViewActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMAppBarLayout appBarLayout, FrameLayout lytContent, AIMToolbar toolbar,
      ToolbarActionsBinding toolbarActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lytContent = lytContent;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  public abstract void setViewModel(@Nullable WebViewActivityVM viewModel);

  @Nullable
  public WebViewActivityVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WebViewActivityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewActivityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics.
    return ViewDataBinding.<WebViewActivityBindingBase>inflateInternal(inflater, LayoutIds.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewActivityBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewActivityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the tree unattached to any parent.
    return ViewDataBinding.<WebViewActivityBindingBase>inflateInternal(inflater, LayoutIds.activity_web_view, null, false, component);
  }

  public static WebViewActivityBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActivityBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_web_view; the cast assumes that layout id maps
    // to this type.
    return (WebViewActivityBindingBase)bind(component, view, LayoutIds.activity_web_view);
  }
}

/*
 * Declares the binding for the activity_on_demand layout: it holds the app bar, the content frame,
 * the toolbar and the included toolbar-actions binding, plus a bindable DorraRioVM that subclasses
 * push into those views through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.renvolia.templateapp.viewmodel.activity.ondemand.DorraRioVM;

public abstract class DorraRioBinding extends ViewDataBinding {

  @NonNull
  public final AIMAppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final AIMToolbar toolbar;

  @NonNull
  public final ToolbarActionsBinding toolbarActions;

  @Bindable
  protected DorraRioVM viewModel;

  protected DorraRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMAppBarLayout appBarLayout, FrameLayout lytContent, AIMToolbar toolbar,
      ToolbarActionsBinding toolbarActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lytContent = lytContent;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  /**
   * Subclasses store the view model here and schedule a rebind, so the views update on the next
   * binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable DorraRioVM viewModel);

  @Nullable
  public DorraRioVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DorraRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DorraRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_on_demand and returns its binding; when attachToRoot is true the new view
    // is added to root.
    return ViewDataBinding.<DorraRioBinding>inflateInternal(inflater, LayoutIds.activity_on_demand, root, attachToRoot, component);
  }

  @NonNull
  public static DorraRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DorraRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<DorraRioBinding>inflateInternal(inflater, LayoutIds.activity_on_demand, null, false, component);
  }

  public static DorraRioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DorraRioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from activity_on_demand instead of inflating a new
    // one.
    return (DorraRioBinding)bind(component, view, LayoutIds.activity_on_demand);
  }
}

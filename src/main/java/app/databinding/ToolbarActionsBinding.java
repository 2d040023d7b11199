/*
 * Wraps the toolbar_common_actions layout, whose one view field is a media route button. It
 * carries two bindable values, an action color string and a toolbar view model, each with an
 * abstract setter that a concrete subclass implements and a getter that returns the last stored
 * value, null until set. The inflate overloads create the layout and the bind overloads attach to
 * one that already exists; both pass through ViewDataBinding and this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.cast.v3.view.mediarouter.ThemeableMediaRouteButton;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

public abstract class ToolbarActionsBinding extends ViewDataBinding {
  @NonNull
  public final ThemeableMediaRouteButton mediaRouterButton;

  @Bindable
  protected String actionColor;

  @Bindable
  protected ToolbarViewVM viewModel;

  protected ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeableMediaRouteButton mediaRouterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaRouterButton = mediaRouterButton;
  }

  public abstract void setViewModel(@Nullable ToolbarViewVM viewModel);

  @Nullable
  public ToolbarViewVM getViewModel() {
    return viewModel;
  }

  public abstract void setActionColor(@Nullable String actionColor);

  @Nullable
  public String getActionColor() {
    return actionColor;
  }

  @NonNull
  public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to the
    // toolbar itself.
    return ViewDataBinding.<ToolbarActionsBinding>inflateInternal(inflater, R.layout.toolbar_common_actions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionsBinding>inflateInternal(inflater, R.layout.toolbar_common_actions, parent, attachToParent, component);
  }

  public static ToolbarActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding, and it holds
    // only for a view from toolbar_common_actions.
    return (ToolbarActionsBinding)bind(component, view, R.layout.toolbar_common_actions);
  }
}

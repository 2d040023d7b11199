/*
 * Exposes the app bar, the toolbar, the content FrameLayout and a nested ToolbarActionsBinding of
 * the activity_schedule layout, and carries a ScheduleActivityVM for its expressions. The
 * constructor stores all four view references in final fields. Static bind wraps an existing root
 * view, and inflate creates one, always with LayoutIds.activity_schedule. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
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
import com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM;

public abstract class ScheduleActivityBinding extends ViewDataBinding {
  @NonNull
  public final AIMAppBarLayout appBarLayout;

  /**
   * Container the screen's content is placed into; it is a plain FrameLayout, unlike the custom
   * app bar and toolbar views.
   */
  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final AIMToolbar toolbar;

  /**
   * A whole nested binding rather than a view, so the toolbar's action views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarActionsBinding toolbarActions;

  /**
   * Named mViewModel, unlike the viewModel fields of the other bindings here; getViewModel reads
   * it, so use the getter instead of relying on the field name.
   */
  @Bindable
  protected ScheduleActivityVM mViewModel;

  protected ScheduleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMAppBarLayout appBarLayout, FrameLayout lytContent, AIMToolbar toolbar,
      ToolbarActionsBinding toolbarActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lytContent = lytContent;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  public static ScheduleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScheduleActivityBinding)bind(component, view, LayoutIds.activity_schedule);
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself, for example as
    // the activity's content.
    return (ScheduleActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_schedule, null, false, component);
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScheduleActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_schedule, root, attachToRoot, component);
  }

  /**
   * Left abstract; the subclass decides how a new view model is stored and how the bindings are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ScheduleActivityVM viewModel);

  @Nullable
  public ScheduleActivityVM getViewModel() {
    return mViewModel;
  }
}

/*
 * Binds the alarm-settings activity layout to its view model. The app bar, content frame, toolbar
 * and the nested toolbar-actions binding are exposed as final fields, set once in the constructor.
 * Subclasses provide setViewModel, while the static bind and inflate methods resolve the layout
 * through one fixed layout id and cast the base result to this type. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one, so each path ends in ViewDataBinding.bind or inflateInternal.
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

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM;

public abstract class ActivityAlarmSettingsBindingBase extends ViewDataBinding {

  /**
   * This class never assigns the field, so getViewModel returns null until a subclass stores a
   * model through setViewModel.
   */
  @Bindable
  protected AlarmSettingsActivityVM viewModel;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final FrameLayout lytContent;
  @NonNull
  public final AIMToolbar toolbar;
  /**
   * The included toolbar-actions layout keeps its own binding object, so callers reach the views
   * inside it through this field rather than directly.
   */
  @NonNull
  public final ToolbarActionsBinding toolbarActions;

  protected ActivityAlarmSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout lytContent, AIMToolbar toolbar,
      ToolbarActionsBinding toolbarActions) {
    // The base constructor takes the root view and the number of observable fields the concrete
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lytContent = lytContent;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  public abstract void setViewModel(@Nullable AlarmSettingsActivityVM viewModel);

  @Nullable
  public AlarmSettingsActivityVM getViewModel() {
    return viewModel;
  }

  public static ActivityAlarmSettingsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmSettingsBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here names this layout, whose binding class
    // extends this type.
    return (ActivityAlarmSettingsBindingBase)bind(component, view, com.renvolia.templateapp.LayoutIds.activity_alarm_settings);
  }

  @NonNull
  public static ActivityAlarmSettingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmSettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmSettingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return (ActivityAlarmSettingsBindingBase)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_alarm_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmSettingsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached, leaving the caller
    // to attach it.
    return (ActivityAlarmSettingsBindingBase)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_alarm_settings, null, false, component);
  }
}

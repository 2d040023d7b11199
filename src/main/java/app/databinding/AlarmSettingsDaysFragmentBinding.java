/*
 * Binds the alarm-days fragment layout, LayoutIds.fragment_alarm_settings_days, to an
 * AlarmSettingsDaysFragmentVM without exposing any views as fields. Instances come from inflate,
 * which builds a new tree, or from bind, which wraps an existing root of that layout. The
 * non-deprecated overloads fetch the default binding component and pass it to the deprecated ones,
 * which do the work.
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

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM;

public abstract class AlarmSettingsDaysFragmentBinding extends ViewDataBinding {
  /**
   * Null until a subclass sets it; getViewModel returns it as is.
   */
  @Bindable
  protected AlarmSettingsDaysFragmentVM mViewModel;

  protected AlarmSettingsDaysFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are taken, so the only per-instance state beyond the superclass is
    // mViewModel.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AlarmSettingsDaysFragmentVM viewModel);

  @Nullable
  public AlarmSettingsDaysFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlarmSettingsDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmSettingsDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AlarmSettingsDaysFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_alarm_settings_days, parent, attachToParent, component);
  }

  @NonNull
  public static AlarmSettingsDaysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmSettingsDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root carries no layout params from a
    // container, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<AlarmSettingsDaysFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_alarm_settings_days, null, false, component);
  }

  public static AlarmSettingsDaysFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmSettingsDaysFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmSettingsDaysFragmentBinding)bind(component, view, LayoutIds.fragment_alarm_settings_days);
  }
}

/*
 * Binds the fragment_alarm_settings layout to an AlarmSettingsFragmentVM. The final fields hold
 * the layout's views, mViewModel holds the bound model, and static factories either inflate the
 * layout or attach to a view that is already inflated. Every inflate or bind path ends in
 * ViewDataBinding, which returns a concrete subclass of this abstract type. The caller then gives
 * it a model through setViewModel, and getViewModel reads back that same field. The overloads
 * differ only in which of root, attach flag and binding component are given; the shorter ones fill
 * in defaults before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMTimePickerDialog;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM;

public abstract class FragmentAlarmSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwRepeatNextIndicator;

  @NonNull
  public final SettingsSwitchBindingBase lytAlarmOn;

  @NonNull
  public final LinearLayout lytRepeat;

  @NonNull
  public final LinearLayout lytRepeatWrapper;

  @NonNull
  public final SettingsSwitchBindingBase lytSnooze;

  @NonNull
  public final AIMTimePickerDialog lytTime;

  @NonNull
  public final AimTextView txtVwRepeatDays;

  @NonNull
  public final AimTextView txtVwRepeatTitle;

  @Bindable
  protected AlarmSettingsFragmentVM mViewModel;

  protected FragmentAlarmSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwRepeatNextIndicator, SettingsSwitchBindingBase lytAlarmOn,
      LinearLayout lytRepeat, LinearLayout lytRepeatWrapper, SettingsSwitchBindingBase lytSnooze,
      AIMTimePickerDialog lytTime, AimTextView txtVwRepeatDays, AimTextView txtVwRepeatTitle) {
    // The superclass call must come first, as Java requires; _localFieldCount is passed on
    // unchanged for the superclass to size its tracking of observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwRepeatNextIndicator = imgVwRepeatNextIndicator;
    this.lytAlarmOn = lytAlarmOn;
    this.lytRepeat = lytRepeat;
    this.lytRepeatWrapper = lytRepeatWrapper;
    this.lytSnooze = lytSnooze;
    this.lytTime = lytTime;
    this.txtVwRepeatDays = txtVwRepeatDays;
    this.txtVwRepeatTitle = txtVwRepeatTitle;
  }

  /**
   * Abstract, so the concrete subclass supplies how a new model is stored and applied to the
   * views; null is accepted.
   */
  public abstract void setViewModel(@Nullable AlarmSettingsFragmentVM viewModel);

  @Nullable
  public AlarmSettingsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's XML layout params until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmSettingsBinding>inflateInternal(inflater, R.layout.fragment_alarm_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmSettingsBinding>inflateInternal(inflater, R.layout.fragment_alarm_settings, null, false, component);
  }

  public static FragmentAlarmSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_alarm_settings layout; the cast narrows the
    // library's general return type to this class.
    return (FragmentAlarmSettingsBinding)bind(component, view, R.layout.fragment_alarm_settings);
  }
}

/*
 * Binds the alarm day check-list row layout to an alarm edit view model and a set of display
 * values. The static inflate and bind methods create the binding for that layout. The constructor
 * keeps the checkbox, wrapper and title views. The bindable fields hold the current variables:
 * each is written through an abstract setter that a concrete subclass implements, and the getters
 * here only read the stored field back, so a getter returns null until its setter has run.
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

import alarm.AlarmEditViewModel;
import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.core.styles.Styles;

public abstract class AlarmDayCheckListRowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AIMCheckBox chexBx;
  @NonNull
  public final LinearLayout lytRepeatRowWrapper;
  @NonNull
  public final AimTextView txtVwTitle;
  /**
   * These fields are protected so the implementing subclass can assign them in its setters; the
   * public getters below return whatever was last stored.
   */
  @Bindable
  protected AlarmEditViewModel mAlarmVM;
  @Bindable
  protected String mCheckOnColor;
  @Bindable
  protected Boolean mChecked;
  @Bindable
  protected Integer mDay;
  @Bindable
  protected Styles.Style mStyle;
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass tracks; the three views arrive already located in the inflated row.
   */
  protected AlarmDayCheckListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMCheckBox chexBx, LinearLayout lytRepeatRowWrapper,
      AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chexBx = chexBx;
    this.lytRepeatRowWrapper = lytRepeatRowWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Implemented by the subclass; getAlarmVM reflects the new value only after this has stored it
   * in mAlarmVM.
   */
  public abstract void setAlarmVM(@Nullable AlarmEditViewModel alarmVM);

  @Nullable
  public AlarmEditViewModel getAlarmVM() {
    return mAlarmVM;
  }

  public abstract void setCheckOnColor(@Nullable String checkOnColor);

  @Nullable
  public String getCheckOnColor() {
    return mCheckOnColor;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setDay(@Nullable Integer day);

  @Nullable
  public Integer getDay() {
    return mDay;
  }

  public abstract void setStyle(@Nullable Styles.Style style);

  @Nullable
  public Styles.Style getStyle() {
    return mStyle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses DataBindingUtil's default binding component; with attachToRoot true the inflated row is
   * added to root as well as returned.
   */
  @NonNull
  public static AlarmDayCheckListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static AlarmDayCheckListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmDayCheckListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmDayCheckListRowBinding>inflateInternal(inflater, R.layout.alarm_day_check_list_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AlarmDayCheckListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmDayCheckListRowBinding>inflateInternal(inflater, R.layout.alarm_day_check_list_row, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from alarm_day_check_list_row using the default component; the
   * cast in the overload below assumes the view belongs to that layout.
   */
  public static AlarmDayCheckListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmDayCheckListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlarmDayCheckListRowBinding)bind(component, view, R.layout.alarm_day_check_list_row);
  }
}

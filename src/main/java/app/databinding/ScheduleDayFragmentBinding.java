/*
 * Connects the schedule-day fragment layout, LayoutIds.fragment_schedule_day, to a
 * ScheduleDayFragmentVM and a LifecycleOwner, with no direct view fields. Inflate builds a fresh
 * tree and bind attaches to an existing root. In both cases the short overloads look up the
 * default binding component and pass it on to the deprecated ones. The model and the owner both
 * live in bindable fields, set through abstract setters and read through plain getters.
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
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.schedule.scheduleday.ScheduleDayFragmentVM;

public abstract class ScheduleDayFragmentBinding extends ViewDataBinding {
  /**
   * Read back by getLso; null until a subclass stores a value.
   */
  @Bindable
  protected LifecycleOwner mLso;

  @Bindable
  protected ScheduleDayFragmentVM mViewModel;

  protected ScheduleDayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides how the owner is stored; nothing in this class ties this
   * call to setViewModel.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return mLso;
  }

  public abstract void setViewModel(@Nullable ScheduleDayFragmentVM viewModel);

  @Nullable
  public ScheduleDayFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ScheduleDayFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_schedule_day, parent, attachToParent, component);
  }

  @NonNull
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no container layout params and is left
    // detached.
    return ViewDataBinding.<ScheduleDayFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_schedule_day, null, false, component);
  }

  public static ScheduleDayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleDayFragmentBinding)bind(component, view, LayoutIds.fragment_schedule_day);
  }
}

/*
 * Holds the views of the fragment_sleep_timer layout and the SleepTimerFragmentVM they bind to.
 * Those views are a ScrollView background, a clock AimTextView inside a RelativeLayout wrapper,
 * and a RadioGroup with seven AIMRadioButton fields: radOff, rad15Mins, rad30Mins, rad45Mins,
 * rad1Hour, rad2Hours and rad3Hours. The constructor takes every view already looked up and stores
 * it in a final field. Static bind wraps an existing view and inflate creates a new one, each
 * ending in a library call with LayoutIds.fragment_sleep_timer. The view model is set through an
 * abstract setter and read back from the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMRadioButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM;

/**
   * Used for showing the Sleep Timer UI
 */
public abstract class SleepTimerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytClockWrapper;

  @NonNull
  public final ScrollView lytFragBackground;

  /**
   * The button fields are declared in alphabetical order, not by duration (rad15Mins before
   * rad1Hour), and the constructor takes them in the same order, so a new option must go at the
   * matching argument position.
   */
  @NonNull
  public final AIMRadioButton rad15Mins;

  @NonNull
  public final AIMRadioButton rad1Hour;

  @NonNull
  public final AIMRadioButton rad2Hours;

  @NonNull
  public final AIMRadioButton rad30Mins;

  @NonNull
  public final AIMRadioButton rad3Hours;

  @NonNull
  public final AIMRadioButton rad45Mins;

  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final AIMRadioButton radOff;

  /**
   * Clock text inside lytClockWrapper; its content comes from the layout's bindings, not from this
   * class.
   */
  @NonNull
  public final AimTextView txtVwClock;

  @Bindable
  protected SleepTimerFragmentVM viewModel;

  protected SleepTimerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytClockWrapper, ScrollView lytFragBackground, AIMRadioButton rad15Mins,
      AIMRadioButton rad1Hour, AIMRadioButton rad2Hours, AIMRadioButton rad30Mins,
      AIMRadioButton rad3Hours, AIMRadioButton rad45Mins, RadioGroup radGroup,
      AIMRadioButton radOff, AimTextView txtVwClock) {
    // The superclass takes the root and the observed field count first, and the eleven view
    // arguments are then stored one for one.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytClockWrapper = lytClockWrapper;
    this.lytFragBackground = lytFragBackground;
    this.rad15Mins = rad15Mins;
    this.rad1Hour = rad1Hour;
    this.rad2Hours = rad2Hours;
    this.rad30Mins = rad30Mins;
    this.rad3Hours = rad3Hours;
    this.rad45Mins = rad45Mins;
    this.radGroup = radGroup;
    this.radOff = radOff;
    this.txtVwClock = txtVwClock;
  }

  public static SleepTimerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepTimerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException here means the view was bound to a layout other than
    // fragment_sleep_timer.
    return (SleepTimerFragmentBinding)bind(component, view, LayoutIds.fragment_sleep_timer);
  }

  @NonNull
  public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false return a detached view without parent layout params.
    return (SleepTimerFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_timer, null, false, component);
  }

  @NonNull
  public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the fragment's container with attachToRoot false so layout params come from it, leaving
    // attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SleepTimerFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_timer, root, attachToRoot, component);
  }

  /**
   * Abstract; a concrete subclass must implement it, and getViewModel returns null until the field
   * is assigned.
   */
  public abstract void setViewModel(@Nullable SleepTimerFragmentVM viewModel);

  @Nullable
  public SleepTimerFragmentVM getViewModel() {
    return viewModel;
  }
}

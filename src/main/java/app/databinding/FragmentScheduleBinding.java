/*
 * Binds the fragment_schedule layout to two variables, a Fragment and a ScheduleFragmentVM, and
 * keeps references to its app bar, pager and tab strip. The static inflate and bind overloads
 * route through ViewDataBinding to get a concrete subclass. The caller then supplies each variable
 * through its own setter, and each getter returns the value last stored there, or null before
 * that. The shorter overloads fill in the default component, or a null root with attachToRoot
 * false, and then delegate.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMTabLayout;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.fragment.schedule.ScheduleFragmentVM;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout lytAppBar;

  @NonNull
  public final ViewPager2 pgrSchedule;

  @NonNull
  public final AIMTabLayout tabLayout;

  /**
   * Held next to viewModel so the layout's expressions can reach the hosting fragment; each is
   * bindable on its own, and either may be null.
   */
  @Bindable
  protected Fragment fragment;

  @Bindable
  protected ScheduleFragmentVM viewModel;

  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout lytAppBar, ViewPager2 pgrSchedule, AIMTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytAppBar = lytAppBar;
    this.pgrSchedule = pgrSchedule;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract; the concrete subclass supplies how the fragment is stored and applied, and null is
   * accepted.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable ScheduleFragmentVM viewModel);

  @Nullable
  public ScheduleFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned binding's root view has no
    // parent until the caller adds it to one.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_schedule instead of inflating a new one; any
    // other view does not fit this layout id.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}

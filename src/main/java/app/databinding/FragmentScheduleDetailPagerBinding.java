/*
 * Binds the schedule detail pager fragment layout, which exposes no child view fields here, only
 * the root view and a ScheduleDetailPagerFragmentVM. Instances are made by inflating
 * LayoutIds.fragment_schedule_detail_pager through ViewDataBinding.inflateInternal, or by binding
 * a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is supplied afterwards through
 * setViewModel and read back through getViewModel.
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
import com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailPagerFragmentVM;

public abstract class FragmentScheduleDetailPagerBinding extends ViewDataBinding {
  @Bindable
  protected ScheduleDetailPagerFragmentVM viewModel;

  /**
   * Takes no view arguments: only the component, the root and the local field count reach the
   * superclass.
   */
  protected FragmentScheduleDetailPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ScheduleDetailPagerFragmentVM viewModel);

  @Nullable
  public ScheduleDetailPagerFragmentVM getViewModel() {
    // Returns the field as it stands, which is null until a view model is assigned.
    return viewModel;
  }

  @NonNull
  public static FragmentScheduleDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because of the explicit component; the overloads without one reach this
    // same call.
    return ViewDataBinding.<FragmentScheduleDetailPagerBinding>inflateInternal(inflater, LayoutIds.fragment_schedule_detail_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDetailPagerBinding>inflateInternal(inflater, LayoutIds.fragment_schedule_detail_pager, null, false, component);
  }

  public static FragmentScheduleDetailPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleDetailPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // LayoutIds.fragment_schedule_detail_pager.
    return (FragmentScheduleDetailPagerBinding)bind(component, view, LayoutIds.fragment_schedule_detail_pager);
  }
}

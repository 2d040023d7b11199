/*
 * Base binding for the stations fragment layout. It exposes no view fields, only the bindable mLso
 * and mViewModel, whose getters return whatever the concrete subclass's setLso and setViewModel
 * store. Inflate and bind factories route to ViewDataBinding with LayoutIds.fragment_stations,
 * using DataBindingUtil's default component unless a deprecated overload is given one.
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
import com.renvolia.templateapp.viewmodel.fragment.stations.StationsFragmentVM;

public abstract class StationsFragmentBinding extends ViewDataBinding {
  @Bindable
  protected LifecycleOwner mLso;

  @Bindable
  protected StationsFragmentVM mViewModel;

  /**
   * Only the root and the local field count are passed on, because this layout has no named views
   * to hold.
   */
  protected StationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return mLso;
  }

  public abstract void setViewModel(@Nullable StationsFragmentVM viewModel);

  @Nullable
  public StationsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component overload, matching the other layout bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, no container layout params are applied to the root.
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here with the fragment_stations layout ID.
    return ViewDataBinding.<StationsFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_stations, root, attachToRoot, bindingComponent);
  }

  public static StationsFragmentBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from fragment_stations.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StationsFragmentBinding)bind(bindingComponent, view, LayoutIds.fragment_stations);
  }
}

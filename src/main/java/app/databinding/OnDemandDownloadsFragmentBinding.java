/*
 * Abstract binding for the on-demand downloads fragment layout, holding two bindable variables,
 * lso and the fragment view model, and no named child views. Concrete subclasses implement both
 * setters; the getters only return the stored fields. The static bind and inflate overloads all
 * target fragment_on_demand_downloads, with the shorter ones supplying DataBindingUtil's default
 * component and delegating to the longer ones.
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
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddownloads.OnDemandDownloadsFragmentVM;

public abstract class OnDemandDownloadsFragmentBinding extends ViewDataBinding {

  /**
   * Bindable variable of type LifecycleOwner, written only through the subclass's setLso.
   */
  @Bindable
  protected LifecycleOwner lso;
  @Bindable
  protected OnDemandDownloadsFragmentVM viewModel;

  protected OnDemandDownloadsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root is stored, since the layout exposes no views by id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which decides how the new owner is applied.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  public abstract void setViewModel(@Nullable OnDemandDownloadsFragmentVM viewModel);

  @Nullable
  public OnDemandDownloadsFragmentVM getViewModel() {
    return viewModel;
  }

  public static OnDemandDownloadsFragmentBinding bind(@NonNull View view) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandDownloadsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which concrete binding to build for this view before the
    // cast.
    return (OnDemandDownloadsFragmentBinding)bind(bindingComponent, view, LayoutIds.fragment_on_demand_downloads);
  }

  @NonNull
  public static OnDemandDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnDemandDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnDemandDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root or only sized with its
    // layout parameters.
    return (OnDemandDownloadsFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_on_demand_downloads, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OnDemandDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return (OnDemandDownloadsFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_on_demand_downloads, null, false, bindingComponent);
  }
}

/*
 * Connects the fragment_areas layout to an AreasFragmentVM and a LifecycleOwner, and exposes three
 * of its views as final fields. A caller gets an instance in one of two ways: inflate builds a new
 * view tree from LayoutIds.fragment_areas, and bind wraps a view that was already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path ends in the same base-class call. Once the binding exists,
 * setViewModel and setLso supply the values the layout reads.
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

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.AreasRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.areas.AreasFragmentVM;

public abstract class AreasFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View listDivider;

  @NonNull
  public final AreasRecyclerView recViewAreas;

  @NonNull
  public final AimTextView txtVwDescription;

  @Bindable
  protected AreasFragmentVM viewModel;

  @Bindable
  protected LifecycleOwner lso;

  protected AreasFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View listDivider, AreasRecyclerView recViewAreas, AimTextView txtVwDescription) {
    // _localFieldCount goes straight to the base class, which uses it to size its table of
    // observed fields. The view references are assigned only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.listDivider = listDivider;
    this.recViewAreas = recViewAreas;
    this.txtVwDescription = txtVwDescription;
  }

  public abstract void setViewModel(@Nullable AreasFragmentVM viewModel);

  @Nullable
  public AreasFragmentVM getViewModel() {
    return viewModel;
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  @NonNull
  public static AreasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the XML root's layout parameters be
    // resolved against that parent, without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AreasFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_areas, root, attachToRoot, component);
  }

  @NonNull
  public static AreasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters have nothing to be resolved against, and the
    // returned root has no parent.
    return ViewDataBinding.<AreasFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_areas, null, false, component);
  }

  public static AreasFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreasFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view must be
    // the root of a fragment_areas layout.
    return (AreasFragmentBinding)bind(component, view, LayoutIds.fragment_areas);
  }
}

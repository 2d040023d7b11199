/*
 * Declares the binding type for the other-apps fragment layout: it holds no views, only two
 * variables, a LifecycleOwner kept in mLso and an OtherAppsFragmentVM. Subclasses implement setLso
 * and setViewModel, and the getters return the protected fields as they stand. The static helpers
 * inflate or bind LayoutIds.fragment_other_apps, supplying DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.renvolia.templateapp.viewmodel.fragment.otherapps.OtherAppsFragmentVM;

public abstract class FragmentOtherAppsBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * Returned unchanged by getLso and null until a value is stored.
   */
  @Bindable
  protected LifecycleOwner mLso;

  @Bindable
  protected OtherAppsFragmentVM mViewModel;

  /**
   * Only the component, root and local field count are passed on, since this type keeps no view
   * references.
   */
  protected FragmentOtherAppsBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return mLso;
  }

  public abstract void setViewModel(@Nullable OtherAppsFragmentVM viewModel);

  @Nullable
  public OtherAppsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherAppsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherAppsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherAppsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOtherAppsBindingBase>inflateInternal(inflater, LayoutIds.fragment_other_apps, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentOtherAppsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOtherAppsBindingBase>inflateInternal(inflater, LayoutIds.fragment_other_apps, root, attachToRoot, bindingComponent);
  }

  public static FragmentOtherAppsBindingBase bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherAppsBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentOtherAppsBindingBase)bind(bindingComponent, view, LayoutIds.fragment_other_apps);
  }
}

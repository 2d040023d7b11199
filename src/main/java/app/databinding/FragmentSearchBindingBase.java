/*
 * Binds the fragment_search layout through final references to its empty text view, search
 * recycler view and search view. It also holds a bindable SearchFragmentVM and an lso
 * LifecycleOwner. The static factories inflate or bind through ViewDataBinding with the
 * fragment_search id, and the constructor fixes the three view references. The views are usable as
 * soon as a factory returns, while the view model and owner stay null until their abstract
 * setters, implemented by a subclass, are called.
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

import com.renvolia.framework.mvvvm.view.AIMSearchView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.SearchRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.search.SearchFragmentVM;

public abstract class FragmentSearchBindingBase extends ViewDataBinding {
  @NonNull
  public final AimTextView emptyView;

  @NonNull
  public final SearchRecyclerView recyclerView;

  @NonNull
  public final AIMSearchView searchView;

  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected SearchFragmentVM viewModel;

  protected FragmentSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AimTextView emptyView, SearchRecyclerView recyclerView, AIMSearchView searchView) {
    // The superclass is initialised with the root first, then the subclass-supplied views are
    // stored in the order they appear in the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied; use the
    // three-argument overload to inflate against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here on inflateInternal with the fragment_search id.
    return ViewDataBinding.<FragmentSearchBindingBase>inflateInternal(inflater, LayoutIds.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBindingBase>inflateInternal(inflater, LayoutIds.fragment_search, null, false, component);
  }

  public static FragmentSearchBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of a fragment_search layout.
    return (FragmentSearchBindingBase)bind(component, view, LayoutIds.fragment_search);
  }

  /**
   * The concrete subclass writes lso here; getLso returns whatever was last passed, including
   * null.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  public abstract void setViewModel(@Nullable SearchFragmentVM viewModel);

  @Nullable
  public SearchFragmentVM getViewModel() {
    // Returns the last view model given to setViewModel, or null before the first call.
    return viewModel;
  }
}

/*
 * Binds the categories fragment layout: a divider view, a CategoriesRecyclerView and a description
 * AimTextView. It also carries two bindable inputs, a LifecycleOwner and a CategoriesFragmentVM. A
 * binding is created through inflate, which resolves to ViewDataBinding.inflateInternal with
 * LayoutIds.fragment_categories, or through bind on a view already inflated from that layout. Both
 * use the default binding component when none is passed. After creation, setLso and setViewModel
 * supply the inputs; both getters return their stored fields, which stay null until assigned.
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
import com.renvolia.templateapp.view.view.CategoriesRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final View listDivider;

  @NonNull
  public final CategoriesRecyclerView recViewCategories;

  @NonNull
  public final AimTextView txtVwDescription;

  @Bindable
  protected LifecycleOwner lifecycleOwner;

  @Bindable
  protected CategoriesFragmentVM viewModel;

  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View listDivider, CategoriesRecyclerView recViewCategories, AimTextView txtVwDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDivider = listDivider;
    this.recViewCategories = recViewCategories;
    this.txtVwDescription = txtVwDescription;
  }

  /**
   * This is abstract like setViewModel. Its getter, getLso, returns the lifecycleOwner field,
   * which is null before one is assigned.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lifecycleOwner;
  }

  public abstract void setViewModel(@Nullable CategoriesFragmentVM viewModel);

  @Nullable
  public CategoriesFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which is null unless one was
    // registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root decides parenting only when attachToRoot is true; otherwise it is used just for layout
    // params, and null gives none.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, LayoutIds.fragment_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, LayoutIds.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for the view under LayoutIds.fragment_categories, so the
    // view must come from that layout.
    return (FragmentCategoriesBinding)bind(component, view, LayoutIds.fragment_categories);
  }
}

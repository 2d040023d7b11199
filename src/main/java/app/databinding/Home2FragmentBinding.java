/*
 * Declares the view references and bindable variables of the home2 fragment layout, together with
 * the static factories that create a binding for it or attach one to an existing view. The getters
 * return mLso and mViewModel directly, so they show whatever the concrete subclass's setLso and
 * setViewModel store there. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * LayoutIds.fragment_home2, and the short overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMFloatingActionButton;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.VeltaRioRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.home2.Home2FragmentVM;

public abstract class Home2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final AIMFloatingActionButton fabSnooze;

  @NonNull
  public final CoordinatorLayout lytContent;

  @NonNull
  public final HomeTwoHeroBinding lytHero;

  @NonNull
  public final VeltaRioRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LifecycleOwner mLso;

  @Bindable
  protected Home2FragmentVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and the view
   * arguments come from the subclass's mapped bindings array.
   */
  protected Home2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMFloatingActionButton fabSnooze, CoordinatorLayout lytContent, HomeTwoHeroBinding lytHero,
      VeltaRioRecyclerView recyclerView, Toolbar toolbar) {
    // The view fields are final and assigned once here, so the references stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSnooze = fabSnooze;
    this.lytContent = lytContent;
    this.lytHero = lytHero;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return mLso;
  }

  public abstract void setViewModel(@Nullable Home2FragmentVM viewModel);

  @Nullable
  public Home2FragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, while the deprecated overloads let a caller
    // pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads meet here with the fragment_home2 layout ID.
    return ViewDataBinding.<Home2FragmentBinding>inflateInternal(inflater, LayoutIds.fragment_home2, root, attachToRoot, bindingComponent);
  }

  public static Home2FragmentBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated from fragment_home2,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Home2FragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (Home2FragmentBinding)bind(bindingComponent, view, LayoutIds.fragment_home2);
  }
}

/*
 * Exposes the views of the search_theme_two layout as final fields and carries two bindable
 * variables, a LifecycleOwner and a SearchVM, for a concrete subclass to apply. The factories are
 * layered. The three public methods without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, and those hand the
 * layout id to ViewDataBinding, which does the inflating or binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.view.adapter.search.SearchItemRecyclerView;
import com.renvolia.templateapp.viewmodel.adapter.search.SearchVM;

/**
 * Typed handle on search_theme_two: a section header with title and see-more button over a
 * SearchItemRecyclerView. It has the same view set and variables as VeltaRioBinding, but a
 * different layout.
 */
public abstract class SearchSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgBtSeeMore;

  @NonNull
  public final LinearLayout lytHeader;

  @NonNull
  public final ConstraintLayout lytSectionHeader;

  @NonNull
  public final SearchItemRecyclerView recyclerView;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Read back through getLso; the getter and the abstract setter use the name Lso, so callers
   * reach this field only through setLso and getLso.
   */
  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  @Bindable
  protected SearchVM mViewModel;

  protected SearchSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBtSeeMore, LinearLayout lytHeader, ConstraintLayout lytSectionHeader,
      SearchItemRecyclerView recyclerView, AimTextView txtVwTitle) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the five
    // views are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtSeeMore = imgBtSeeMore;
    this.lytHeader = lytHeader;
    this.lytSectionHeader = lytSectionHeader;
    this.recyclerView = recyclerView;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setLso(@Nullable LifecycleOwner lifecycleOwner);

  @Nullable
  public LifecycleOwner getLso() {
    return mLifecycleOwner;
  }

  public abstract void setViewModel(@Nullable SearchVM viewModel);

  @Nullable
  public SearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root view is not yet in root, though it still gets
    // layout parameters from root; with true it is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_theme_two through the data binding library with the given
    // component and returns the binding for it, typed here as SearchSectionBinding.
    return ViewDataBinding.<SearchSectionBinding>inflateInternal(inflater, R.layout.search_theme_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchSectionBinding>inflateInternal(inflater, R.layout.search_theme_two, null, false, component);
  }

  @Deprecated
  public static SearchSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchSectionBinding)bind(component, view, R.layout.search_theme_two);
  }
}

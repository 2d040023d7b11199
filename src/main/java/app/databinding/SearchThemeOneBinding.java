/*
 * Declares the views of the search_theme_one section: header rows, a title, a see-more label and a
 * SearchItemRecyclerView. It holds a bindable LifecycleOwner and a SearchVM beside them. Static
 * inflate methods create the views through ViewDataBinding.inflateInternal, while bind wraps a
 * view tree the caller already has. The overloads without a component forward with
 * DataBindingUtil's default component. The lso and viewModel fields are only read here, and the
 * two abstract setters are the only route for giving them values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.adapter.search.SearchItemRecyclerView;
import com.renvolia.templateapp.viewmodel.adapter.search.SearchVM;

public abstract class SearchThemeOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytHeader;

  @NonNull
  public final ConstraintLayout lytSectionHeader;

  @NonNull
  public final SearchItemRecyclerView recyclerView;

  @NonNull
  public final AimTextView txtVwSeeMore;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Lifecycle owner for the section, kept next to the view model. This class never assigns it, so
   * getLso returns null until setLso stores one.
   */
  @Bindable
  protected LifecycleOwner lso;

  /**
   * Read back by getViewModel, and null until setViewModel stores a SearchVM.
   */
  @Bindable
  protected SearchVM viewModel;

  /**
   * Stores the five views in the order given, and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected SearchThemeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytHeader, ConstraintLayout lytSectionHeader, SearchItemRecyclerView recyclerView,
      AimTextView txtVwSeeMore, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytHeader = lytHeader;
    this.lytSectionHeader = lytSectionHeader;
    this.recyclerView = recyclerView;
    this.txtVwSeeMore = txtVwSeeMore;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Only declared here. Any storing of the owner or rebinding depends on the implementation.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  public abstract void setViewModel(@Nullable SearchVM viewModel);

  @Nullable
  public SearchVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SearchThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: true adds the new section to root, while
    // false only uses root for layout parameters.
    return ViewDataBinding.<SearchThemeOneBinding>inflateInternal(inflater, LayoutIds.search_theme_one, root, attachToRoot, component);
  }

  @NonNull
  public static SearchThemeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the section is inflated without a parent and left for the caller
    // to place.
    return ViewDataBinding.<SearchThemeOneBinding>inflateInternal(inflater, LayoutIds.search_theme_one, null, false, component);
  }

  public static SearchThemeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchThemeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type. The search_theme_one id identifies the layout the
    // given view must come from.
    return (SearchThemeOneBinding)bind(component, view, LayoutIds.search_theme_one);
  }
}

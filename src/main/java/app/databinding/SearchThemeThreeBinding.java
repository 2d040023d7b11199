/*
 * Holds typed references to the views of the search_theme_three layout, plus two bindable
 * variables: a lifecycle owner and a SearchVM. Instances come only from the static inflate and
 * bind methods. Each of them passes LayoutIds.search_theme_three to a ViewDataBinding helper,
 * using DataBindingUtil's default component when the caller gives none. The two setters are
 * abstract, so storing a variable is left to a subclass, while the getters just read the protected
 * fields.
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

import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.adapter.search.SearchItemRecyclerView;
import com.renvolia.templateapp.viewmodel.adapter.search.SearchVM;

public abstract class SearchThemeThreeBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageButton imgBtSeeMore;

  @NonNull
  public final LinearLayout lytHeader;

  @NonNull
  public final ConstraintLayout lytSectionHeader;

  @NonNull
  public final SearchItemRecyclerView recyclerView;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected SearchVM viewModel;

  protected SearchThemeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgBtSeeMore, LinearLayout lytHeader, ConstraintLayout lytSectionHeader,
      SearchItemRecyclerView recyclerView, AimTextView txtVwTitle) {
    // Java requires the superclass constructor to run first; it receives the root view and the
    // count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtSeeMore = imgBtSeeMore;
    this.lytHeader = lytHeader;
    this.lytSectionHeader = lytSectionHeader;
    this.recyclerView = recyclerView;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Declared abstract so each subclass decides how a new owner is stored and applied.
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
  public static SearchThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload equivalent to the four-argument one with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<SearchThemeThreeBinding>inflateInternal(inflater, LayoutIds.search_theme_three, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchThemeThreeBinding>inflateInternal(inflater, LayoutIds.search_theme_three, root, attachToRoot, component);
  }

  public static SearchThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchThemeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass's bind, which looks the view up against this layout's id.
    return (SearchThemeThreeBinding)bind(component, view, LayoutIds.search_theme_three);
  }
}

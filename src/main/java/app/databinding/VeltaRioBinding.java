/*
 * Gives typed access to the home_content_belt_theme_two header views and its item RecyclerView,
 * together with a LifecycleOwner and a VeltaRioVM as bindable variables. Each public factory picks
 * DataBindingUtil's default component and delegates to a deprecated overload, which passes this
 * layout's id to ViewDataBinding. The bindable fields are protected; the getters only read them,
 * and the setters that would write them are abstract.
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
import com.renvolia.templateapp.view.view.VeltaRioItemRecyclerView;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM;

/**
 * Typed handle on home_content_belt_theme_two: a header with title and see-more button above a
 * VeltaRioItemRecyclerView. The views are final and never reassigned after construction.
 */
public abstract class VeltaRioBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgBtSeeMore;

  @NonNull
  public final LinearLayout lytHeader;

  @NonNull
  public final ConstraintLayout lytSectionHeader;

  @NonNull
  public final VeltaRioItemRecyclerView recyclerView;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Null until setLso runs in a concrete subclass; getLso returns this field directly.
   */
  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * Typed as VeltaRioVM; setViewModel is the only declared way in, and getViewModel returns null
   * before it is called.
   */
  @Bindable
  protected VeltaRioVM mViewModel;

  protected VeltaRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBtSeeMore, LinearLayout lytHeader, ConstraintLayout lytSectionHeader,
      VeltaRioItemRecyclerView recyclerView, AimTextView txtVwTitle) {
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

  public abstract void setViewModel(@Nullable VeltaRioVM viewModel);

  @Nullable
  public VeltaRioVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VeltaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false, default
    // component) and then inflateInternal(inflater, home_content_belt_theme_two, parent, false,
    // default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VeltaRioBinding bind(@NonNull View view) {
    // Adds the default component and goes through the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeltaRioBinding>inflateInternal(inflater, R.layout.home_content_belt_theme_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VeltaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view has no parent and no
    // parent-derived layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<VeltaRioBinding>inflateInternal(inflater, R.layout.home_content_belt_theme_two, null, false, component);
  }

  @Deprecated
  public static VeltaRioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_content_belt_theme_two, because the binding found for it is
    // cast to VeltaRioBinding.
    return (VeltaRioBinding)bind(component, view, R.layout.home_content_belt_theme_two);
  }
}

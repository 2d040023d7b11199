/*
 * Exposes the section's five views as final fields fixed in the constructor, together with two
 * bindable slots for a LifecycleOwner and a VeltaRioVM. Callers get an instance either by
 * inflating new views or by binding views already on screen. Both ways end in ViewDataBinding
 * using the home_content_belt_theme_one layout id. Overloads without a component argument supply
 * DataBindingUtil's default component, and those taking a component are marked deprecated. This
 * class reads the bindable slots but never writes them.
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
import com.renvolia.templateapp.view.view.VeltaRioItemRecyclerView;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM;

/**
 * Binding for the home_content_belt_theme_one layout: a header, a title, a see-more label and an
 * item recycler view, driven by a VeltaRioVM and a lifecycle owner.
 */
public abstract class VeltaRioThemeOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytHeader;

  @NonNull
  public final ConstraintLayout lytSectionHeader;

  @NonNull
  public final VeltaRioItemRecyclerView recyclerView;

  @NonNull
  public final AimTextView txtVwSeeMore;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Returned by getLso. It is null until setLso stores an owner, because nothing in this class
   * assigns it.
   */
  @Bindable
  protected LifecycleOwner lso;

  /**
   * Returned by getViewModel, and likewise left unset by this class.
   */
  @Bindable
  protected VeltaRioVM viewModel;

  /**
   * Copies the five views into their final fields, and gives _localFieldCount to ViewDataBinding
   * without change.
   */
  protected VeltaRioThemeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytHeader, ConstraintLayout lytSectionHeader,
      VeltaRioItemRecyclerView recyclerView, AimTextView txtVwSeeMore, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytHeader = lytHeader;
    this.lytSectionHeader = lytSectionHeader;
    this.recyclerView = recyclerView;
    this.txtVwSeeMore = txtVwSeeMore;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Declared only. Together with setViewModel it is the sole way values reach the two bindable
   * slots.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  public abstract void setViewModel(@Nullable VeltaRioVM viewModel);

  @Nullable
  public VeltaRioVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VeltaRioThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated section is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<VeltaRioThemeOneBinding>inflateInternal(inflater, LayoutIds.home_content_belt_theme_one, root, attachToRoot, component);
  }

  @NonNull
  public static VeltaRioThemeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root view still has to be
    // added by the caller.
    return ViewDataBinding.<VeltaRioThemeOneBinding>inflateInternal(inflater, LayoutIds.home_content_belt_theme_one, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component.
   */
  public static VeltaRioThemeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioThemeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, and the home_content_belt_theme_one id tells the
    // base which layout the view belongs to.
    return (VeltaRioThemeOneBinding)bind(component, view, LayoutIds.home_content_belt_theme_one);
  }
}

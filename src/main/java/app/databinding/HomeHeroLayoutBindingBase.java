/*
 * Binds the home_hero_layout to a HomeHeroVM and an lso LifecycleOwner. It holds final references
 * to a description wrapper frame, the hero linear layout, a ViewPager2 and a description text
 * view. Instances come only from the inflate and bind factories, which go through ViewDataBinding
 * with the home_hero_layout id. The constructor stores the four views once, and the abstract
 * setters, implemented by a subclass, supply the bindable values afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.view.HomeHeroVM;

public abstract class HomeHeroLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout lytDescriptionWrapper;

  @NonNull
  public final LinearLayout lytHero;

  @NonNull
  public final ViewPager2 pgrHero;

  @NonNull
  public final AimTextView txtVwDescription;

  /**
   * Bindable so the subclass can signal changes; the value is null until setLso is called.
   */
  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected HomeHeroVM viewModel;

  protected HomeHeroLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lytDescriptionWrapper, LinearLayout lytHero, ViewPager2 pgrHero,
      AimTextView txtVwDescription) {
    // The superclass receives the root view and the local observable field count before the four
    // view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytDescriptionWrapper = lytDescriptionWrapper;
    this.lytHero = lytHero;
    this.pgrHero = pgrHero;
    this.txtVwDescription = txtVwDescription;
  }

  @NonNull
  public static HomeHeroLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; inflation then uses no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeroLayoutBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeroLayoutBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_hero_layout into the given root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<HomeHeroLayoutBindingBase>inflateInternal(inflater, LayoutIds.home_hero_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeHeroLayoutBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeroLayoutBindingBase>inflateInternal(inflater, LayoutIds.home_hero_layout, null, false, component);
  }

  public static HomeHeroLayoutBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of a home_hero_layout.
    return (HomeHeroLayoutBindingBase)bind(component, view, LayoutIds.home_hero_layout);
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  /**
   * The concrete subclass must store the value in viewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable HomeHeroVM viewModel);

  @Nullable
  public HomeHeroVM getViewModel() {
    return viewModel;
  }
}

/*
 * Wraps one hero row of the home screen by inflating or binding LayoutIds.home_hero_default2. It
 * hands back typed references to the row's two images, the aspect-ratio header container and the
 * horizontal option buttons. The constructor just stores those four views once the superclass is
 * set up. The Default2VM that drives the row is held in a bindable field, reached through the
 * abstract setter and the getter. Each static factory resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id.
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

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.HomeHeroOptionsHorizontal;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.default2.Default2VM;

public abstract class HomeHeroDefault2Binding extends ViewDataBinding {
  @NonNull
  
  public final AIMImageView imgVwHeroBackground;

  @NonNull
  
  public final AIMImageView imgVwOverlay;

  /**
   * Declared as AIMAspectRatioFrameLayout rather than a plain layout; changing the layout type
   * means changing this field and the constructor parameter together.
   */
  @NonNull
  
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  
  public final HomeHeroOptionsHorizontal lytOptionButtons;

  @Bindable
  protected Default2VM mViewModel;

  protected HomeHeroDefault2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwHeroBackground, AIMImageView imgVwOverlay,
      AIMAspectRatioFrameLayout lytHeader, HomeHeroOptionsHorizontal lytOptionButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.imgVwOverlay = imgVwOverlay;
    this.lytHeader = lytHeader;
    this.lytOptionButtons = lytOptionButtons;
  }

  public abstract void setViewModel(@Nullable Default2VM viewModel);

  @Nullable
  public Default2VM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeHeroDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new root is added to parent; when it is false, a non-null
    // parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeroDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeHeroDefault2Binding>inflateInternal(inflater, LayoutIds.home_hero_default2, parent, attachToParent, component);
  }

  @NonNull
  public static HomeHeroDefault2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeroDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeroDefault2Binding>inflateInternal(inflater, LayoutIds.home_hero_default2, null, false, component);
  }

  public static HomeHeroDefault2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroDefault2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from LayoutIds.home_hero_default2.
    return (HomeHeroDefault2Binding)bind(component, view, LayoutIds.home_hero_default2);
  }
}

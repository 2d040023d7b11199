/*
 * Connects the home_hero_image1 layout to an Image1VM and exposes its background image view and
 * its aspect-ratio header frame. inflate creates the view tree from LayoutIds.home_hero_image1,
 * and bind wraps one that already exists. The shorter overloads fill in DataBindingUtil's default
 * component. There is a single bindable variable and no LifecycleOwner, so setViewModel is the
 * only call needed to supply data.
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
import com.renvolia.templateapp.viewmodel.adapter.home.hero.image1.Image1VM;

public abstract class HomeHeroImage1Binding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwHeroBackground;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @Bindable
  protected Image1VM viewModel;

  protected HomeHeroImage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwHeroBackground, AIMAspectRatioFrameLayout lytHeader) {
    // The base class receives _localFieldCount before the two views are stored. The image view and
    // the frame have different types, so they cannot be swapped by mistake.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.lytHeader = lytHeader;
  }

  public abstract void setViewModel(@Nullable Image1VM viewModel);

  @Nullable
  public Image1VM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeHeroImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given with attachToRoot false, the root is sized using that parent's layout
    // parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeroImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeroImage1Binding>inflateInternal(inflater, LayoutIds.home_hero_image1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeroImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeroImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root whose XML layout parameters are
    // not applied.
    return ViewDataBinding.<HomeHeroImage1Binding>inflateInternal(inflater, LayoutIds.home_hero_image1, null, false, component);
  }

  public static HomeHeroImage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroImage1Binding bind(@NonNull View view, @Nullable Object component) {
    // This casts the base result to the type of this layout. The view passed in has to come from
    // home_hero_image1.
    return (HomeHeroImage1Binding)bind(component, view, LayoutIds.home_hero_image1);
  }
}

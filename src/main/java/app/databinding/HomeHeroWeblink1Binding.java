/*
 * Declares the button, background image and header frame of the home_hero_weblink1 layout,
 * together with a bindable WebLink1VM and the static ways to obtain a binding. inflate builds new
 * views through ViewDataBinding.inflateInternal, and bind wraps views that already exist. Each
 * overload without a component argument forwards to its component form, passing DataBindingUtil's
 * default component. The view model is exposed only through a getter, and this class never writes
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.weblink1.WebLink1VM;

public abstract class HomeHeroWeblink1Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnWeblink;

  @NonNull
  public final AIMImageView imgVwHeroBackground;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  /**
   * Returned by getViewModel. This class never assigns it, so it stays null unless setViewModel
   * stores a value.
   */
  @Bindable
  protected WebLink1VM viewModel;

  /**
   * Stores the three views it is given, and passes _localFieldCount straight to ViewDataBinding.
   */
  protected HomeHeroWeblink1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnWeblink, AIMImageView imgVwHeroBackground, AIMAspectRatioFrameLayout lytHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWeblink = btnWeblink;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.lytHeader = lytHeader;
  }

  /**
   * Only declared here, and it is the one entry point for supplying the WebLink1VM.
   */
  public abstract void setViewModel(@Nullable WebLink1VM viewModel);

  @Nullable
  public WebLink1VM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeHeroWeblink1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeroWeblink1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new views are added to root, and
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<HomeHeroWeblink1Binding>inflateInternal(inflater, LayoutIds.home_hero_weblink1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeroWeblink1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeroWeblink1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated views are returned detached.
    return ViewDataBinding.<HomeHeroWeblink1Binding>inflateInternal(inflater, LayoutIds.home_hero_weblink1, null, false, component);
  }

  public static HomeHeroWeblink1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroWeblink1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and the home_hero_weblink1 layout id tells the
    // base which layout the view belongs to.
    return (HomeHeroWeblink1Binding)bind(component, view, LayoutIds.home_hero_weblink1);
  }
}

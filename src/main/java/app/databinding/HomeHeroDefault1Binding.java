/*
 * Binds the home_hero_default1 layout to a Default1VM and exposes its options button, background
 * image and aspect-ratio header frame. A concrete subclass comes from ViewDataBinding through
 * either path: inflating the layout afresh, or binding a view already inflated from it. The caller
 * assigns the model through setViewModel, and getViewModel returns that field. Each short overload
 * adds the default component, or a null root with no attaching, and then calls a longer one.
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
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.default1.Default1VM;

public abstract class HomeHeroDefault1Binding extends ViewDataBinding {
  @NonNull
  public final AIMImageButton imgBtOptions;

  @NonNull
  public final AIMImageView imgVwHeroBackground;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  /**
   * Protected so the concrete subclass can write it; it remains null until a model is set.
   */
  @Bindable
  protected Default1VM viewModel;

  protected HomeHeroDefault1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgBtOptions, AIMImageView imgVwHeroBackground,
      AIMAspectRatioFrameLayout lytHeader) {
    // The view arguments are stored as given; they belong to the root view passed to the
    // superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOptions = imgBtOptions;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.lytHeader = lytHeader;
  }

  public abstract void setViewModel(@Nullable Default1VM viewModel);

  @Nullable
  public Default1VM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeHeroDefault1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeroDefault1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeroDefault1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root, if given,
    // is used only to work out layout params.
    return ViewDataBinding.<HomeHeroDefault1Binding>inflateInternal(inflater, R.layout.home_hero_default1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeHeroDefault1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<HomeHeroDefault1Binding>inflateInternal(inflater, R.layout.home_hero_default1, null, false, component);
  }

  public static HomeHeroDefault1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroDefault1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type for a view whose layout is
    // home_hero_default1.
    return (HomeHeroDefault1Binding)bind(component, view, R.layout.home_hero_default1);
  }
}

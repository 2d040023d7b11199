/*
 * Binds the home hero now-playing layout to a NowPlaying1VM and exposes eleven of its views as
 * final fields: an AIMCheckBox, an AIMImageButton, an ImageButton, two ImageViews, an
 * AIMAspectRatioFrameLayout, a LinearLayout, an AIMHorizontalProgressPanel and three AimTextViews.
 * Instances are created only through the static inflate and bind methods. Each resolves
 * LayoutIds.home_hero_now_playing1 and casts ViewDataBinding's result to this type. The view
 * references never change after construction. The one variable, the view model, is stored by a
 * concrete subclass through setViewModel and read back by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying1.NowPlaying1VM;

public abstract class HomeHeroNowPlaying1Binding extends ViewDataBinding {
  @NonNull
  public final AIMCheckBox ckBoxLike;

  @NonNull
  public final AIMImageButton imgBtOptions;

  @NonNull
  public final ImageButton imgBtnMoreInfo;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final ImageView imgVwHeroBackground;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  public final LinearLayout lytHeroDetailsWrapper;

  @NonNull
  public final AIMHorizontalProgressPanel progPanelHero;

  @NonNull
  public final AimTextView txtVwPlaybackType;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected NowPlaying1VM mViewModel;

  /**
   * Views are assigned by position; the two ImageView arguments and the three AimTextView
   * arguments share types, so their order alone decides which field each lands in.
   */
  protected HomeHeroNowPlaying1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMCheckBox ckBoxLike, AIMImageButton imgBtOptions, ImageButton imgBtnMoreInfo,
      ImageView imgVwArt, ImageView imgVwHeroBackground, AIMAspectRatioFrameLayout lytHeader,
      LinearLayout lytHeroDetailsWrapper, AIMHorizontalProgressPanel progPanelHero,
      AimTextView txtVwPlaybackType, AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBoxLike = ckBoxLike;
    this.imgBtOptions = imgBtOptions;
    this.imgBtnMoreInfo = imgBtnMoreInfo;
    this.imgVwArt = imgVwArt;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.lytHeader = lytHeader;
    this.lytHeroDetailsWrapper = lytHeroDetailsWrapper;
    this.progPanelHero = progPanelHero;
    this.txtVwPlaybackType = txtVwPlaybackType;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract; the concrete subclass handles storing the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable NowPlaying1VM viewModel);

  /**
   * Returns null until a subclass has assigned mViewModel.
   */
  @Nullable
  public NowPlaying1VM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, null unless one was registered, for a view that is
   * already inflated.
   */
  public static HomeHeroNowPlaying1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroNowPlaying1Binding bind(@NonNull View view, @Nullable Object component) {
    // LayoutIds.home_hero_now_playing1 decides which binding ViewDataBinding creates; the cast
    // narrows it to this class.
    return (HomeHeroNowPlaying1Binding)bind(component, view, LayoutIds.home_hero_now_playing1);
  }

  @NonNull
  public static HomeHeroNowPlaying1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeroNowPlaying1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, which leads to inflation with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeroNowPlaying1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it detached, with root only
    // supplying layout parameters.
    return (HomeHeroNowPlaying1Binding)inflateInternal(inflater, LayoutIds.home_hero_now_playing1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeHeroNowPlaying1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false.
    return (HomeHeroNowPlaying1Binding)inflateInternal(inflater, LayoutIds.home_hero_now_playing1, null, false, component);
  }
}

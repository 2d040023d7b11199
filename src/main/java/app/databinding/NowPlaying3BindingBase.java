/*
 * Abstract data binding base for the home_hero_now_playing3 layout, exposing the layout's views as
 * public final fields so callers and the subclass can reach them without lookups. A subclass
 * passes the inflated views to the constructor, which stores each one once. setViewModel is left
 * to that subclass, and getViewModel returns whatever it stored in mViewModel. Static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying3.NowPlaying3VM;

public abstract class NowPlaying3BindingBase extends ViewDataBinding {
  @NonNull
  public final AIMCheckBox ckBoxLike;

  @NonNull
  public final AIMImageButton imgBtOptions;

  @NonNull
  public final AIMImageView imgVwAreaDot;

  @NonNull
  public final ImageView imgVwArtShow;

  @NonNull
  public final ImageView imgVwArtTrack;

  @NonNull
  public final AIMImageView imgVwEqualizerDefault;

  @NonNull
  public final AIMImageView imgVwEqualizerNowPlaying;

  @NonNull
  public final AIMImageView imgVwEqualizerShow;

  @NonNull
  public final ImageView imgVwHeroBackground;

  @NonNull
  public final ImageView imgVwOverlay;

  /**
   * The play controls come in three parallel sets, Default, NowPlaying and Show, each with a play
   * button, a background image, a FrameLayout wrapper and an equalizer image. Each set is declared
   * field by field, so a new view needs its own field, constructor parameter and assignment.
   */
  @NonNull
  public final AIMPlayButton imgVwPlayDefault;

  @NonNull
  public final AIMImageView imgVwPlayDefaultBG;

  @NonNull
  public final AIMPlayButton imgVwPlayNowPlaying;

  @NonNull
  public final AIMImageView imgVwPlayNowPlayingBG;

  @NonNull
  public final AIMPlayButton imgVwPlayShow;

  @NonNull
  public final AIMImageView imgVwPlayShowBG;

  @NonNull
  public final LinearLayout lytArea;

  /**
   * Three AIMAspectRatioFrameLayout fields: the header and the two art frames.
   */
  @NonNull
  public final AIMAspectRatioFrameLayout lytArtShow;

  @NonNull
  public final AIMAspectRatioFrameLayout lytArtTrack;

  @NonNull
  public final LinearLayout lytFooter;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  public final LinearLayout lytNowPlayingTrack;

  @NonNull
  public final LinearLayout lytNowPlayingTrackText;

  @NonNull
  public final LinearLayout lytOnAir;

  @NonNull
  public final FrameLayout lytPlayButtonDefault;

  @NonNull
  public final FrameLayout lytPlayButtonNowPlaying;

  @NonNull
  public final FrameLayout lytPlayButtonShow;

  @NonNull
  public final LinearLayout lytShow;

  @NonNull
  public final LinearLayout lytShowText;

  @NonNull
  public final AIMHorizontalProgressPanel progPanelShow;

  @NonNull
  public final AimTextView txtVwAreaName;

  @NonNull
  public final AimTextView txtVwOnAir;

  @NonNull
  public final AimTextView txtVwOnAirTime;

  @NonNull
  public final AimTextView txtVwShowSubTitle;

  @NonNull
  public final AimTextView txtVwShowTitle;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Set by the subclass's setViewModel; it is null until then and getViewModel returns it as is.
   */
  @Bindable
  protected NowPlaying3VM mViewModel;

  /**
   * The parameters follow field-name order, and many share a type: there are seven AIMImageView,
   * seven AimTextView and seven LinearLayout parameters. Only the subclass's argument order ties
   * each view to the right field, and a swap still compiles.
   */
  protected NowPlaying3BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMCheckBox ckBoxLike, AIMImageButton imgBtOptions, AIMImageView imgVwAreaDot,
      ImageView imgVwArtShow, ImageView imgVwArtTrack, AIMImageView imgVwEqualizerDefault,
      AIMImageView imgVwEqualizerNowPlaying, AIMImageView imgVwEqualizerShow,
      ImageView imgVwHeroBackground, ImageView imgVwOverlay, AIMPlayButton imgVwPlayDefault,
      AIMImageView imgVwPlayDefaultBG, AIMPlayButton imgVwPlayNowPlaying,
      AIMImageView imgVwPlayNowPlayingBG, AIMPlayButton imgVwPlayShow, AIMImageView imgVwPlayShowBG,
      LinearLayout lytArea, AIMAspectRatioFrameLayout lytArtShow,
      AIMAspectRatioFrameLayout lytArtTrack, LinearLayout lytFooter,
      AIMAspectRatioFrameLayout lytHeader, LinearLayout lytNowPlayingTrack,
      LinearLayout lytNowPlayingTrackText, LinearLayout lytOnAir,
      FrameLayout lytPlayButtonDefault, FrameLayout lytPlayButtonNowPlaying,
      FrameLayout lytPlayButtonShow, LinearLayout lytShow, LinearLayout lytShowText,
      AIMHorizontalProgressPanel progPanelShow, AimTextView txtVwAreaName, AimTextView txtVwOnAir,
      AimTextView txtVwOnAirTime, AimTextView txtVwShowSubTitle, AimTextView txtVwShowTitle,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    // The base constructor runs first and the view fields are assigned after it returns, so code
    // run inside it sees them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBoxLike = ckBoxLike;
    this.imgBtOptions = imgBtOptions;
    this.imgVwAreaDot = imgVwAreaDot;
    this.imgVwArtShow = imgVwArtShow;
    this.imgVwArtTrack = imgVwArtTrack;
    this.imgVwEqualizerDefault = imgVwEqualizerDefault;
    this.imgVwEqualizerNowPlaying = imgVwEqualizerNowPlaying;
    this.imgVwEqualizerShow = imgVwEqualizerShow;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.imgVwOverlay = imgVwOverlay;
    this.imgVwPlayDefault = imgVwPlayDefault;
    this.imgVwPlayDefaultBG = imgVwPlayDefaultBG;
    this.imgVwPlayNowPlaying = imgVwPlayNowPlaying;
    this.imgVwPlayNowPlayingBG = imgVwPlayNowPlayingBG;
    this.imgVwPlayShow = imgVwPlayShow;
    this.imgVwPlayShowBG = imgVwPlayShowBG;
    this.lytArea = lytArea;
    this.lytArtShow = lytArtShow;
    this.lytArtTrack = lytArtTrack;
    this.lytFooter = lytFooter;
    this.lytHeader = lytHeader;
    this.lytNowPlayingTrack = lytNowPlayingTrack;
    this.lytNowPlayingTrackText = lytNowPlayingTrackText;
    this.lytOnAir = lytOnAir;
    this.lytPlayButtonDefault = lytPlayButtonDefault;
    this.lytPlayButtonNowPlaying = lytPlayButtonNowPlaying;
    this.lytPlayButtonShow = lytPlayButtonShow;
    this.lytShow = lytShow;
    this.lytShowText = lytShowText;
    this.progPanelShow = progPanelShow;
    this.txtVwAreaName = txtVwAreaName;
    this.txtVwOnAir = txtVwOnAir;
    this.txtVwOnAirTime = txtVwOnAirTime;
    this.txtVwShowSubTitle = txtVwShowSubTitle;
    this.txtVwShowTitle = txtVwShowTitle;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract, so the subclass decides how mViewModel is stored and what refresh follows.
   */
  public abstract void setViewModel(@Nullable NowPlaying3VM viewModel);

  @Nullable
  public NowPlaying3VM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NowPlaying3BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NowPlaying3BindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root view comes back detached for
    // the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NowPlaying3BindingBase bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowPlaying3BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_hero_now_playing3 and returns the binding built for that layout; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.home_hero_now_playing3, root, attachToRoot, component)
        ;
  }

  @Deprecated
  @NonNull
  public static NowPlaying3BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so attachToRoot is always false.
    return ViewDataBinding.<NowPlaying3BindingBase>inflateInternal(inflater, LayoutIds.home_hero_now_playing3, null, false, component)
        ;
  }

  @Deprecated
  public static NowPlaying3BindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding makes for the given view under this layout id.
    return (NowPlaying3BindingBase)bind(component, view, LayoutIds.home_hero_now_playing3);
  }
}

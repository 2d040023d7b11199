/*
 * Gives typed, public access to the views of the home_hero_now_playing2 layout and holds the
 * NowPlaying2VM that the layout is bound to. Instances come from the inflate overloads, which
 * build a new view tree from that layout id, or from bind, which wraps a tree that is already
 * inflated. A concrete subclass implements setViewModel to store the view model in mViewModel and
 * push its values into the views declared here. getViewModel then reads that field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.HomeHeroOptionsHorizontal;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying2.NowPlaying2VM;

public abstract class HomeHeroNowPlaying2Binding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and assigned once in the constructor, so callers can
   * read these views directly after inflate or bind without null checks.
   */
  @NonNull
  public final AIMImageView imgVwArtShow;

  @NonNull
  public final AIMImageView imgVwArtTrack;

  @NonNull
  public final AIMImageView imgVwHeroBackground;

  @NonNull
  public final AIMImageView imgVwOverlay;

  @NonNull
  public final LinearLayout lytFooter;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  public final LinearLayout lytNowPlayingTrack;

  @NonNull
  public final LinearLayout lytOnAir;

  @NonNull
  public final LinearLayout lytShow;

  @NonNull
  public final HomeHeroOptionsHorizontal lytShowOptionButtons;

  @NonNull
  public final HomeHeroOptionsHorizontal lytTrackOptionButtons;

  @NonNull
  public final AIMHorizontalProgressPanel progPanelShow;

  @NonNull
  public final AimTextView txtVwOnAir;

  @NonNull
  public final AimTextView txtVwOnAirLabel;

  @NonNull
  public final AimTextView txtVwOnAirTime;

  @NonNull
  public final AimTextView txtVwPlaybackType;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Marked bindable so change notifications can be raised for it. Nothing in this class assigns
   * it; only the subclass setter does, which is why getViewModel is nullable.
   */
  @Bindable
  protected NowPlaying2VM mViewModel;

  /**
   * The first three arguments go to the base class: the binding component, the root view and the
   * count of observed fields. The child views follow in a fixed order, and each one is stored into
   * the field of the same name.
   */
  protected HomeHeroNowPlaying2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwArtShow, AIMImageView imgVwArtTrack, AIMImageView imgVwHeroBackground,
      AIMImageView imgVwOverlay, LinearLayout lytFooter, AIMAspectRatioFrameLayout lytHeader,
      LinearLayout lytNowPlayingTrack, LinearLayout lytOnAir, LinearLayout lytShow,
      HomeHeroOptionsHorizontal lytShowOptionButtons,
      HomeHeroOptionsHorizontal lytTrackOptionButtons, AIMHorizontalProgressPanel progPanelShow,
      AimTextView txtVwOnAir, AimTextView txtVwOnAirLabel, AimTextView txtVwOnAirTime,
      AimTextView txtVwPlaybackType, AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArtShow = imgVwArtShow;
    this.imgVwArtTrack = imgVwArtTrack;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.imgVwOverlay = imgVwOverlay;
    this.lytFooter = lytFooter;
    this.lytHeader = lytHeader;
    this.lytNowPlayingTrack = lytNowPlayingTrack;
    this.lytOnAir = lytOnAir;
    this.lytShow = lytShow;
    this.lytShowOptionButtons = lytShowOptionButtons;
    this.lytTrackOptionButtons = lytTrackOptionButtons;
    this.progPanelShow = progPanelShow;
    this.txtVwOnAir = txtVwOnAir;
    this.txtVwOnAirLabel = txtVwOnAirLabel;
    this.txtVwOnAirTime = txtVwOnAirTime;
    this.txtVwPlaybackType = txtVwPlaybackType;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Left to the subclass, which stores the model and schedules the views to be refreshed from it.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable NowPlaying2VM viewModel);

  @Nullable
  public NowPlaying2VM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the new tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeHeroNowPlaying2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static HomeHeroNowPlaying2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It lets a caller pass its own binding component, and the three-argument
   * overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static HomeHeroNowPlaying2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeroNowPlaying2Binding>inflateInternal(inflater, LayoutIds.home_hero_now_playing2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeHeroNowPlaying2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null root and attachToRoot false, so the tree is built without a parent, like the
    // single-argument overload that calls this.
    return ViewDataBinding.<HomeHeroNowPlaying2Binding>inflateInternal(inflater, LayoutIds.home_hero_now_playing2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_hero_now_playing2, using the default
   * component.
   */
  public static HomeHeroNowPlaying2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroNowPlaying2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (HomeHeroNowPlaying2Binding)bind(component, view, LayoutIds.home_hero_now_playing2);
  }
}

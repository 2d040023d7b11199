/*
 * Gives typed access to the fifteen views of the latest podcast hero card, from its buttons and
 * images to its containers, download progress panel and text, together with a LatestPodcast1VM.
 * Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * LayoutIds.home_hero_latest_podcast1. The bind overloads instead wrap a view that already exists.
 * When no component is given, DataBindingUtil.getDefaultComponent() is used. The card's view model
 * is set afterwards through setViewModel, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AIMVerticalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.latestpodcast1.LatestPodcast1VM;

public abstract class HomeHeroLatestPodcast1Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  @NonNull
  public final ImageButton imgBtnMoreInfo;

  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final ImageView imgVwArtOverlay;

  @NonNull
  public final ImageView imgVwHeroBackground;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final ImageView imgVwOverlay;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  public final FrameLayout lytImg;

  @NonNull
  public final LinearLayout lytNowPlayingTrack;

  @NonNull
  public final AIMVerticalProgressPanel progPanelDownload;

  @NonNull
  public final AimTextView txtLatestPodcast;

  @NonNull
  public final AimTextView txtLatestPodcastDate;

  @NonNull
  public final AimTextView txtLatestPodcastTitle;

  @Bindable
  protected LatestPodcast1VM viewModel;

  /**
   * Views must be passed in the declared order. Several share a type (two ImageButton, two
   * AIMImageView, three ImageView, three AimTextView), so a swap would still compile but wire the
   * wrong view to a field.
   */
  protected HomeHeroLatestPodcast1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDownload, AIMPlayAndProgressButton imgBtOdPlay,
      ImageButton imgBtnMoreInfo, AIMImageView imgVwArt, ImageView imgVwArtOverlay,
      ImageView imgVwHeroBackground, AIMImageView imgVwLockIcon, ImageView imgVwOverlay,
      AIMAspectRatioFrameLayout lytHeader, FrameLayout lytImg, LinearLayout lytNowPlayingTrack,
      AIMVerticalProgressPanel progPanelDownload, AimTextView txtLatestPodcast,
      AimTextView txtLatestPodcastDate, AimTextView txtLatestPodcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is final, so it is fixed for the life of the binding and cannot be replaced
    // later.
    this.btnDownload = btnDownload;
    this.imgBtOdPlay = imgBtOdPlay;
    this.imgBtnMoreInfo = imgBtnMoreInfo;
    this.imgVwArt = imgVwArt;
    this.imgVwArtOverlay = imgVwArtOverlay;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwOverlay = imgVwOverlay;
    this.lytHeader = lytHeader;
    this.lytImg = lytImg;
    this.lytNowPlayingTrack = lytNowPlayingTrack;
    this.progPanelDownload = progPanelDownload;
    this.txtLatestPodcast = txtLatestPodcast;
    this.txtLatestPodcastDate = txtLatestPodcastDate;
    this.txtLatestPodcastTitle = txtLatestPodcastTitle;
  }

  public abstract void setViewModel(@Nullable LatestPodcast1VM viewModel);

  @Nullable
  public LatestPodcast1VM getViewModel() {
    // Null until a view model has been assigned to the field.
    return viewModel;
  }

  @NonNull
  public static HomeHeroLatestPodcast1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeroLatestPodcast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeroLatestPodcast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; otherwise root, if non-null, only provides
    // layout params.
    return ViewDataBinding.<HomeHeroLatestPodcast1Binding>inflateInternal(inflater, LayoutIds.home_hero_latest_podcast1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeHeroLatestPodcast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's XML layout params are dropped and the caller must
    // attach the view.
    return ViewDataBinding.<HomeHeroLatestPodcast1Binding>inflateInternal(inflater, LayoutIds.home_hero_latest_podcast1, null, false, component);
  }

  public static HomeHeroLatestPodcast1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroLatestPodcast1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from LayoutIds.home_hero_latest_podcast1, or
    // the cast target is wrong.
    return (HomeHeroLatestPodcast1Binding)bind(component, view, LayoutIds.home_hero_latest_podcast1);
  }
}

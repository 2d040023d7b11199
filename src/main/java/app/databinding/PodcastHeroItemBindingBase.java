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
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.podcasts1.Podcasts1VM;

/**
 * Holds the views of the home_hero_podcasts1 layout: art, title, buttons and progress of the podcast hero.
 */
public abstract class PodcastHeroItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton imgBtOptions;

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
  public final AimTextView txtVwTitle;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until set.
   */
  @Bindable
  protected Podcasts1VM viewModel;

  /**
   * The views arrive already located by the subclass in this order. _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected PodcastHeroItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBtOptions,
      ImageButton imgBtnMoreInfo,
      ImageView imgVwArt,
      ImageView imgVwHeroBackground,
      AIMAspectRatioFrameLayout lytHeader,
      LinearLayout lytHeroDetailsWrapper,
      AIMHorizontalProgressPanel progPanelHero,
      AimTextView txtVwPlaybackType,
      AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOptions = imgBtOptions;
    this.imgBtnMoreInfo = imgBtnMoreInfo;
    this.imgVwArt = imgVwArt;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.lytHeader = lytHeader;
    this.lytHeroDetailsWrapper = lytHeroDetailsWrapper;
    this.progPanelHero = progPanelHero;
    this.txtVwPlaybackType = txtVwPlaybackType;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable Podcasts1VM viewModel);

  @Nullable
  public Podcasts1VM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PodcastHeroItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_hero_podcasts1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PodcastHeroItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the binding created for home_hero_podcasts1 must be a
    // subclass of it.
    return ViewDataBinding.<PodcastHeroItemBindingBase>inflateInternal(inflater, LayoutIds.home_hero_podcasts1, root, attachToRoot, component);
  }

  @NonNull
  public static PodcastHeroItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_hero_podcasts1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PodcastHeroItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is attached to no parent, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<PodcastHeroItemBindingBase>inflateInternal(inflater, LayoutIds.home_hero_podcasts1, null, false, component);
  }

  public static PodcastHeroItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PodcastHeroItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from
    // home_hero_podcasts1.
    return (PodcastHeroItemBindingBase)bind(component, view, LayoutIds.home_hero_podcasts1);
  }
}

/*
 * Holds typed references to the views of the home_hero_schedule1 layout and to the Schedule1VM
 * that supplies their data. The static inflate overloads create the view tree and its binding in
 * one step through ViewDataBinding.inflateInternal. The bind overloads instead attach a binding to
 * a view that already exists, through ViewDataBinding.bind. Both paths pass the same layout id,
 * and the shorter forms fill in DataBindingUtil.getDefaultComponent(). Callers set the model
 * through the abstract setViewModel, which the subclass implements, and read it back with
 * getViewModel.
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
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.schedule1.Schedule1VM;

public abstract class HomeHeroSchedule1BindingBase extends ViewDataBinding {
  @NonNull
  public final AIMImageButton imgBtOptions;

  @NonNull
  public final ImageButton imgBtnMoreInfo;

  @NonNull
  public final ImageView imgVwHeroBackground;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  public final LinearLayout lytHeroDetailsWrapper;

  /**
   * Progress panel for the hero item; how it is filled is decided by the subclass's binding of
   * Schedule1VM.
   */
  @NonNull
  public final AIMHorizontalProgressPanel progPanelHero;

  @NonNull
  public final AimTextView txtVwPlaybackType;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Holds the model last handed to setViewModel; it stays null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected Schedule1VM mViewModel;

  protected HomeHeroSchedule1BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgBtOptions, ImageButton imgBtnMoreInfo, ImageView imgVwHeroBackground,
      AIMAspectRatioFrameLayout lytHeader, LinearLayout lytHeroDetailsWrapper,
      AIMHorizontalProgressPanel progPanelHero, AimTextView txtVwPlaybackType,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    // The base class receives the root view and the count of observable fields it must watch; the
    // view references below are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOptions = imgBtOptions;
    this.imgBtnMoreInfo = imgBtnMoreInfo;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.lytHeader = lytHeader;
    this.lytHeroDetailsWrapper = lytHeroDetailsWrapper;
    this.progPanelHero = progPanelHero;
    this.txtVwPlaybackType = txtVwPlaybackType;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * The subclass implements this; passing null is allowed by the annotation and leaves the bound
   * views without a model.
   */
  public abstract void setViewModel(@Nullable Schedule1VM viewModel);

  @Nullable
  public Schedule1VM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeHeroSchedule1BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so a null root or attachToRoot of false behaves as it
    // does in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeroSchedule1BindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot of false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeroSchedule1BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeroSchedule1BindingBase>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_hero_schedule1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeHeroSchedule1BindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields the same view tree.
    return ViewDataBinding.<HomeHeroSchedule1BindingBase>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_hero_schedule1, null, false, component);
  }

  public static HomeHeroSchedule1BindingBase bind(@NonNull View view) {
    // Suited to a view that was inflated without data binding, such as a view reused from an
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroSchedule1BindingBase bind(@NonNull View view, @Nullable Object component) {
    // The id must match the layout the view came from, because the library uses it to choose which
    // binding class to build before the cast.
    return (HomeHeroSchedule1BindingBase)bind(component, view, com.renvolia.templateapp.LayoutIds.home_hero_schedule1);
  }
}

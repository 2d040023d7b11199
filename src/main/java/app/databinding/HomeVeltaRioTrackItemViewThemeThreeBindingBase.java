/*
 * Gives typed access to a theme-three track item layout: ten view references plus a bindable
 * VeltaRioTrackItemVM that subclasses store through setViewModel. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one, and those
 * call inflateInternal with the track item layout id. bind follows the same pattern for a view
 * that already exists, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM;

public abstract class HomeVeltaRioTrackItemViewThemeThreeBindingBase extends ViewDataBinding {
  @NonNull
  public final AIMImageButton imgBtLike;

  @NonNull
  public final ImageButton imgBtOptions;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final RelativeLayout lytBtOptionsWrapper;

  @NonNull
  public final FrameLayout lytImageArtWrapper;

  @NonNull
  public final LinearLayout lytTrackInfoWrapper;

  @NonNull
  public final AimTextView txtVwNowPlaying;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTime;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * getViewModel returns this field, so a setViewModel implementation must assign it for the
   * getter to reflect the new value.
   */
  @Bindable
  protected VeltaRioTrackItemVM mViewModel;

  /**
   * Each view is assigned once here and cannot change later. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected HomeVeltaRioTrackItemViewThemeThreeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgBtLike, ImageButton imgBtOptions, ImageView imgVwArt,
      RelativeLayout lytBtOptionsWrapper, FrameLayout lytImageArtWrapper,
      LinearLayout lytTrackInfoWrapper, AimTextView txtVwNowPlaying, AimTextView txtVwSubTitle,
      AimTextView txtVwTime, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtLike = imgBtLike;
    this.imgBtOptions = imgBtOptions;
    this.imgVwArt = imgVwArt;
    this.lytBtOptionsWrapper = lytBtOptionsWrapper;
    this.lytImageArtWrapper = lytImageArtWrapper;
    this.lytTrackInfoWrapper = lytTrackInfoWrapper;
    this.txtVwNowPlaying = txtVwNowPlaying;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTime = txtVwTime;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Left abstract, so the subclass decides how a new view model is stored and when a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable VeltaRioTrackItemVM viewModel);

  @Nullable
  public VeltaRioTrackItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeVeltaRioTrackItemViewThemeThreeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVeltaRioTrackItemViewThemeThreeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVeltaRioTrackItemViewThemeThreeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with attachToRoot true, the inflated view is added to root.
    // With false, root only supplies layout parameters.
    return ViewDataBinding.<HomeVeltaRioTrackItemViewThemeThreeBindingBase>inflateInternal(inflater, LayoutIds.home_content_belt_track_item_view_theme_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeVeltaRioTrackItemViewThemeThreeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached, and layout parameters that depend on a parent
    // are not resolved.
    return ViewDataBinding.<HomeVeltaRioTrackItemViewThemeThreeBindingBase>inflateInternal(inflater, LayoutIds.home_content_belt_track_item_view_theme_three, null, false, component);
  }

  public static HomeVeltaRioTrackItemViewThemeThreeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVeltaRioTrackItemViewThemeThreeBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the same layout id, and casts the result to this
    // type.
    return (HomeVeltaRioTrackItemViewThemeThreeBindingBase)bind(component, view, LayoutIds.home_content_belt_track_item_view_theme_three);
  }
}

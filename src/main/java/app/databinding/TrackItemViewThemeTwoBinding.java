/*
 * Binds one track row to a TrackItemVM and exposes its like button, options button and wrapper,
 * art, info wrapper, and now-playing, subtitle, time and title text. ViewDataBinding returns a
 * concrete subclass of this abstract type, either by inflating track_item_view_theme_two or by
 * binding a view already inflated from it. The caller then passes the model to setViewModel, and
 * getViewModel returns the mViewModel field. The shorter overloads supply the default component,
 * or a null root with no attaching, and then delegate to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;

public abstract class TrackItemViewThemeTwoBinding extends ViewDataBinding {
  /**
   * The like control uses AIMImageButton, while imgBtOptions is a plain ImageButton inside
   * lytBtOptionsWrapper.
   */
  @NonNull
  public final AIMImageButton imgBtLike;

  @NonNull
  public final ImageButton imgBtOptions;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final RelativeLayout lytBtOptionsWrapper;

  @NonNull
  public final LinearLayout lytTrackInfoWrapper;

  /**
   * Now-playing text is a separate view from the title and subtitle, so it can be shown or hidden
   * without touching them.
   */
  @NonNull
  public final AimTextView txtVwNowPlaying;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTime;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Named with an m prefix, unlike viewModel in most sibling bindings; getViewModel reads this
   * field, and it stays null until a model is set.
   */
  @Bindable
  protected TrackItemVM mViewModel;

  protected TrackItemViewThemeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgBtLike, ImageButton imgBtOptions, ImageView imgVwArt,
      RelativeLayout lytBtOptionsWrapper, LinearLayout lytTrackInfoWrapper,
      AimTextView txtVwNowPlaying, AimTextView txtVwSubTitle, AimTextView txtVwTime,
      AimTextView txtVwTitle) {
    // The superclass gets the root view and the observed-field count first; the view arguments are
    // then stored in the same order as the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtLike = imgBtLike;
    this.imgBtOptions = imgBtOptions;
    this.imgVwArt = imgVwArt;
    this.lytBtOptionsWrapper = lytBtOptionsWrapper;
    this.lytTrackInfoWrapper = lytTrackInfoWrapper;
    this.txtVwNowPlaying = txtVwNowPlaying;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTime = txtVwTime;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract; the concrete subclass supplies how the track model is applied, and null is accepted.
   */
  public abstract void setViewModel(@Nullable TrackItemVM viewModel);

  @Nullable
  public TrackItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrackItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root; with false, root, if given, is used
    // only to work out layout params.
    return ViewDataBinding.<TrackItemViewThemeTwoBinding>inflateInternal(inflater, R.layout.track_item_view_theme_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrackItemViewThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the row without a parent for the caller to place.
    return ViewDataBinding.<TrackItemViewThemeTwoBinding>inflateInternal(inflater, R.layout.track_item_view_theme_two, null, false, component);
  }

  public static TrackItemViewThemeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackItemViewThemeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a track_item_view_theme_two layout; the cast narrows the
    // library's general return type.
    return (TrackItemViewThemeTwoBinding)bind(component, view, R.layout.track_item_view_theme_two);
  }
}

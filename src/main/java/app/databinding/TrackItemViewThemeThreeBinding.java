/*
 * Binds the track_item_view_theme_three row, which holds a like button, an options button inside
 * its wrapper, the art, a track-info container and four text views for title, subtitle, time and
 * now-playing. A TrackItemVM is the only bindable variable, and its setter is abstract, so the
 * concrete subclass supplies the wiring from model to views. The static factories either bind an
 * existing view or inflate a new one, and each passes this layout id to ViewDataBinding and casts
 * the result.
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
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;

public abstract class TrackItemViewThemeThreeBinding extends ViewDataBinding {
  /**
   * The like button uses the framework's AIMImageButton, while the options button is a plain
   * ImageButton, so any styling or behaviour unique to the framework class applies only to the
   * like button.
   */
  @NonNull
  public final AIMImageButton imgBtLike;

  @NonNull
  public final ImageButton imgBtOptions;

  @NonNull
  public final ImageView imgVwArt;

  /**
   * The options button lives inside this wrapper; hiding or resizing the wrapper affects the
   * button's visibility and touch area as well.
   */
  @NonNull
  public final RelativeLayout lytBtOptionsWrapper;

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

  @Bindable
  protected TrackItemVM viewModel;

  /**
   * Nine views are stored in parameter order. Several parameters share the AimTextView type, so a
   * subclass that passes them out of order would still compile but bind text to the wrong view.
   */
  protected TrackItemViewThemeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageButton imgBtLike, ImageButton imgBtOptions, ImageView imgVwArt,
      RelativeLayout lytBtOptionsWrapper, LinearLayout lytTrackInfoWrapper,
      AimTextView txtVwNowPlaying, AimTextView txtVwSubTitle, AimTextView txtVwTime,
      AimTextView txtVwTitle) {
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
   * Items are rebound by calling this with each row's TrackItemVM; getViewModel returns whatever
   * is currently held, or null before the first assignment.
   */
  public abstract void setViewModel(@Nullable TrackItemVM viewModel);

  @Nullable
  public TrackItemVM getViewModel() {
    return viewModel;
  }

  public static TrackItemViewThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackItemViewThemeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which concrete binding DataBindingUtil returns. The cast succeeds only
    // when the view came from track_item_view_theme_three.
    return (TrackItemViewThemeThreeBinding)bind(component, view, LayoutIds.track_item_view_theme_three);
  }

  @NonNull
  public static TrackItemViewThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackItemViewThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false, so the row gets its layout params while the
    // list stays in charge of adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackItemViewThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrackItemViewThemeThreeBinding)inflateInternal(inflater, LayoutIds.track_item_view_theme_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrackItemViewThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrackItemViewThemeThreeBinding)inflateInternal(inflater, LayoutIds.track_item_view_theme_three, null, false, component);
  }
}

/*
 * Abstract binding for the track_item_view_theme_one row: it keeps final references to the like
 * and options buttons, the artwork, the divider, the options wrapper and the now-playing,
 * subtitle, time and title texts. It also holds a TrackItemVM that a subclass stores through
 * setViewModel. Every inflate and bind factory routes to ViewDataBinding with that one layout id
 * and returns this type. The overloads taking a component are where the binding component is
 * chosen; the shorter ones pass the library default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;

public abstract class TrackItemBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageButton imgBtLike;

  @NonNull
  public final ImageButton imgBtOptions;

  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final FrameLayout listDivider;

  @NonNull
  public final RelativeLayout lytBtOptionsWrapper;

  @NonNull
  public final AimTextView txtVwNowPlaying;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTime;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Only the subclass's setViewModel can write this; getViewModel just returns it, so it is null
   * before the first set.
   */
  @Bindable
  protected TrackItemVM mViewModel;

  /**
   * Views are matched to fields by parameter position; swapping two arguments of the same type,
   * such as the four text views, still compiles but binds the wrong views.
   */
  protected TrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgBtLike, ImageButton imgBtOptions, AIMImageView imgVwArt,
      FrameLayout listDivider, RelativeLayout lytBtOptionsWrapper, AimTextView txtVwNowPlaying,
      AimTextView txtVwSubTitle, AimTextView txtVwTime, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtLike = imgBtLike;
    this.imgBtOptions = imgBtOptions;
    this.imgVwArt = imgVwArt;
    this.listDivider = listDivider;
    this.lytBtOptionsWrapper = lytBtOptionsWrapper;
    this.txtVwNowPlaying = txtVwNowPlaying;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTime = txtVwTime;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract, so the subclass decides how the model reaches the views; getViewModel sees it only
   * if the subclass stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable TrackItemVM viewModel);

  @Nullable
  public TrackItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params but the row is not
   * added to it.
   */
  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackItemBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.track_item_view_theme_one, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's layout params are not resolved against any container.
   */
  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackItemBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.track_item_view_theme_one, null, false, component);
  }

  public static TrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from track_item_view_theme_one.
   */
  @Deprecated
  public static TrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrackItemBinding)bind(component, view, com.renvolia.templateapp.LayoutIds.track_item_view_theme_one);
  }
}

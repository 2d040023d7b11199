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
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM;

/**
 * Holds the views of the home_content_belt_track_item_view_theme_two layout.
 */
public abstract class VeltaRioTrackItemBindingBase extends ViewDataBinding {
  /**
   * All nine view fields are final and set once in the constructor. The subclass must pass a
   * non-null view for each.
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

  @NonNull
  public final AimTextView txtVwNowPlaying;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTime;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Written by the subclass's setViewModel. It is null until a model is first set.
   */
  @Bindable
  protected VeltaRioTrackItemVM mViewModel;

  /**
   * Views are taken by position. The four AimTextView parameters share a type, so swapping two of
   * them still compiles but binds text to the wrong view.
   */
  protected VeltaRioTrackItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgBtLike,
      ImageButton imgBtOptions,
      ImageView imgVwArt,
      RelativeLayout lytBtOptionsWrapper,
      LinearLayout lytTrackInfoWrapper,
      AimTextView txtVwNowPlaying,
      AimTextView txtVwSubTitle,
      AimTextView txtVwTime,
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
   * Abstract so the subclass can store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable VeltaRioTrackItemVM viewModel);

  @Nullable
  public VeltaRioTrackItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VeltaRioTrackItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. It is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_content_belt_track_item_view_theme_two, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeltaRioTrackItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<VeltaRioTrackItemBindingBase>inflateInternal(inflater, LayoutIds.home_content_belt_track_item_view_theme_two, root, attachToRoot, component);
  }

  @NonNull
  public static VeltaRioTrackItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_content_belt_track_item_view_theme_two, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeltaRioTrackItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row has no parent layout params until an adapter attaches it.
    return ViewDataBinding.<VeltaRioTrackItemBindingBase>inflateInternal(inflater, LayoutIds.home_content_belt_track_item_view_theme_two, null, false, component);
  }

  public static VeltaRioTrackItemBindingBase bind(@NonNull View view) {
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
  public static VeltaRioTrackItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_content_belt_track_item_view_theme_two layout.
    // The layout id picks the binding class.
    return (VeltaRioTrackItemBindingBase)bind(component, view, LayoutIds.home_content_belt_track_item_view_theme_two);
  }
}

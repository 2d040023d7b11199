/*
 * Gives typed access to the views of the home_two_hero_now_playing layout and to the
 * HomeTwoNowPlayingVM bound to it. Callers get an instance through inflate or bind. Each of these
 * fills in DataBindingUtil's default component when none is given and ends in ViewDataBinding with
 * this layout's id. The view fields are set once in the constructor, and the view model sits in a
 * protected field that getViewModel reads and the abstract setViewModel leaves to a subclass to
 * write.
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

import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.home2nowplaying.HomeTwoNowPlayingVM;

public abstract class HomeTwoNowPlayingBinding extends ViewDataBinding {
  @NonNull
  public final AIMCheckBox ckBoxLike;

  @NonNull
  public final AIMImageButton imgBtOptions;

  @NonNull
  public final ImageButton imgBtnMoreInfo;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final LinearLayout lytArea;

  @NonNull
  public final FrameLayout lytAreaDot;

  @NonNull
  public final AimTextView txtVwAreaName;

  @NonNull
  public final AimTextView txtVwNowPlaying;

  /**
   * Null until setViewModel is called with a view model, so getViewModel can return null.
   */
  @Bindable
  protected HomeTwoNowPlayingVM mViewModel;

  protected HomeTwoNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMCheckBox ckBoxLike, AIMImageButton imgBtOptions, ImageButton imgBtnMoreInfo,
      ImageView imgVwArt, LinearLayout lytArea, FrameLayout lytAreaDot, AimTextView txtVwAreaName,
      AimTextView txtVwNowPlaying) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and this
    // class does not read them again.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBoxLike = ckBoxLike;
    this.imgBtOptions = imgBtOptions;
    this.imgBtnMoreInfo = imgBtnMoreInfo;
    this.imgVwArt = imgVwArt;
    this.lytArea = lytArea;
    this.lytAreaDot = lytAreaDot;
    this.txtVwAreaName = txtVwAreaName;
    this.txtVwNowPlaying = txtVwNowPlaying;
  }

  /**
   * Abstract here, so storing the model in mViewModel is left to the concrete subclass; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HomeTwoNowPlayingVM viewModel);

  @Nullable
  public HomeTwoNowPlayingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeTwoNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the root view takes its layout parameters from root when root is
    // given, and is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTwoNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, default component), which calls
    // inflateInternal with a null root and attachToRoot false, so the caller must add the returned
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTwoNowPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTwoNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTwoNowPlayingBinding>inflateInternal(inflater, R.layout.home_two_hero_now_playing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTwoNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTwoNowPlayingBinding>inflateInternal(inflater, R.layout.home_two_hero_now_playing, null, false, component);
  }

  @Deprecated
  public static HomeTwoNowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeTwoNowPlayingBinding)bind(component, view, R.layout.home_two_hero_now_playing);
  }
}

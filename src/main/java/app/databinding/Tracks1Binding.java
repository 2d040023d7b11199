/*
 * Binds the hero layout identified by LayoutIds.home_hero_tracks1 to nine typed views and one
 * bindable Tracks1VM. The views cover a header frame, background and art images, a like checkbox,
 * an options button and three text views, and they are captured once at construction. The inflate
 * and bind factories give callers the instance. The concrete subclass behind setViewModel links
 * the model to the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.tracks1.Tracks1VM;

public abstract class Tracks1Binding extends ViewDataBinding {
  @NonNull
  public final AIMCheckBox ckBoxLike;

  @NonNull
  public final AIMImageButton imgBtOptions;

  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final ImageView imgVwHeroBackground;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  public final LinearLayout lytHeroDetailsWrapper;

  @NonNull
  public final AimTextView txtVwPlaybackType;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected Tracks1VM viewModel;

  /**
   * The nine views come in the same order the fields are declared and are stored unchanged; the
   * superclass call must come first, as Java requires.
   */
  protected Tracks1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMCheckBox ckBoxLike, AIMImageButton imgBtOptions, AIMImageView imgVwArt,
      ImageView imgVwHeroBackground, AIMAspectRatioFrameLayout lytHeader,
      LinearLayout lytHeroDetailsWrapper, AimTextView txtVwPlaybackType,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBoxLike = ckBoxLike;
    this.imgBtOptions = imgBtOptions;
    this.imgVwArt = imgVwArt;
    this.imgVwHeroBackground = imgVwHeroBackground;
    this.lytHeader = lytHeader;
    this.lytHeroDetailsWrapper = lytHeroDetailsWrapper;
    this.txtVwPlaybackType = txtVwPlaybackType;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  @Nullable
  public Tracks1VM getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete subclass supplies the body; the nullable parameter lets callers
   * clear the model.
   */
  public abstract void setViewModel(@Nullable Tracks1VM viewModel);

  @NonNull
  public static Tracks1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Tracks1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Tracks1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_hero_tracks1 through data binding and returns the binding
    // created for it, typed here as Tracks1Binding.
    return ViewDataBinding.<Tracks1Binding>inflateInternal(inflater, LayoutIds.home_hero_tracks1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Tracks1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Tracks1Binding>inflateInternal(inflater, LayoutIds.home_hero_tracks1, null, false, component);
  }

  public static Tracks1Binding bind(@NonNull View view) {
    // Unlike the inflate overloads, the result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Tracks1Binding bind(@NonNull View view, @Nullable Object component) {
    return (Tracks1Binding)bind(component, view, LayoutIds.home_hero_tracks1);
  }
}

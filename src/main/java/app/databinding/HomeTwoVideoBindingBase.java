/*
 * Wraps the home_two_hero_video layout for data binding: the inflate and bind factories build an
 * instance from that layout resource or from an already inflated view, and the constructor keeps
 * its three child views for direct access. A view model sits in a bindable field that callers read
 * through getViewModel and assign through setViewModel, whose body a concrete subclass supplies.
 * Each overload ends in one of two ViewDataBinding calls, with the default binding component
 * passed unless the caller gives its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.home2Video.HomeTwoVideoVM;

public abstract class HomeTwoVideoBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton btnVideoLink;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AimTextView txtVwNowPlaying;

  @Bindable
  protected HomeTwoVideoVM viewModel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before keeping
   * the child views, which are final and so fixed for the life of the binding.
   */
  protected HomeTwoVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnVideoLink, ImageView imgVwArt, AimTextView txtVwNowPlaying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoLink = btnVideoLink;
    this.imgVwArt = imgVwArt;
    this.txtVwNowPlaying = txtVwNowPlaying;
  }

  @NonNull
  public static HomeTwoVideoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTwoVideoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag, so the inflated view can take layout parameters
    // from root and is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTwoVideoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTwoVideoBindingBase>inflateInternal(inflater, R.layout.home_two_hero_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTwoVideoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so its
    // layout_ attributes are not resolved against one and the caller must attach it.
    return ViewDataBinding.<HomeTwoVideoBindingBase>inflateInternal(inflater, R.layout.home_two_hero_video, null, false, component);
  }

  public static HomeTwoVideoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTwoVideoBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_two_hero_video.
    return (HomeTwoVideoBindingBase)bind(component, view, R.layout.home_two_hero_video);
  }

  @Nullable
  public HomeTwoVideoVM getViewModel() {
    return viewModel;
  }

  /**
   * getViewModel only reads the protected field, so what it returns depends on a subclass storing
   * the value here.
   */
  public abstract void setViewModel(@Nullable HomeTwoVideoVM viewModel);
}

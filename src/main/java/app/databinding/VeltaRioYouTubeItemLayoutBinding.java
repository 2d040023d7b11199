/*
 * Wraps a home-belt item view from the home_content_belt_yt_item_view_theme_one layout and exposes
 * five of its views: the art image, a lock icon, the frame around the art, an info container and
 * the title text. The inflate overloads create the item and the bind overloads attach to one
 * already inflated; both return an instance whose final fields are set once from the layout. A
 * concrete subclass supplies setViewModel, which stores the item view model that the layout reads.
 * getViewModel returns that stored model, or null before one is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM;

public abstract class VeltaRioYouTubeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final FrameLayout lytArtWrapper;

  @NonNull
  public final LinearLayout lytRSSInfoWrapper;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected VeltaRioYouTubeItemVM viewModel;

  /**
   * Each view is passed in already found in the inflated layout, in the same order as the fields,
   * and is assigned once.
   */
  protected VeltaRioYouTubeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwArt, AIMImageView imgVwLockIcon,
      FrameLayout lytArtWrapper, LinearLayout lytRSSInfoWrapper, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytArtWrapper = lytArtWrapper;
    this.lytRSSInfoWrapper = lytRSSInfoWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable VeltaRioYouTubeItemVM viewModel);

  @Nullable
  public VeltaRioYouTubeItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VeltaRioYouTubeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioYouTubeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no container layout params until it is added to a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioYouTubeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false hands back a detached root that the caller must add
    // itself.
    return ViewDataBinding.<VeltaRioYouTubeItemLayoutBinding>inflateInternal(inflater, R.layout.home_content_belt_yt_item_view_theme_one, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VeltaRioYouTubeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths use the same layout id, so every instance has the same five views.
    return ViewDataBinding.<VeltaRioYouTubeItemLayoutBinding>inflateInternal(inflater, R.layout.home_content_belt_yt_item_view_theme_one, parent, attachToParent, component);
  }

  public static VeltaRioYouTubeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioYouTubeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the inherited bind returns
    // a plain ViewDataBinding.
    return (VeltaRioYouTubeItemLayoutBinding)bind(component, view, R.layout.home_content_belt_yt_item_view_theme_one);
  }
}

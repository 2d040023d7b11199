/*
 * Declares the binding for the yt_item_theme_one list row: it exposes the art image and its frame,
 * the lock and next-indicator icons, the divider, the row wrapper and the title and subtitle
 * texts, plus a bindable YouTubeListItemVM that subclasses apply through setViewModel. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that
 * one layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM;

public abstract class YouTubeItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final AIMImageView imgVwNextIndicator;

  @NonNull
  public final FrameLayout listDivider;

  @NonNull
  public final FrameLayout lytArt;

  @NonNull
  public final LinearLayout lytRssRowWrapper;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected YouTubeListItemVM mViewModel;

  protected YouTubeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, AIMImageView imgVwNextIndicator,
      FrameLayout listDivider, FrameLayout lytArt, LinearLayout lytRssRowWrapper,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwNextIndicator = imgVwNextIndicator;
    this.listDivider = listDivider;
    this.lytArt = lytArt;
    this.lytRssRowWrapper = lytRssRowWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Subclasses store the row's view model here and schedule a rebind, so the texts and images
   * update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable YouTubeListItemVM viewModel);

  @Nullable
  public YouTubeListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static YouTubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouTubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // params but is not added to it.
    return ViewDataBinding.<YouTubeItemBinding>inflateInternal(inflater, LayoutIds.yt_item_theme_one, root, attachToRoot, component);
  }

  @NonNull
  public static YouTubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouTubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached row view with no layout params from a parent.
    return ViewDataBinding.<YouTubeItemBinding>inflateInternal(inflater, LayoutIds.yt_item_theme_one, null, false, component);
  }

  public static YouTubeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouTubeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated yt_item_theme_one view instead of inflating a new one.
    return (YouTubeItemBinding)bind(component, view, LayoutIds.yt_item_theme_one);
  }
}

/*
 * Base binding for a YouTube item row, holding the art image, lock icon, art and title wrappers,
 * the row wrapper and the title text as final fields set once. The view model is readable through
 * getViewModel, but only subclasses set it, through the abstract setViewModel. Static bind and
 * inflate overloads share one layout id and route through ViewDataBinding.bind or inflateInternal.
 * The overloads without a component argument fetch the default one from DataBindingUtil first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM;

public abstract class YouTubeItemBaseBinding extends ViewDataBinding {

  /**
   * This class leaves the field unassigned, so getViewModel returns null until a subclass stores a
   * model.
   */
  @Bindable
  protected VeltaRioYouTubeItemVM viewModel;
  /**
   * Typed as the platform ImageView, unlike the lock icon, so only ImageView members are reachable
   * through it.
   */
  @NonNull
  public final ImageView imgVwArt;
  @NonNull
  public final AIMImageView imgVwLockIcon;
  @NonNull
  public final FrameLayout lytArtWrapper;
  @NonNull
  public final RelativeLayout lytRssRowWrapper;
  @NonNull
  public final LinearLayout lytTitleWrapper;
  @NonNull
  public final AimTextView txtVwTitle;

  protected YouTubeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, FrameLayout lytArtWrapper,
      RelativeLayout lytRssRowWrapper, LinearLayout lytTitleWrapper, AimTextView txtVwTitle) {
    // The base constructor takes the root view and the number of observable fields the concrete
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytArtWrapper = lytArtWrapper;
    this.lytRssRowWrapper = lytRssRowWrapper;
    this.lytTitleWrapper = lytTitleWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable VeltaRioYouTubeItemVM viewModel);

  @Nullable
  public VeltaRioYouTubeItemVM getViewModel() {
    return viewModel;
  }

  public static YouTubeItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouTubeItemBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the bound view's binding extends this class, which the layout id ties to
    // this row layout.
    return (YouTubeItemBaseBinding)bind(component, view, com.renvolia.templateapp.LayoutIds.home_content_belt_yt_item_view_theme_three);
  }

  @NonNull
  public static YouTubeItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YouTubeItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouTubeItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; the binding is returned in
    // both cases.
    return (YouTubeItemBaseBinding)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_yt_item_view_theme_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YouTubeItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, with its layout params
    // ignored until the caller adds it.
    return (YouTubeItemBaseBinding)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_yt_item_view_theme_three, null, false, component);
  }
}

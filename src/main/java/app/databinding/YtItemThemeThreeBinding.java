/*
 * Binds the layout LayoutIds.yt_item_theme_three to a YouTubeListItemVM. It exposes an ImageView,
 * an AIMImageView, two LinearLayouts and an AimTextView as final fields. All bind and inflate
 * paths pass that layout id to ViewDataBinding and cast the result to this class. The view model
 * lives in a field named viewModel, without the m prefix the other bindings use. A concrete
 * subclass sets it through setViewModel, and getViewModel returns it.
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

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM;

public abstract class YtItemThemeThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final LinearLayout lytRssRowWrapper;

  @NonNull
  public final LinearLayout lytTitleWrapper;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * getViewModel reads this field directly, so any code assigning the model has to write to
   * viewModel by this exact name.
   */
  @Bindable
  protected YouTubeListItemVM viewModel;

  /**
   * Views are assigned by position; the two LinearLayout arguments share a type, so their order
   * alone decides which of lytRssRowWrapper and lytTitleWrapper each becomes.
   */
  protected YtItemThemeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, LinearLayout lytRssRowWrapper,
      LinearLayout lytTitleWrapper, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytRssRowWrapper = lytRssRowWrapper;
    this.lytTitleWrapper = lytTitleWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract; the subclass decides how the model reaches the viewModel field.
   */
  public abstract void setViewModel(@Nullable YouTubeListItemVM viewModel);

  /**
   * Returns null until the viewModel field has been assigned.
   */
  @Nullable
  public YouTubeListItemVM getViewModel() {
    return viewModel;
  }

  /**
   * Binds an inflated view using DataBindingUtil's default component, which may be null.
   */
  public static YtItemThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YtItemThemeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // LayoutIds.yt_item_theme_three decides which binding ViewDataBinding creates; the cast
    // narrows it to this class.
    return (YtItemThemeThreeBinding)bind(component, view, LayoutIds.yt_item_theme_three);
  }

  @NonNull
  public static YtItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YtItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation runs with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YtItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached.
    return (YtItemThemeThreeBinding)inflateInternal(inflater, LayoutIds.yt_item_theme_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YtItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false.
    return (YtItemThemeThreeBinding)inflateInternal(inflater, LayoutIds.yt_item_theme_three, null, false, component);
  }
}

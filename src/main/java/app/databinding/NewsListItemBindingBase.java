/*
 * Abstract base for the news list item binding: it stores eight child views as public final fields
 * and carries the NewsListItemVM bindable variable that a concrete subclass binds. All bind and
 * inflate overloads target the same layout, news_item_view_theme_one. The short overloads fill in
 * the default component from DataBindingUtil and delegate to the long ones, which call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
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
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM;

public abstract class NewsListItemBindingBase extends ViewDataBinding {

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
  public final AimTextView txtVwTime;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected NewsListItemVM viewModel;

  /**
   * The views arrive already resolved by the subclass; this constructor only stores them and
   * passes the root and field count to ViewDataBinding.
   */
  protected NewsListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, AIMImageView imgVwNextIndicator,
      FrameLayout listDivider, FrameLayout lytArt, LinearLayout lytRssRowWrapper,
      AimTextView txtVwTime, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwNextIndicator = imgVwNextIndicator;
    this.listDivider = listDivider;
    this.lytArt = lytArt;
    this.lytRssRowWrapper = lytRssRowWrapper;
    this.txtVwTime = txtVwTime;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract so the concrete binding for the layout decides how a new model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable NewsListItemVM viewModel);

  @Nullable
  public NewsListItemVM getViewModel() {
    return viewModel;
  }

  public static NewsListItemBindingBase bind(@NonNull View view) {
    // Uses the global default component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemBindingBase bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which concrete binding is created for the view; the result is cast to
    // this base type.
    return (NewsListItemBindingBase)bind(bindingComponent, view, LayoutIds.news_item_view_theme_one);
  }

  @NonNull
  public static NewsListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return (NewsListItemBindingBase)inflateInternal(inflater, LayoutIds.news_item_view_theme_one, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NewsListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated without parent layout parameters and not
    // attached.
    return (NewsListItemBindingBase)inflateInternal(inflater, LayoutIds.news_item_view_theme_one, null, false, bindingComponent);
  }
}

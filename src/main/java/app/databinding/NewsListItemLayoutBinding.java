/*
 * Wraps a news list item view from the news_item_view_theme_two layout; that layout name differs
 * from the class name, so both inflate and bind use it. The inflate overloads create the item, and
 * the bind overloads attach to one already inflated; both return an instance whose final fields
 * hold the art image, lock icon and title views. A concrete subclass supplies setViewModel to
 * store the item view model that the layout reads. getViewModel returns what was last stored, or
 * null before any model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM;

public abstract class NewsListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected NewsListItemVM viewModel;

  /**
   * The views come in already found in the layout and are kept in final fields for direct access
   * by adapters or callers.
   */
  protected NewsListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable NewsListItemVM viewModel);

  @Nullable
  public NewsListItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item has no container layout params until it is added to a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false hands back a detached root that the caller must add
    // to a parent.
    return ViewDataBinding.<NewsListItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_view_theme_two, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_view_theme_two, parent, attachToParent, component);
  }

  public static NewsListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from news_item_view_theme_two, because the inherited
    // bind returns a plain ViewDataBinding.
    return (NewsListItemLayoutBinding)bind(component, view, R.layout.news_item_view_theme_two);
  }
}

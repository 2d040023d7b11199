/*
 * Declares the binding type for a news item view, with an art image, a lock icon and a title, and
 * a VeltaRioNewsItemVM variable. A subclass implements setViewModel, and getViewModel returns the
 * protected field directly. Every static inflate and bind helper targets
 * LayoutIds.home_content_belt_news_item_view_theme_two; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM;

public abstract class NewsItemBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Named without an m prefix, unlike the other binding types; it stays null until a value is
   * stored.
   */
  @Bindable
  protected VeltaRioNewsItemVM viewModel;

  /**
   * The three views are stored once as final fields so callers can use them directly.
   */
  protected NewsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable VeltaRioNewsItemVM viewModel);

  @Nullable
  public VeltaRioNewsItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NewsItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewsItemBaseBinding>inflateInternal(inflater, LayoutIds.home_content_belt_news_item_view_theme_two, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NewsItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root is added to the given parent only when attachToRoot is true.
    return ViewDataBinding.<NewsItemBaseBinding>inflateInternal(inflater, LayoutIds.home_content_belt_news_item_view_theme_two, root, attachToRoot, bindingComponent);
  }

  public static NewsItemBaseBinding bind(@NonNull View view) {
    // Binds an already inflated view of the same layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (NewsItemBaseBinding)bind(bindingComponent, view, LayoutIds.home_content_belt_news_item_view_theme_two);
  }
}

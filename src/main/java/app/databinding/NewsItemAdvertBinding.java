/*
 * Binds the news advert list row layout to a NewsListItemVM. No child views are exposed as fields,
 * so everything the row shows has to come through the view model set with setViewModel. Instances
 * come from inflate, which builds LayoutIds.news_item_view_advert, or from bind, which attaches to
 * a view already built from that layout. Both fall back to DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM;

public abstract class NewsItemAdvertBinding extends ViewDataBinding {
  @Bindable
  protected NewsListItemVM viewModel;

  /**
   * Only the component, root view and observer count reach ViewDataBinding; with no view fields
   * there is nothing else to keep.
   */
  protected NewsItemAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewsListItemVM viewModel);

  @Nullable
  public NewsListItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NewsItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the only difference from the deprecated overload is
    // who chooses the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, giving a row that is not
    // yet in any container. A list adapter must then add it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdvertBinding>inflateInternal(inflater, LayoutIds.news_item_view_advert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdvertBinding>inflateInternal(inflater, LayoutIds.news_item_view_advert, root, attachToRoot, component);
  }

  public static NewsItemAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by the advert row layout id rather than inflating
    // a new one.
    return (NewsItemAdvertBinding)bind(component, view, LayoutIds.news_item_view_advert);
  }
}

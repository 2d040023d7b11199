/*
 * Declares the views and bindable strings of the empty_state_news_recycler_view layout: a no-data
 * image, a no-data container, a news recycler view and a no-data text, all set once in the
 * constructor, with the strings setter left to a subclass. Static inflate and bind factories tie a
 * LayoutInflater or an existing view to that layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.NewsFeedItemsRecyclerView;

public abstract class NewsFeedEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwNoData;

  @NonNull
  public final LinearLayout lytNoData;

  @NonNull
  public final NewsFeedItemsRecyclerView recyclerView;

  @NonNull
  public final AimTextView txVwNoData;

  /**
   * Protected so the subclass setter can store it; getStrings returns null until a value is set.
   */
  @Bindable
  protected Languages.Language.Strings strings;

  protected NewsFeedEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwNoData, LinearLayout lytNoData, NewsFeedItemsRecyclerView recyclerView,
      AimTextView txVwNoData) {
    // The local field count is passed straight through, so the subclass decides how many
    // observable slots exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwNoData = imgVwNoData;
    this.lytNoData = lytNoData;
    this.recyclerView = recyclerView;
    this.txVwNoData = txVwNoData;
  }

  @Nullable
  public Languages.Language.Strings getStrings() {
    return strings;
  }

  public abstract void setStrings(@Nullable Languages.Language.Strings strings);

  @NonNull
  public static NewsFeedEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFeedEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFeedEmptyStateBinding>inflateInternal(inflater,
        LayoutIds.empty_state_news_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFeedEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFeedEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the inflated view has no parent, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<NewsFeedEmptyStateBinding>inflateInternal(inflater,
        LayoutIds.empty_state_news_recycler_view, null, false, component);
  }

  public static NewsFeedEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFeedEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by this layout id and casts the result to this type.
    return (NewsFeedEmptyStateBinding)bind(component, view, LayoutIds.empty_state_news_recycler_view);
  }
}

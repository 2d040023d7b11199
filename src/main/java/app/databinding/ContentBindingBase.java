/*
 * Binds the activity_news layout to a NewsActivityVM by holding final references to its app bar,
 * two frame containers, toolbar and nested toolbar actions binding. The static inflate and bind
 * factories create instances through ViewDataBinding using that layout id. The constructor fixes
 * every view reference before a caller receives the instance. The view model starts null and
 * changes only through the setViewModel that a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.activity.news.NewsActivityVM;

public abstract class ContentBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fullScreenContainer;

  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final AIMToolbar toolbar;

  /**
   * Holds a binding rather than a view, so the views and variables of the nested toolbar actions
   * layout are reached through it.
   */
  @NonNull
  public final ToolbarActionsBinding toolbarActions;

  /**
   * Marked Bindable for change notification; the subclass setter writes it and getViewModel reads
   * it back, null until set.
   */
  @Bindable
  protected NewsActivityVM viewModel;

  protected ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout fullScreenContainer, FrameLayout lytContent,
      AIMToolbar toolbar, ToolbarActionsBinding toolbarActions) {
    // fullScreenContainer and lytContent are both FrameLayout, so swapping their arguments would
    // still compile but would wire each field to the other container.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fullScreenContainer = fullScreenContainer;
    this.lytContent = lytContent;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // attachToRoot false, so the root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where inflateInternal inflates activity_news and returns
    // the binding typed to this class.
    return ViewDataBinding.<ContentBindingBase>inflateInternal(inflater, LayoutIds.activity_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentBindingBase>inflateInternal(inflater, LayoutIds.activity_news, null, false, component);
  }

  public static ContentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of an activity_news layout.
    return (ContentBindingBase)bind(component, view, LayoutIds.activity_news);
  }

  public abstract void setViewModel(@Nullable NewsActivityVM viewModel);

  @Nullable
  public NewsActivityVM getViewModel() {
    return viewModel;
  }
}

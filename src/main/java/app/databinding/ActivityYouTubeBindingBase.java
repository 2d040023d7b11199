/*
 * Holds typed references to the views of the activity_you_tube layout and to the YouTubeActivityVM
 * they display, and offers the static ways to obtain such a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The view model is written only through the abstract
 * setViewModel, which a concrete subclass supplies, and is read back with getViewModel.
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
import com.renvolia.templateapp.viewmodel.activity.youtube.YouTubeActivityVM;

public abstract class ActivityYouTubeBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fullScreenContainer;

  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final AIMToolbar toolbar;

  /**
   * Views of the nested toolbar actions layout are reached through this separate binding, not as
   * fields of this class.
   */
  @NonNull
  public final ToolbarActionsBinding toolbarActions;

  @Bindable
  protected YouTubeActivityVM mViewModel;

  protected ActivityYouTubeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout fullScreenContainer, FrameLayout lytContent,
      AIMToolbar toolbar, ToolbarActionsBinding toolbarActions) {
    // _localFieldCount tells ViewDataBinding how many observable values this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fullScreenContainer = fullScreenContainer;
    this.lytContent = lytContent;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  /**
   * Left abstract so the subclass can store the model and schedule the rebinding of the views it
   * feeds.
   */
  public abstract void setViewModel(@Nullable YouTubeActivityVM viewModel);

  @Nullable
  public YouTubeActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYouTubeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any binding adapters registered through
    // DataBindingUtil.setDefaultComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYouTubeBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view comes back detached and has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYouTubeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYouTubeBindingBase>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_you_tube, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYouTubeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYouTubeBindingBase>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_you_tube, null, false, component);
  }

  public static ActivityYouTubeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYouTubeBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding for activity_you_tube, and the result is
    // cast to this base type.
    return (ActivityYouTubeBindingBase)bind(component, view, com.renvolia.templateapp.LayoutIds.activity_you_tube);
  }
}

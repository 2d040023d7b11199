/*
 * Declares the binding surface for the playbar_expanded layout: two views fixed at construction,
 * four bindable variables whose setters a concrete subclass supplies, and static factory methods.
 * Each inflate or bind overload without a component delegates to one that takes the default
 * DataBindingUtil component, which passes the layout id to the library's inflateInternal or bind.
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
import app.binding.model.PrimaryColor;

public abstract class PlayBarBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ToolbarActionsBinding playBarActions;

  @NonNull
  public final com.renvolia.framework.mvvvm.view.AimTextView txtVwPlaybackType;

  @Bindable
  protected com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM mViewModel;

  @Bindable
  protected com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM mToolbarVM;

  @Bindable
  protected PrimaryColor mPrimaryColor;

  @Bindable
  protected com.renvolia.templateapp.core.languages.Languages.Language.Strings mStrings;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected PlayBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarActionsBinding playBarActions, com.renvolia.framework.mvvvm.view.AimTextView txtVwPlaybackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBarActions = playBarActions;
    this.txtVwPlaybackType = txtVwPlaybackType;
  }

  public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel);

  public abstract void setToolbarVM(@Nullable com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM toolbarVM);

  public abstract void setPrimaryColor(@Nullable PrimaryColor primaryColor);

  public abstract void setStrings(@Nullable com.renvolia.templateapp.core.languages.Languages.Language.Strings strings);

  @Nullable
  public com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM getToolbarVM() {
    return mToolbarVM;
  }

  @Nullable
  public PrimaryColor getPrimaryColor() {
    return mPrimaryColor;
  }

  @Nullable
  public com.renvolia.templateapp.core.languages.Languages.Language.Strings getStrings() {
    return mStrings;
  }

  /**
   * Inflates a new view tree; root and attachToRoot follow LayoutInflater semantics.
   */
  @NonNull
  public static PlayBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayBarBindingBase>inflateInternal(inflater, LayoutIds.playbar_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static PlayBarBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false returns the tree unattached to any parent.
    return ViewDataBinding.<PlayBarBindingBase>inflateInternal(inflater, LayoutIds.playbar_expanded, null, false, component);
  }

  public static PlayBarBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayBarBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from playbar_expanded; the cast assumes that layout id maps to
    // this type.
    return (PlayBarBindingBase)bind(component, view, LayoutIds.playbar_expanded);
  }
}

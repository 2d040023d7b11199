/*
 * Binds one web list row, laid out by LayoutIds.web_item_theme_one, to a WebDetailListItemViewVM.
 * Rows come from inflate, which creates the tree, or from bind, which wraps an existing root of
 * that layout. The default-component overloads forward to the deprecated ones, which make the
 * ViewDataBinding call. The constructor keeps the artwork, a next-indicator image, the divider,
 * the row wrapper and the title text in final fields, and the model is the only mutable state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM;

public abstract class WebItemOneBinding extends ViewDataBinding {
  @NonNull
  
  public final AIMImageView imgVwArt;

  @NonNull
  
  public final AIMImageView imgVwNextIndicator;

  @NonNull
  
  public final FrameLayout listDivider;

  @NonNull
  
  public final LinearLayout lytWebRowWrapper;

  @NonNull
  
  public final AimTextView txtVwTitle;

  /**
   * Named viewModel without an m prefix; getViewModel returns it, and it is null until a subclass
   * assigns it.
   */
  @Bindable
  protected WebDetailListItemViewVM viewModel;

  protected WebItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwArt, AIMImageView imgVwNextIndicator, FrameLayout listDivider,
      LinearLayout lytWebRowWrapper, AimTextView txtVwTitle) {
    // The two AIMImageView arguments share a type, so swapping them would compile but point
    // imgVwArt at the indicator.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwNextIndicator = imgVwNextIndicator;
    this.listDivider = listDivider;
    this.lytWebRowWrapper = lytWebRowWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable WebDetailListItemViewVM viewModel);

  @Nullable
  public WebDetailListItemViewVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WebItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WebItemOneBinding>inflateInternal(inflater, LayoutIds.web_item_theme_one, parent, attachToParent, component);
  }

  @NonNull
  public static WebItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<WebItemOneBinding>inflateInternal(inflater, LayoutIds.web_item_theme_one, null, false, component);
  }

  public static WebItemOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebItemOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of a web_item_theme_one tree for the cast to hold.
    return (WebItemOneBinding)bind(component, view, LayoutIds.web_item_theme_one);
  }
}

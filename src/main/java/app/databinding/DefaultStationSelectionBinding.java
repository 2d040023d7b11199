/*
 * Binds the default station selection activity layout to its view model. It keeps final references
 * to the app bar, frame container and toolbar views, passed in through the constructor, and a
 * bindable view model field. The inflate overloads inflate the layout into a new binding, and bind
 * wraps a view that is already inflated. A concrete subclass must implement setViewModel.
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
import com.renvolia.templateapp.viewmodel.activity.defaultstationselection.DefaultStationSelectionActivityVM;

public abstract class DefaultStationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AIMToolbar toolbar;

  @Bindable
  protected DefaultStationSelectionActivityVM viewModel;

  protected DefaultStationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameContainer, AIMToolbar toolbar) {
    // The superclass keeps the root view and component, so the child view fields are assigned only
    // after it has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DefaultStationSelectionActivityVM viewModel);

  @Nullable
  public DefaultStationSelectionActivityVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so a caller without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root is passed
    // but the view is not attached.
    return ViewDataBinding.<DefaultStationSelectionBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_default_station_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is left unattached; the caller must place the binding's
    // root view, for example as content.
    return ViewDataBinding.<DefaultStationSelectionBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_default_station_selection, null, false, component);
  }

  public static DefaultStationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DefaultStationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general binding type; the view
    // should come from this same layout.
    return (DefaultStationSelectionBinding)bind(component, view, com.renvolia.templateapp.LayoutIds.activity_default_station_selection);
  }
}

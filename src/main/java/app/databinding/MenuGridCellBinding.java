/*
 * Holds the icon, wrapper and label views of a menu grid cell together with a bindable
 * MenuItemViewModel that subclasses store. The inflate and bind overloads without a component
 * substitute DataBindingUtil's default component. inflate then goes through inflateInternal and
 * bind through ViewDataBinding.bind, both with the menu grid cell layout id.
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

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import app.menu.MenuItemViewModel;

public abstract class MenuGridCellBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwIcon;

  @NonNull
  public final FrameLayout lytWrapper;

  @NonNull
  public final AimTextView navTextView;

  /**
   * getViewModel returns this field, so setViewModel implementations must assign it for the getter
   * to reflect changes.
   */
  @Bindable
  protected MenuItemViewModel viewModel;

  /**
   * The three view references are fixed at construction. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected MenuGridCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwIcon, FrameLayout lytWrapper, AimTextView navTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwIcon = imgVwIcon;
    this.lytWrapper = lytWrapper;
    this.navTextView = navTextView;
  }

  /**
   * Abstract, so subclasses control how the model is stored and when a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

  @Nullable
  public MenuItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MenuGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the cell to root. False uses root only for layout parameters.
    return ViewDataBinding.<MenuGridCellBinding>inflateInternal(inflater, LayoutIds.menu_grid_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the cell comes back detached.
    return ViewDataBinding.<MenuGridCellBinding>inflateInternal(inflater, LayoutIds.menu_grid_cell, null, false, component);
  }

  public static MenuGridCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuGridCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists and was inflated from the menu grid cell layout, and casts
    // the result to this type.
    return (MenuGridCellBinding)bind(component, view, LayoutIds.menu_grid_cell);
  }
}

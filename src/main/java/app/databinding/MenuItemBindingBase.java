/*
 * Gives typed access to the five views of the menu_list_row layout (icon, image frame, wrapper,
 * label text and row divider) and to the menu item view model bound to it. Static inflate and bind
 * helpers fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call into ViewDataBinding and cast the result to this type, while the view model
 * is set through the abstract setViewModel of a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuItemViewModel;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;

public abstract class MenuItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwIcon;

  @NonNull
  public final FrameLayout lytImageFrame;

  @NonNull
  public final ConstraintLayout lytWrapper;

  @NonNull
  public final AimTextView navTextView;

  @NonNull
  public final View viewRowDivider;

  @Bindable
  protected MenuItemViewModel mViewModel;

  protected MenuItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwIcon, FrameLayout lytImageFrame, ConstraintLayout lytWrapper,
      AimTextView navTextView, View viewRowDivider) {
    // Stores the views passed in by the concrete subclass; the fields are final, so the same view
    // objects stay bound for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwIcon = imgVwIcon;
    this.lytImageFrame = lytImageFrame;
    this.lytWrapper = lytWrapper;
    this.navTextView = navTextView;
    this.viewRowDivider = viewRowDivider;
  }

  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

  @Nullable
  public MenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater use its layout parameters; attachToRoot decides whether
    // the row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MenuItemBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.menu_list_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the row comes back detached and must be added to a
    // hierarchy by the caller.
    return (MenuItemBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.menu_list_row, null, false, component);
  }

  @Deprecated
  public static MenuItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view rather than inflating; the menu_list_row id selects which binding
    // the library builds for it.
    return (MenuItemBindingBase)bind(component, view, LayoutIds.menu_list_row);
  }
}

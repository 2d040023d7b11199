/*
 * Wraps a row view from the action_sheet_row_item layout. The inflate overloads create that row,
 * and the bind overloads attach to a row already inflated; both go through ViewDataBinding and
 * return an instance whose final fields hold the icon, row container and action text views. A
 * concrete subclass supplies setViewModel, which stores the item view model that the layout's
 * expressions read. getViewModel returns whatever was last stored, so it is null until a model is
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actionsheet.ActionSheetItemVM;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;

public abstract class ActionSheetRowItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwIcon;

  @NonNull
  public final LinearLayout lytRow;

  @NonNull
  public final AimTextView txtVwAction;

  @Bindable
  protected ActionSheetItemVM viewModel;

  /**
   * The three views arrive already looked up from the inflated layout, so the fields are set once
   * and never reassigned.
   */
  protected ActionSheetRowItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwIcon, LinearLayout lytRow, AimTextView txtVwAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwIcon = imgVwIcon;
    this.lytRow = lytRow;
    this.txtVwAction = txtVwAction;
  }

  public abstract void setViewModel(@Nullable ActionSheetItemVM viewModel);

  @Nullable
  public ActionSheetItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActionSheetRowItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionSheetRowItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionSheetRowItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a view tree itself.
    return ViewDataBinding.<ActionSheetRowItemBindingBase>inflateInternal(inflater, R.layout.action_sheet_row_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActionSheetRowItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActionSheetRowItemBindingBase>inflateInternal(inflater, R.layout.action_sheet_row_item, parent, attachToParent, component);
  }

  public static ActionSheetRowItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionSheetRowItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding, and it holds
    // only for a view inflated from this same layout.
    return (ActionSheetRowItemBindingBase)bind(component, view, R.layout.action_sheet_row_item);
  }
}

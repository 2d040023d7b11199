/*
 * Binds the other_apps_grid_cell layout to an OtherAppVM by holding final references to its art
 * image view and title text view. The inflate and bind factories create instances through
 * ViewDataBinding with that layout id. The constructor fixes both view references. The view model
 * is held in mViewModel and is set only through the abstract setter that a concrete subclass
 * implements.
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

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.otherapps.OtherAppVM;

public abstract class OtherAppsGridCellBindingBase extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * The field is named mViewModel rather than viewModel, so the subclass setter must write this
   * exact field for getViewModel to see the value.
   */
  @Bindable
  protected OtherAppVM mViewModel;

  protected OtherAppsGridCellBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwArt, AimTextView txtVwTitle) {
    // Passes the root and observable field count up first, then stores the image and title views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.txtVwTitle = txtVwTitle;
  }

  @NonNull
  public static OtherAppsGridCellBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the cell is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherAppsGridCellBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherAppsGridCellBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches this call, which inflates other_apps_grid_cell and returns it
    // typed to this class.
    return ViewDataBinding.<OtherAppsGridCellBindingBase>inflateInternal(inflater, LayoutIds.other_apps_grid_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherAppsGridCellBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherAppsGridCellBindingBase>inflateInternal(inflater, LayoutIds.other_apps_grid_cell, null, false, component);
  }

  public static OtherAppsGridCellBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherAppsGridCellBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of an other_apps_grid_cell layout.
    return (OtherAppsGridCellBindingBase)bind(component, view, LayoutIds.other_apps_grid_cell);
  }

  public abstract void setViewModel(@Nullable OtherAppVM viewModel);

  @Nullable
  public OtherAppVM getViewModel() {
    // Returns null until setViewModel has stored a value in mViewModel.
    return mViewModel;
  }
}

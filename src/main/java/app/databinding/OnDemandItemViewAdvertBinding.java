/*
 * Binds an advert row for an on-demand list. It exposes no child views, only its root and an
 * ODListItemVM held in mViewModel. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with LayoutIds.on_demand_item_view_advert, and bind casts the binding found for an existing view
 * of that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;

public abstract class OnDemandItemViewAdvertBinding extends ViewDataBinding {
  /**
   * Backs getViewModel and is null until something assigns it.
   */
  @Bindable
  protected ODListItemVM mViewModel;

  protected OnDemandItemViewAdvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so instances come only from inflate or bind.
   */
  public abstract void setViewModel(@Nullable ODListItemVM viewModel);

  @Nullable
  public ODListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnDemandItemViewAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnDemandItemViewAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnDemandItemViewAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; otherwise root, when non-null, only supplies layout
    // params.
    return ViewDataBinding.<OnDemandItemViewAdvertBinding>inflateInternal(inflater, LayoutIds.on_demand_item_view_advert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnDemandItemViewAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, leaving the caller to place the row.
    return ViewDataBinding.<OnDemandItemViewAdvertBinding>inflateInternal(inflater, LayoutIds.on_demand_item_view_advert, null, false, component);
  }

  public static OnDemandItemViewAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandItemViewAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from LayoutIds.on_demand_item_view_advert.
    return (OnDemandItemViewAdvertBinding)bind(component, view, LayoutIds.on_demand_item_view_advert);
  }
}

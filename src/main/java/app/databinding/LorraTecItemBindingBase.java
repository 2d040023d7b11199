/*
 * Gives typed access to the two image views of the drawer_station_view layout and to the item view
 * model bound to it. Static helpers inflate or bind that layout. The short overloads fill in
 * DataBindingUtil's default component and call the deprecated overloads, which do the actual
 * inflate or bind through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.drawer.lorratec.LorraTecItemVM;

public abstract class LorraTecItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final ImageView imgVwStation;

  @Bindable
  protected LorraTecItemVM mViewModel;

  protected LorraTecItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwLockIcon, ImageView imgVwStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwStation = imgVwStation;
  }

  public abstract void setViewModel(@Nullable LorraTecItemVM viewModel);

  @Nullable
  public LorraTecItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LorraTecItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LorraTecItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LorraTecItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LorraTecItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LorraTecItemBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.drawer_station_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LorraTecItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LorraTecItemBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.drawer_station_view, null, false, component);
  }

  @Deprecated
  public static LorraTecItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of creating one; the drawer_station_view id tells
    // the library which binding to build for it.
    return (LorraTecItemBindingBase)bind(component, view, LayoutIds.drawer_station_view);
  }
}

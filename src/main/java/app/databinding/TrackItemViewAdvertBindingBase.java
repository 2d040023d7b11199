/*
 * Base binding for a track-list advert item layout. It exposes no view fields, only a nullable
 * track item view model read through getViewModel and set by subclasses. Every static bind and
 * inflate overload uses the same layout id, with the overloads lacking a component filling in
 * DataBindingUtil's default one before delegating.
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

import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;

public abstract class TrackItemViewAdvertBindingBase extends ViewDataBinding {

  /**
   * This class never assigns the field; getViewModel returns whatever a subclass stored, or null.
   */
  @Bindable
  protected TrackItemVM viewModel;

  protected TrackItemViewAdvertBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No child views are passed, so callers reach only the root through the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrackItemVM viewModel);

  @Nullable
  public TrackItemVM getViewModel() {
    return viewModel;
  }

  public static TrackItemViewAdvertBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackItemViewAdvertBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds because the layout id names this advert item layout.
    return (TrackItemViewAdvertBindingBase)bind(component, view, com.renvolia.templateapp.LayoutIds.track_item_view_advert);
  }

  @NonNull
  public static TrackItemViewAdvertBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackItemViewAdvertBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackItemViewAdvertBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrackItemViewAdvertBindingBase)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.track_item_view_advert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrackItemViewAdvertBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not applied until the caller attaches the view.
    return (TrackItemViewAdvertBindingBase)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.track_item_view_advert, null, false, component);
  }
}

/*
 * Binds the fragment_favourite_tracks layout to a FavouriteTracksFragmentVM and to a
 * LifecycleOwner held in lso. Every static bind or inflate overload ends in one library call that
 * takes LayoutIds.fragment_favourite_tracks. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers supply the owner and view model through the
 * abstract setters, which a concrete subclass must implement, and read them back through the plain
 * getters.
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
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.favouritetracks.FavouriteTracksFragmentVM;

public abstract class FavouriteTracksFragmentBinding extends ViewDataBinding {
  /**
   * Lifecycle owner for the layout's expressions; getLso returns this field as it stands, so it
   * stays null unless a subclass assigns it.
   */
  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected FavouriteTracksFragmentVM viewModel;

  protected FavouriteTracksFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FavouriteTracksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteTracksFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the library hands back a binding of another type for this view, the cast throws
    // ClassCastException.
    return (FavouriteTracksFragmentBinding)bind(component, view, LayoutIds.fragment_favourite_tracks);
  }

  @NonNull
  public static FavouriteTracksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavouriteTracksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is returned detached and gets no
    // layout params from a parent.
    return (FavouriteTracksFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_favourite_tracks, null, false, component);
  }

  @NonNull
  public static FavouriteTracksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavouriteTracksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FavouriteTracksFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_favourite_tracks, root, attachToRoot, component);
  }

  /**
   * Abstract, so how setting lso updates the bindings is left to the subclass; getLso only reads
   * the field.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  public abstract void setViewModel(@Nullable FavouriteTracksFragmentVM viewModel);

  @Nullable
  public FavouriteTracksFragmentVM getViewModel() {
    return viewModel;
  }
}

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
import com.renvolia.templateapp.viewmodel.fragment.tracks.TracksFragmentVM;

/**
 * Holds the variables of the fragment_tracks layout; its views are bound in the subclass.
 */
public abstract class TracksBindingBase extends ViewDataBinding {
  /**
   * Written only by the subclass's setLso, and returned by getLso. It is null until setLso is
   * first called.
   */
  @Bindable
  protected LifecycleOwner lifecycleOwner;

  /**
   * Written only by the subclass's setViewModel, and returned by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected TracksFragmentVM viewModel;

  /**
   * The count of observable fields is passed through as given. The subclass decides how many it
   * tracks.
   */
  protected TracksBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind. getLso only reads the
   * stored field.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lifecycleOwner;
  }

  public abstract void setViewModel(@Nullable TracksFragmentVM viewModel);

  @Nullable
  public TracksFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TracksBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null. It is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tracks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TracksBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<TracksBindingBase>inflateInternal(inflater, LayoutIds.fragment_tracks, root, attachToRoot, component);
  }

  @NonNull
  public static TracksBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tracks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TracksBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<TracksBindingBase>inflateInternal(inflater, LayoutIds.fragment_tracks, null, false, component);
  }

  public static TracksBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TracksBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built. The cast assumes view is the root of a
    // fragment_tracks layout.
    return (TracksBindingBase)bind(component, view, LayoutIds.fragment_tracks);
  }
}

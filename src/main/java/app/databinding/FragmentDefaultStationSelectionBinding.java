/*
 * Binds the default-station-selection fragment layout to a DefaultStationSelectionFragmentVM and a
 * LifecycleOwner, and exposes four views from that layout as final fields. Callers get an instance
 * from the static inflate or bind methods. These pass LayoutIds.fragment_default_station_selection
 * to ViewDataBinding and cast the result to this type. The view references are fixed when the
 * object is built. The two variables live in protected fields that a concrete subclass fills
 * through setLso and setViewModel, and the getters only read those fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.StationsRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.defaultstationselection.DefaultStationSelectionFragmentVM;

public abstract class FragmentDefaultStationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lytBackground;

  @NonNull
  public final RelativeLayout lytProgress;

  @NonNull
  public final StationsRecyclerView recViewStations;

  @NonNull
  public final ProgressBar splashProgress;

  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  @Bindable
  protected DefaultStationSelectionFragmentVM mViewModel;

  /**
   * Each view reference is stored once, by position, and stays for the life of the binding; the
   * component, root view and field count go unchanged to the ViewDataBinding constructor.
   */
  protected FragmentDefaultStationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout lytBackground, RelativeLayout lytProgress,
      StationsRecyclerView recViewStations, ProgressBar splashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytBackground = lytBackground;
    this.lytProgress = lytProgress;
    this.recViewStations = recViewStations;
    this.splashProgress = splashProgress;
  }

  /**
   * Abstract, so the concrete subclass decides how the owner reaches mLifecycleOwner; getLso below
   * reads that field and nothing else.
   */
  public abstract void setLso(@Nullable LifecycleOwner lifecycleOwner);

  public abstract void setViewModel(@Nullable DefaultStationSelectionFragmentVM viewModel);

  /**
   * Returns null until a subclass has assigned mLifecycleOwner.
   */
  @Nullable
  public LifecycleOwner getLso() {
    return mLifecycleOwner;
  }

  @Nullable
  public DefaultStationSelectionFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Takes DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent, and hands it to the two-argument overload.
   */
  public static FragmentDefaultStationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefaultStationSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chosen here decides which binding ViewDataBinding creates for the view; the
    // cast narrows that result to this class.
    return (FragmentDefaultStationSelectionBinding)bind(component, view, LayoutIds.fragment_default_station_selection);
  }

  @NonNull
  public static FragmentDefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives no parent, so the two-argument overload inflates with a null root and attachToRoot
   * false, and the layout's root layout parameters are not resolved against a parent.
   */
  @NonNull
  public static FragmentDefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDefaultStationSelectionBinding)inflateInternal(inflater, LayoutIds.fragment_default_station_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument overload, with root and attachToRoot fixed to null and
    // false.
    return (FragmentDefaultStationSelectionBinding)inflateInternal(inflater, LayoutIds.fragment_default_station_selection, null, false, component);
  }
}

/*
 * Holds typed references to the on-demand detail screen's views, together with two layout
 * variables: an OnDemandDetailFragmentVM and a LifecycleOwner. The views are a floating play/pause
 * button, an options button, a download icon with a vertical progress panel, artwork with an
 * overlay inside an aspect-ratio frame, and title, date/duration and description texts. A binding
 * is created by inflating LayoutIds.fragment_on_demand_detail or by bind on an existing view of
 * that layout, using the default binding component when none is passed. Callers then supply both
 * variables through setViewModel and setLso, whose implementations live in a concrete subclass.
 * The getters only read the protected fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMVerticalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddetail.OnDemandDetailFragmentVM;

public abstract class OnDemandDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPlayPause;

  @NonNull
  public final AIMImageButton imgBtOptions;

  @NonNull
  public final AIMImageView imgVwDownloadIcon;

  @NonNull
  public final AppCompatImageView imgVwOnDemand;

  /**
   * A plain ImageView, unlike the framework image views around it; it is typed this way so callers
   * get only the standard ImageView API.
   */
  @NonNull
  public final ImageView imgVwOverlay;

  @NonNull
  public final AIMAspectRatioFrameLayout odImageLayout;

  @NonNull
  public final AIMVerticalProgressPanel progPanelDownload;

  @NonNull
  public final AimTextView txtVwDateDuration;

  @NonNull
  public final AimTextView txtVwDescription;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Stored under the m-prefixed name, while its accessors are getViewModel and setViewModel, so
   * the property is referred to as viewModel and not mViewModel.
   */
  @Bindable
  protected OnDemandDetailFragmentVM mViewModel;

  /**
   * A second bindable variable that is independent of the view model. It is null until setLso's
   * implementation stores an owner, so anything in the layout reading it must tolerate null before
   * then.
   */
  @Bindable
  protected LifecycleOwner mLso;

  /**
   * Receives all ten views already located in the inflated tree, in the same order as the fields.
   * They are assigned once here and are final afterwards, so swapping a view means inflating a new
   * binding.
   */
  protected OnDemandDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabPlayPause, AIMImageButton imgBtOptions,
      AIMImageView imgVwDownloadIcon, AppCompatImageView imgVwOnDemand, ImageView imgVwOverlay,
      AIMAspectRatioFrameLayout odImageLayout, AIMVerticalProgressPanel progPanelDownload,
      AimTextView txtVwDateDuration, AimTextView txtVwDescription, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPlayPause = fabPlayPause;
    this.imgBtOptions = imgBtOptions;
    this.imgVwDownloadIcon = imgVwDownloadIcon;
    this.imgVwOnDemand = imgVwOnDemand;
    this.imgVwOverlay = imgVwOverlay;
    this.odImageLayout = odImageLayout;
    this.progPanelDownload = progPanelDownload;
    this.txtVwDateDuration = txtVwDateDuration;
    this.txtVwDescription = txtVwDescription;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable OnDemandDetailFragmentVM viewModel);

  @Nullable
  public OnDemandDetailFragmentVM getViewModel() {
    // Returns the stored field directly. It gives null until a view model has been set and after a
    // null has been set.
    return mViewModel;
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    // Reads back the last stored owner without touching ViewDataBinding's own lifecycle handling.
    return mLso;
  }

  @NonNull
  public static OnDemandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so root and attachToRoot pass unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnDemandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: inflate(inflater) becomes inflate(inflater, default) and then
    // inflateInternal(inflater, fragment_on_demand_detail, null, false, default). The detail tree
    // is returned unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnDemandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_on_demand_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OnDemandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_on_demand_detail, root, attachToRoot, component);
  }

  public static OnDemandDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from the detail layout. It
    // is cast to this abstract type so callers can reach the view fields.
    return (OnDemandDetailFragmentBinding)bind(component, view, LayoutIds.fragment_on_demand_detail);
  }
}

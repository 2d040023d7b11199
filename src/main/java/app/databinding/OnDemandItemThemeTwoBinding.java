/*
 * Connects the on_demand_item_theme_two layout to an ODListItemVM and exposes fifteen of its
 * views, among them a play button, art and icon images, and download and playback progress panels.
 * inflate creates the row from LayoutIds.on_demand_item_theme_two, and bind wraps a row view that
 * already exists. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * After creation, setViewModel provides the single bindable value, and the view fields stay fixed
 * for the lifetime of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AIMVerticalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;

public abstract class OnDemandItemThemeTwoBinding extends ViewDataBinding {
  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  @NonNull
  public final ImageButton imgBtOptions;

  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwDownloadIcon;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final ImageView imgVwOverlay;

  /**
   * In this layout listDivider is typed as a FrameLayout, not a plain View, so code that uses it
   * can call FrameLayout methods.
   */
  @NonNull
  public final FrameLayout listDivider;

  @NonNull
  public final RelativeLayout lytBtOptionsWrapper;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final FrameLayout lytImg;

  @NonNull
  public final RelativeLayout lytOnDemandRowWrapper;

  @NonNull
  public final AIMVerticalProgressPanel progPanelDownload;

  @NonNull
  public final AIMHorizontalProgressPanel progPanelPlayback;

  @NonNull
  public final AimTextView txtVwTime;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected ODListItemVM viewModel;

  protected OnDemandItemThemeTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMPlayAndProgressButton imgBtOdPlay, ImageButton imgBtOptions,
      AIMImageView imgVwArt, AIMImageView imgVwDownloadIcon, AIMImageView imgVwLockIcon,
      ImageView imgVwOverlay, FrameLayout listDivider, RelativeLayout lytBtOptionsWrapper,
      RelativeLayout lytHeader, FrameLayout lytImg, RelativeLayout lytOnDemandRowWrapper,
      AIMVerticalProgressPanel progPanelDownload, AIMHorizontalProgressPanel progPanelPlayback,
      AimTextView txtVwTime, AimTextView txtVwTitle) {
    // Each of the fifteen view arguments is stored in the field with the same name. Several
    // arguments share a type: AIMImageView three times, RelativeLayout three times, FrameLayout
    // twice and AimTextView twice. Because of this, swapping two arguments still compiles and only
    // shows up as the wrong view at runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOdPlay = imgBtOdPlay;
    this.imgBtOptions = imgBtOptions;
    this.imgVwArt = imgVwArt;
    this.imgVwDownloadIcon = imgVwDownloadIcon;
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwOverlay = imgVwOverlay;
    this.listDivider = listDivider;
    this.lytBtOptionsWrapper = lytBtOptionsWrapper;
    this.lytHeader = lytHeader;
    this.lytImg = lytImg;
    this.lytOnDemandRowWrapper = lytOnDemandRowWrapper;
    this.progPanelDownload = progPanelDownload;
    this.progPanelPlayback = progPanelPlayback;
    this.txtVwTime = txtVwTime;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable ODListItemVM viewModel);

  @Nullable
  public ODListItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OnDemandItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout parameters from the parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnDemandItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, which inflates LayoutIds.on_demand_item_theme_two and
    // types the result as this binding.
    return ViewDataBinding.<OnDemandItemThemeTwoBinding>inflateInternal(inflater, LayoutIds.on_demand_item_theme_two, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnDemandItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is detached and its XML layout parameters are not resolved.
    return ViewDataBinding.<OnDemandItemThemeTwoBinding>inflateInternal(inflater, LayoutIds.on_demand_item_theme_two, null, false, component);
  }

  public static OnDemandItemThemeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandItemThemeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding. The view must be the root of an
    // on_demand_item_theme_two layout.
    return (OnDemandItemThemeTwoBinding)bind(component, view, LayoutIds.on_demand_item_theme_two);
  }
}

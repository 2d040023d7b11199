/*
 * Exposes the views of one on-demand list row, laid out by LayoutIds.on_demand_item_theme_three,
 * and links them to an ODListItemVM. A row is created through inflate or recovered from an
 * existing root through bind, and every path ends in a ViewDataBinding static helper carrying that
 * layout id. The constructor stores fifteen view references in final fields. They cover the play
 * and options buttons, the artwork and status icons, the download and playback progress panels,
 * the wrapper layouts, the divider, and the time and title texts. The row's model is the one
 * mutable piece of state, kept in the bindable viewModel field.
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

public abstract class OnDemandItemThreeBinding extends ViewDataBinding {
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

  /**
   * Named without the m prefix that most bindings in this package use, so code reaching the model
   * directly must use viewModel; getViewModel reads it.
   */
  @Bindable
  protected ODListItemVM viewModel;

  protected OnDemandItemThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMPlayAndProgressButton imgBtOdPlay, ImageButton imgBtOptions, AIMImageView imgVwArt,
      AIMImageView imgVwDownloadIcon, AIMImageView imgVwLockIcon, ImageView imgVwOverlay,
      FrameLayout listDivider, RelativeLayout lytBtOptionsWrapper, RelativeLayout lytHeader,
      FrameLayout lytImg, RelativeLayout lytOnDemandRowWrapper,
      AIMVerticalProgressPanel progPanelDownload, AIMHorizontalProgressPanel progPanelPlayback,
      AimTextView txtVwTime, AimTextView txtVwTitle) {
    // Runs before the fifteen assignments so the superclass is ready. The arguments must arrive in
    // the declared order, since several share a type and a swap would compile yet bind the wrong
    // view.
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

  /**
   * Abstract; the concrete subclass supplies storage and refresh, while getViewModel only returns
   * the field.
   */
  public abstract void setViewModel(@Nullable ODListItemVM viewModel);

  @Nullable
  public ODListItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OnDemandItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The three-argument inflate delegates here with the default component, so both overloads
    // reach the same layout id.
    return ViewDataBinding.<OnDemandItemThreeBinding>inflateInternal(inflater, LayoutIds.on_demand_item_theme_three, parent, attachToParent, component);
  }

  @NonNull
  public static OnDemandItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandItemThreeBinding>inflateInternal(inflater, LayoutIds.on_demand_item_theme_three, null, false, component);
  }

  public static OnDemandItemThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandItemThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Must name the same layout id as the inflate calls, so that a bound row and an inflated row
    // are interchangeable.
    return (OnDemandItemThreeBinding)bind(component, view, LayoutIds.on_demand_item_theme_three);
  }
}

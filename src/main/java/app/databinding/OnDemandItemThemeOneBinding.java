/*
 * Binds one on-demand list row to an ODListItemVM and exposes fifteen views: a combined play and
 * progress button, an options button, art, download, lock and overlay images, a divider, wrapper
 * and header layouts, separate vertical and horizontal progress panels, and time and title text.
 * The static inflate and bind overloads go through ViewDataBinding to get a concrete subclass of
 * this abstract type. The caller then assigns the row's model with setViewModel and reads it with
 * getViewModel. Each short overload fills in the default component, or a null root with
 * attachToRoot false, and then calls a longer overload.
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
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;

public abstract class OnDemandItemThemeOneBinding extends ViewDataBinding {
  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  /**
   * A plain ImageButton, inside lytBtOptionsWrapper.
   */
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

  /**
   * The two progress panels differ in type: this one is vertical, and progPanelPlayback is
   * horizontal.
   */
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

  protected OnDemandItemThemeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMPlayAndProgressButton imgBtOdPlay, ImageButton imgBtOptions, AIMImageView imgVwArt,
      AIMImageView imgVwDownloadIcon, AIMImageView imgVwLockIcon, ImageView imgVwOverlay,
      FrameLayout listDivider, RelativeLayout lytBtOptionsWrapper, RelativeLayout lytHeader,
      FrameLayout lytImg, RelativeLayout lytOnDemandRowWrapper,
      AIMVerticalProgressPanel progPanelDownload, AIMHorizontalProgressPanel progPanelPlayback,
      AimTextView txtVwTime, AimTextView txtVwTitle) {
    // Parameters follow the same order as the fields, sorted by view id; a new view would take its
    // place in that order. The superclass call must come first, as Java requires.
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
   * Abstract; the concrete subclass supplies how the row model reaches the fifteen views, and null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable ODListItemVM viewModel);

  @Nullable
  public ODListItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OnDemandItemThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnDemandItemThemeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandItemThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, supplies only layout params, and the caller adds
    // the row to its parent.
    return ViewDataBinding.<OnDemandItemThemeOneBinding>inflateInternal(inflater, R.layout.on_demand_item_theme_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnDemandItemThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the row stands alone, and its XML layout params take effect only once it is
    // added to a container.
    return ViewDataBinding.<OnDemandItemThemeOneBinding>inflateInternal(inflater, R.layout.on_demand_item_theme_one, null, false, component);
  }

  public static OnDemandItemThemeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandItemThemeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type for a view inflated from
    // on_demand_item_theme_one.
    return (OnDemandItemThemeOneBinding)bind(component, view, R.layout.on_demand_item_theme_one);
  }
}

/*
 * Binds one on-demand channel row to a VeltaRioODChannelItemViewVM, exposing its art image, lock
 * icon, row wrapper, title and subtitle. The layout resource it uses is
 * home_content_belt_od_channel_item_view_theme_two, so every factory here inflates or binds that
 * resource. ViewDataBinding builds the concrete subclass, and the caller then passes the row's
 * model to setViewModel and reads it back with getViewModel. Each short overload supplies the
 * default component, or a null root with no attaching, and then defers to a longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM;

public abstract class HomeVeltaRioOdChannelItemViewThemeTwoBinding extends ViewDataBinding {
  /**
   * The art is a plain ImageView, while the lock icon uses AIMImageView.
   */
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final RelativeLayout lytOnDemandRowWrapper;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected VeltaRioODChannelItemViewVM viewModel;

  protected HomeVeltaRioOdChannelItemViewThemeTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwArt, AIMImageView imgVwLockIcon,
      RelativeLayout lytOnDemandRowWrapper, AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    // The superclass gets the root view and the count of observed fields; the view fields are
    // filled only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytOnDemandRowWrapper = lytOnDemandRowWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract; the concrete subclass supplies how the row model is applied, and null is accepted.
   */
  public abstract void setViewModel(@Nullable VeltaRioODChannelItemViewVM viewModel);

  @Nullable
  public VeltaRioODChannelItemViewVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeVeltaRioOdChannelItemViewThemeTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVeltaRioOdChannelItemViewThemeTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVeltaRioOdChannelItemViewThemeTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here, not the class name, decides which XML is inflated.
    return ViewDataBinding.<HomeVeltaRioOdChannelItemViewThemeTwoBinding>inflateInternal(inflater, R.layout.home_content_belt_od_channel_item_view_theme_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeVeltaRioOdChannelItemViewThemeTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the row has no parent until the caller adds it, and XML
    // layout params on its root are not applied before then.
    return ViewDataBinding.<HomeVeltaRioOdChannelItemViewThemeTwoBinding>inflateInternal(inflater, R.layout.home_content_belt_od_channel_item_view_theme_two, null, false, component);
  }

  public static HomeVeltaRioOdChannelItemViewThemeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVeltaRioOdChannelItemViewThemeTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a home_content_belt_od_channel_item_view_theme_two layout; the
    // cast narrows the library's general return type.
    return (HomeVeltaRioOdChannelItemViewThemeTwoBinding)bind(component, view, R.layout.home_content_belt_od_channel_item_view_theme_two);
  }
}

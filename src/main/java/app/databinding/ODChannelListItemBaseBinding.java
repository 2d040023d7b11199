/*
 * Base binding for an on-demand channel row layout. Art, lock and next-indicator images, a
 * divider, the row wrapper and the title and subtitle texts are exposed as final fields fixed at
 * construction. The view model is readable through getViewModel, while setting it is left to
 * subclasses. Every static bind and inflate method uses the single layout id
 * od_channel_item_theme_one. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated ones that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM;

public abstract class ODChannelListItemBaseBinding extends ViewDataBinding {

  /**
   * This class never assigns the field; getViewModel returns whatever a subclass stored, or null.
   */
  @Bindable
  protected ODChannelListItemViewVM viewModel;
  @NonNull
  public final AIMImageView imgVwArt;
  @NonNull
  public final AIMImageView imgVwLockIcon;
  @NonNull
  public final AIMImageView imgVwNextIndicator;
  @NonNull
  public final FrameLayout listDivider;
  @NonNull
  public final LinearLayout lytOnDemandRowWrapper;
  @NonNull
  public final AimTextView txtVwSubTitle;
  @NonNull
  public final AimTextView txtVwTitle;

  protected ODChannelListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwArt, AIMImageView imgVwLockIcon, AIMImageView imgVwNextIndicator,
      FrameLayout listDivider, LinearLayout lytOnDemandRowWrapper, AimTextView txtVwSubTitle,
      AimTextView txtVwTitle) {
    // The base constructor takes the root view and the number of observable fields the concrete
    // binding tracks; the seven view fields are then set here only.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.imgVwNextIndicator = imgVwNextIndicator;
    this.listDivider = listDivider;
    this.lytOnDemandRowWrapper = lytOnDemandRowWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable ODChannelListItemViewVM viewModel);

  @Nullable
  public ODChannelListItemViewVM getViewModel() {
    return viewModel;
  }

  public static ODChannelListItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ODChannelListItemBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when that view came from the layout
    // named by this id.
    return (ODChannelListItemBaseBinding)bind(component, view, com.renvolia.templateapp.LayoutIds.od_channel_item_theme_one);
  }

  @NonNull
  public static ODChannelListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ODChannelListItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ODChannelListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row root is added to root; either way the base result
    // is cast to this type.
    return (ODChannelListItemBaseBinding)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.od_channel_item_theme_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ODChannelListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the row root's layout params are not resolved against any
    // container until a caller adds it.
    return (ODChannelListItemBaseBinding)inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.od_channel_item_theme_one, null, false, component);
  }
}

/*
 * Holds typed references to the views of the od_channel_item_theme_two row: the art, a lock icon,
 * the row wrapper, a title and a subtitle. The row is bound through a single bindable variable,
 * ODChannelListItemViewVM, and unlike the fragment bindings it has no lifecycle owner variable.
 * The static bind and inflate overloads all route to ViewDataBinding with this layout id and cast
 * the result, differing only in parent, attachment and component.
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
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM;

/**
 * Abstract: the concrete subclass fills in the setter and the binding logic that pushes view model
 * values into these views.
 */
public abstract class OdChannelItemThemeTwoBinding extends ViewDataBinding {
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
  protected ODChannelListItemViewVM viewModel;

  /**
   * The views arrive already resolved from the inflated row and are stored once, so reusing this
   * binding for another item means only changing the view model, not the view fields.
   */
  protected OdChannelItemThemeTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwArt, AIMImageView imgVwLockIcon,
      RelativeLayout lytOnDemandRowWrapper, AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytOnDemandRowWrapper = lytOnDemandRowWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Because no lifecycle owner exists here, any LiveData in the view model will not be observed
   * automatically through this binding.
   */
  public abstract void setViewModel(@Nullable ODChannelListItemViewVM viewModel);

  @Nullable
  public ODChannelListItemViewVM getViewModel() {
    return viewModel;
  }

  public static OdChannelItemThemeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OdChannelItemThemeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever DataBindingUtil returns for this layout id. Binding a view that came from a
    // different layout gives a binding of another class, which this cast cannot accept.
    return (OdChannelItemThemeTwoBinding)bind(component, view, LayoutIds.od_channel_item_theme_two);
  }

  @NonNull
  public static OdChannelItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OdChannelItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a list adapter, passing the parent with attachToRoot false gives the row correct
    // layout params without adding it, which the list requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OdChannelItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OdChannelItemThemeTwoBinding)inflateInternal(inflater, LayoutIds.od_channel_item_theme_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OdChannelItemThemeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OdChannelItemThemeTwoBinding)inflateInternal(inflater, LayoutIds.od_channel_item_theme_two, null, false, component);
  }
}

/*
 * Abstract binding for the od_channel_item_theme_three row layout: it keeps final references to
 * the artwork, the lock icon, two wrapper layouts and the title and subtitle texts. It also holds
 * an ODChannelListItemViewVM that a subclass stores through setViewModel. The inflate and bind
 * factories all pass that one layout id to ViewDataBinding, so each returns this type whether the
 * row is inflated fresh or bound to an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM;

public abstract class ODChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final LinearLayout lytOnDemandRowWrapper;

  @NonNull
  public final LinearLayout lytTrackInfoWrapper;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Read by getViewModel but assigned only by the subclass's setViewModel.
   */
  @Bindable
  protected ODChannelListItemViewVM mViewModel;

  protected ODChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, LinearLayout lytOnDemandRowWrapper,
      LinearLayout lytTrackInfoWrapper, AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytOnDemandRowWrapper = lytOnDemandRowWrapper;
    this.lytTrackInfoWrapper = lytTrackInfoWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract, so the subclass decides how the model reaches the views; getViewModel returns null
   * until a subclass stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable ODChannelListItemViewVM viewModel);

  @Nullable
  public ODChannelListItemViewVM getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params but the row is not
   * added to it.
   */
  @NonNull
  public static ODChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ODChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ODChannelItemBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.od_channel_item_theme_three, root, attachToRoot, component);
  }

  /**
   * No parent is used, so no layout params from a parent container are applied.
   */
  @NonNull
  public static ODChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ODChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ODChannelItemBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.od_channel_item_theme_three, null, false, component);
  }

  public static ODChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from od_channel_item_theme_three.
   */
  @Deprecated
  public static ODChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ODChannelItemBinding)bind(component, view, com.renvolia.templateapp.LayoutIds.od_channel_item_theme_three);
  }
}

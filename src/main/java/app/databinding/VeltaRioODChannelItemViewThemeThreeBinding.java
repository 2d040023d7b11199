/*
 * Provides typed view access for the channel item of the home content belt in theme three, which
 * shows art, a lock icon, a channel-info column inside a row wrapper, and title and subtitle text.
 * It binds a single VeltaRioODChannelItemViewVM, and its setter is abstract. All factories use the
 * layout id home_content_belt_od_channel_item_view_theme_three, whose name differs from the class
 * name, and cast what ViewDataBinding returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM;

/**
 * The view set matches the od channel row of theme two plus the extra lytChannelInfoWrapper
 * container, but the two classes share no common type, so code that handles both has to treat them
 * separately.
 */
public abstract class VeltaRioODChannelItemViewThemeThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final LinearLayout lytChannelInfoWrapper;

  @NonNull
  public final RelativeLayout lytOnDemandRowWrapper;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected VeltaRioODChannelItemViewVM viewModel;

  /**
   * The views are resolved before construction and are held in final fields, so they cannot be
   * swapped out later; rebinding a recycled row changes only the view model.
   */
  protected VeltaRioODChannelItemViewThemeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwArt, AIMImageView imgVwLockIcon,
      LinearLayout lytChannelInfoWrapper, RelativeLayout lytOnDemandRowWrapper,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytChannelInfoWrapper = lytChannelInfoWrapper;
    this.lytOnDemandRowWrapper = lytOnDemandRowWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract, and no lifecycle owner variable exists here, so any LiveData in the view model is
   * not observed automatically through this binding.
   */
  public abstract void setViewModel(@Nullable VeltaRioODChannelItemViewVM viewModel);

  @Nullable
  public VeltaRioODChannelItemViewVM getViewModel() {
    return viewModel;
  }

  public static VeltaRioODChannelItemViewThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioODChannelItemViewThemeThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is repeated in every factory, so renaming the layout means editing all four
    // call sites here; a mismatch would return a binding of another class and fail this cast.
    return (VeltaRioODChannelItemViewThemeThreeBinding)bind(component, view, LayoutIds.home_content_belt_od_channel_item_view_theme_three);
  }

  @NonNull
  public static VeltaRioODChannelItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioODChannelItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default; when attachToRoot is
    // false, root contributes only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioODChannelItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (VeltaRioODChannelItemViewThemeThreeBinding)inflateInternal(inflater, LayoutIds.home_content_belt_od_channel_item_view_theme_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VeltaRioODChannelItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view's XML layout params are not resolved
    // and the caller decides where it goes.
    return (VeltaRioODChannelItemViewThemeThreeBinding)inflateInternal(inflater, LayoutIds.home_content_belt_od_channel_item_view_theme_three, null, false, component);
  }
}

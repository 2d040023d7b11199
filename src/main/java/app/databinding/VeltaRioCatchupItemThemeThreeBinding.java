/*
 * Binds one catch-up item of the home content belt, in its third theme, to a
 * VeltaRioCatchupItemVM. It keeps typed references to a play-and-progress button, art image, lock
 * icon, image, row and title wrappers, and the title and subtitle texts. Instances come from
 * inflating LayoutIds.home_content_belt_catchup_item_view_theme_three, or from bind on a view
 * built from that layout. When no component is given, both take DataBindingUtil's default
 * component. Once created, the view model is supplied through the abstract setViewModel; the
 * getter only returns the stored field, so the displayed state depends entirely on what that
 * implementation does with it.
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
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM;

public abstract class VeltaRioCatchupItemThemeThreeBinding extends ViewDataBinding {
  /**
   * Play control typed as the framework's combined play-and-progress button, so callers reach both
   * roles through one reference.
   */
  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final RelativeLayout lytImageWrapper;

  /**
   * The outer row wrapper, kept alongside lytImageWrapper and lytTitleWrapper, which are both
   * referenced here as well.
   */
  @NonNull
  public final RelativeLayout lytRssRowWrapper;

  @NonNull
  public final LinearLayout lytTitleWrapper;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Bindable view model for the item. It starts null, so a freshly inflated item shows nothing
   * from the model until one is set.
   */
  @Bindable
  protected VeltaRioCatchupItemVM viewModel;

  /**
   * The first three parameters go to ViewDataBinding. The remaining eight views are assigned to
   * final fields in the same order, with two RelativeLayouts and two AimTextViews adjacent, so
   * argument order matters.
   */
  protected VeltaRioCatchupItemThemeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMPlayAndProgressButton imgBtOdPlay, ImageView imgVwArt,
      AIMImageView imgVwLockIcon, RelativeLayout lytImageWrapper, RelativeLayout lytRssRowWrapper,
      LinearLayout lytTitleWrapper, AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOdPlay = imgBtOdPlay;
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.lytImageWrapper = lytImageWrapper;
    this.lytRssRowWrapper = lytRssRowWrapper;
    this.lytTitleWrapper = lytTitleWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable VeltaRioCatchupItemVM viewModel);

  @Nullable
  public VeltaRioCatchupItemVM getViewModel() {
    // Returns the field as last stored; there is no default model.
    return viewModel;
  }

  @NonNull
  public static VeltaRioCatchupItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioCatchupItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: inflate(inflater) becomes inflate(inflater, default) and then inflateInternal
    // with the theme-three catch-up layout, a null root and false. The result is a detached item
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioCatchupItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false, so the caller chooses where the item is
    // added.
    return ViewDataBinding.<VeltaRioCatchupItemThemeThreeBinding>inflateInternal(inflater, LayoutIds.home_content_belt_catchup_item_view_theme_three, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VeltaRioCatchupItemThemeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeltaRioCatchupItemThemeThreeBinding>inflateInternal(inflater, LayoutIds.home_content_belt_catchup_item_view_theme_three, root, attachToRoot, component);
  }

  public static VeltaRioCatchupItemThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioCatchupItemThemeThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding under the theme-three catch-up layout id, so the view must have been
    // inflated from that layout.
    return (VeltaRioCatchupItemThemeThreeBinding)bind(component, view, LayoutIds.home_content_belt_catchup_item_view_theme_three);
  }
}

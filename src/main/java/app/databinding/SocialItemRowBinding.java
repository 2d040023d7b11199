/*
 * Wraps one social feed row: typed references to its options button, caption image and layout,
 * type icon, wrapper frame and caption, text, time and title fields, plus a SocialListItemVM that
 * supplies the row's data. A row binding is made by inflating LayoutIds.social_item_row, normally
 * into a list container with attachToRoot chosen by the caller. It can also be made by bind on a
 * view already built from that layout. Either way, DataBindingUtil's default component is used
 * unless one is passed explicitly. The view model is set afterwards through the abstract
 * setViewModel, and getViewModel returns whatever was stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.social.SocialListItemVM;

public abstract class SocialItemRowBinding extends ViewDataBinding {
  /**
   * A standard ImageButton, while the row's type icon uses the framework AIMImageView, so the two
   * accept different APIs.
   */
  @NonNull
  public final ImageButton imgBtOptions;

  @NonNull
  public final ImageView imgVwCaption;

  @NonNull
  public final AIMImageView imgVwType;

  @NonNull
  public final LinearLayout lytCaption;

  /**
   * The outer frame of the row; the other views are referenced separately, so callers need not
   * look them up through it.
   */
  @NonNull
  public final FrameLayout lytSocialWrapper;

  @NonNull
  public final AimTextView txtVwCaption;

  @NonNull
  public final AimTextView txtVwText;

  @NonNull
  public final AimTextView txtVwTime;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected SocialListItemVM viewModel;

  /**
   * The nine view arguments arrive in field order after the three values ViewDataBinding needs.
   * Passing them in a different order would assign views of the same type, such as the
   * AimTextViews, to the wrong fields without any compile error.
   */
  protected SocialItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBtOptions, ImageView imgVwCaption, AIMImageView imgVwType,
      LinearLayout lytCaption, FrameLayout lytSocialWrapper, AimTextView txtVwCaption,
      AimTextView txtVwText, AimTextView txtVwTime, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOptions = imgBtOptions;
    this.imgVwCaption = imgVwCaption;
    this.imgVwType = imgVwType;
    this.lytCaption = lytCaption;
    this.lytSocialWrapper = lytSocialWrapper;
    this.txtVwCaption = txtVwCaption;
    this.txtVwText = txtVwText;
    this.txtVwTime = txtVwTime;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable SocialListItemVM viewModel);

  @Nullable
  public SocialListItemVM getViewModel() {
    // A plain read of the protected field, with no fallback when nothing has been set.
    return viewModel;
  }

  @NonNull
  public static SocialItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inserts the default component and forwards to the four-argument form, keeping the caller's
    // root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row's XML layout params are not
    // resolved until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialItemRowBinding>inflateInternal(inflater, LayoutIds.social_item_row, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocialItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemRowBinding>inflateInternal(inflater, LayoutIds.social_item_row, root, attachToRoot, component);
  }

  public static SocialItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the social row layout id. Binding a view from another layout under
    // this id will not yield this binding type.
    return (SocialItemRowBinding)bind(component, view, LayoutIds.social_item_row);
  }
}

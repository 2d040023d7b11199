/*
 * Binds the yt_item_theme_two layout to a YouTubeListItemVM and exposes an art image, a lock icon
 * and a title view as public fields. The inflate overloads build the view tree from that layout
 * id, and bind wraps a tree already inflated. A subclass implements setViewModel to store the
 * model in viewModel and refresh the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM;

public abstract class YtItemThemeTwoBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final AIMImageView imgVwLockIcon;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Bindable. Nothing in this class writes it, so getViewModel returns null until a subclass
   * stores a model.
   */
  @Bindable
  protected YouTubeListItemVM viewModel;

  /**
   * Hands the component, root and observed-field count to the base class, then stores the three
   * child views in the order given.
   */
  protected YtItemThemeTwoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwArt, AIMImageView imgVwLockIcon, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.imgVwLockIcon = imgVwLockIcon;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable YouTubeListItemVM viewModel);

  @Nullable
  public YouTubeListItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static YtItemThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YtItemThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and returns
    // a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YtItemThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. It lets the caller pass its own binding component.
    return ViewDataBinding.<YtItemThemeTwoBindingBase>inflateInternal(inflater, LayoutIds.yt_item_theme_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YtItemThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YtItemThemeTwoBindingBase>inflateInternal(inflater, LayoutIds.yt_item_theme_two, null, false, component);
  }

  public static YtItemThemeTwoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YtItemThemeTwoBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (YtItemThemeTwoBindingBase)bind(component, view, LayoutIds.yt_item_theme_two);
  }
}

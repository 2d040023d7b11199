/*
 * Declares the binding type for the empty-state social list layout: the no-data image, the no-data
 * container, a SocialItemRecyclerView and the no-data text, plus a Strings variable that a
 * subclass binds through setStrings. The static inflate and bind helpers target
 * LayoutIds.empty_state_social_recycler_view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.SocialItemRecyclerView;

public abstract class EmptyStateSocialRecyclerViewBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwNoData;

  @NonNull
  public final LinearLayout lytNoData;

  @NonNull
  public final SocialItemRecyclerView recyclerView;

  @NonNull
  public final AimTextView txVwNoData;

  /**
   * Returned as-is by getStrings and null until a value is stored.
   */
  @Bindable
  protected Languages.Language.Strings mStrings;

  /**
   * Each view is stored once as a final field, so callers reach it directly without looking it up
   * in the hierarchy.
   */
  protected EmptyStateSocialRecyclerViewBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwNoData, LinearLayout lytNoData,
      SocialItemRecyclerView recyclerView, AimTextView txVwNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwNoData = imgVwNoData;
    this.lytNoData = lytNoData;
    this.recyclerView = recyclerView;
    this.txVwNoData = txVwNoData;
  }

  public abstract void setStrings(@Nullable Languages.Language.Strings strings);

  @Nullable
  public Languages.Language.Strings getStrings() {
    return mStrings;
  }

  @NonNull
  public static EmptyStateSocialRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateSocialRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateSocialRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EmptyStateSocialRecyclerViewBindingBase>inflateInternal(inflater, LayoutIds.empty_state_social_recycler_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmptyStateSocialRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is attached to root only when attachToRoot is true; root may still be given just to
    // supply layout parameters.
    return ViewDataBinding.<EmptyStateSocialRecyclerViewBindingBase>inflateInternal(inflater, LayoutIds.empty_state_social_recycler_view, root, attachToRoot, bindingComponent);
  }

  public static EmptyStateSocialRecyclerViewBindingBase bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one, casting the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateSocialRecyclerViewBindingBase bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (EmptyStateSocialRecyclerViewBindingBase)bind(bindingComponent, view, LayoutIds.empty_state_social_recycler_view);
  }
}

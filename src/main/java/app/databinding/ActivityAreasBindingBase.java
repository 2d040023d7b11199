/*
 * Abstract binding for the activity_areas layout: it keeps final references to the app bar, the
 * frame container and the toolbar, plus the view model that a subclass stores through
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind with the same id. Callers therefore get
 * this type back whether the layout is inflated fresh or bound to an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.templateapp.viewmodel.activity.areas.AreasActivityVM;

public abstract class ActivityAreasBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AIMToolbar toolbar;

  /**
   * Read here by getViewModel, but nothing in this class assigns it; only the subclass's
   * setViewModel can.
   */
  @Bindable
  protected AreasActivityVM mViewModel;

  protected ActivityAreasBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameContainer, AIMToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides how the model reaches the views; getViewModel returns null
   * until a subclass stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable AreasActivityVM viewModel);

  @Nullable
  public AreasActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the library's default binding component; a null root with attachToRoot false gives a
   * detached tree.
   */
  @NonNull
  public static ActivityAreasBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreasBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreasBindingBase>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_areas, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent container are
   * applied.
   */
  @NonNull
  public static ActivityAreasBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreasBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreasBindingBase>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.activity_areas, null, false, component);
  }

  public static ActivityAreasBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_areas.
   */
  @Deprecated
  public static ActivityAreasBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreasBindingBase)bind(component, view, com.renvolia.templateapp.LayoutIds.activity_areas);
  }
}

/*
 * Binds the layout LayoutIds.home_content_belt_schedule_item_view_theme_three to a
 * VeltaRioScheduleEpisodeVM. It exposes an AIMImageView, a LinearLayout and two AimTextViews as
 * final fields. Every bind and inflate path passes that same layout id to ViewDataBinding and
 * casts the result to this class. The view model is the only variable, held in mViewModel, written
 * by a concrete subclass through setViewModel and read by getViewModel.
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
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.schedule.VeltaRioScheduleEpisodeVM;

public abstract class HomeVeltaRioScheduleItemViewThemeThreeBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final LinearLayout lytTitleWrapper;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected VeltaRioScheduleEpisodeVM mViewModel;

  /**
   * References are assigned by position; txtVwSubTitle and txtVwTitle share a type, so swapping
   * those arguments would compile and mix up the two text views.
   */
  protected HomeVeltaRioScheduleItemViewThemeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwArt, LinearLayout lytTitleWrapper,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.lytTitleWrapper = lytTitleWrapper;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract; the subclass decides how the model reaches mViewModel.
   */
  public abstract void setViewModel(@Nullable VeltaRioScheduleEpisodeVM viewModel);

  /**
   * Returns null until a subclass has assigned mViewModel.
   */
  @Nullable
  public VeltaRioScheduleEpisodeVM getViewModel() {
    return mViewModel;
  }

  /**
   * Works on an inflated view, using DataBindingUtil's default component, which may be null.
   */
  public static HomeVeltaRioScheduleItemViewThemeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVeltaRioScheduleItemViewThemeThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here, not the class name, decides which binding ViewDataBinding
    // creates; the cast narrows it to this type.
    return (HomeVeltaRioScheduleItemViewThemeThreeBinding)bind(component, view, LayoutIds.home_content_belt_schedule_item_view_theme_three);
  }

  @NonNull
  public static HomeVeltaRioScheduleItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVeltaRioScheduleItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so inflation runs with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVeltaRioScheduleItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached.
    return (HomeVeltaRioScheduleItemViewThemeThreeBinding)inflateInternal(inflater, LayoutIds.home_content_belt_schedule_item_view_theme_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeVeltaRioScheduleItemViewThemeThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false.
    return (HomeVeltaRioScheduleItemViewThemeThreeBinding)inflateInternal(inflater, LayoutIds.home_content_belt_schedule_item_view_theme_three, null, false, component);
  }
}

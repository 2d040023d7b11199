/*
 * Holds direct references to the art image and the two text views of the
 * home_content_belt_schedule_item_view_theme_two layout, plus the VeltaRioScheduleEpisodeVM they
 * display. The constructor receives the views already looked up and stores them in final fields,
 * so they cannot be swapped for the life of the binding. Static bind wraps a view that already
 * exists, and inflate creates a new one. Each overload ends in a library call with that layout id,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent(). The view model is
 * set through an abstract setter and read back from the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.schedule.VeltaRioScheduleEpisodeVM;

public abstract class HomeVeltaRioScheduleItemViewThemeTwoBindingBase extends ViewDataBinding {
  /**
   * Marked NonNull, so callers may use it without a null check, but the constructor stores
   * whatever it is given without checking it.
   */
  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected VeltaRioScheduleEpisodeVM viewModel;

  protected HomeVeltaRioScheduleItemViewThemeTwoBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwArt, AimTextView txtVwSubTitle,
      AimTextView txtVwTitle) {
    // The superclass receives the root view and the count of observed local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  public static HomeVeltaRioScheduleItemViewThemeTwoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVeltaRioScheduleItemViewThemeTwoBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated overload lets a caller pass its own binding component; the overload above
    // passes the default one.
    return (HomeVeltaRioScheduleItemViewThemeTwoBindingBase)bind(component, view, LayoutIds.home_content_belt_schedule_item_view_theme_two);
  }

  @NonNull
  public static HomeVeltaRioScheduleItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVeltaRioScheduleItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeVeltaRioScheduleItemViewThemeTwoBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.home_content_belt_schedule_item_view_theme_two, null, false, component);
  }

  @NonNull
  public static HomeVeltaRioScheduleItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVeltaRioScheduleItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeVeltaRioScheduleItemViewThemeTwoBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.home_content_belt_schedule_item_view_theme_two, root, attachToRoot, component);
  }

  /**
   * A concrete subclass must implement this; getViewModel just returns the field, which is null
   * until something assigns it.
   */
  public abstract void setViewModel(@Nullable VeltaRioScheduleEpisodeVM viewModel);

  @Nullable
  public VeltaRioScheduleEpisodeVM getViewModel() {
    return viewModel;
  }
}

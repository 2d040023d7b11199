/*
 * Gives typed access to one schedule item view and its episode view model. The static factories
 * inflate home_content_belt_schedule_item_view_theme_one, or bind an existing view of it, through
 * ViewDataBinding. They return a subclass instance whose three view references are fixed in the
 * constructor. The view model is set only through the abstract setViewModel that the subclass
 * implements, and getViewModel reads it back.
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

/**
 * Abstract binding for home_content_belt_schedule_item_view_theme_one. It exposes the art image,
 * title and subtitle views and a bindable VeltaRioScheduleEpisodeVM.
 */
public abstract class VeltaRioScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * Bindable so the subclass setter can notify changes; null until setViewModel is called.
   */
  @Bindable
  protected VeltaRioScheduleEpisodeVM viewModel;

  protected VeltaRioScheduleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwArt, AimTextView txtVwSubTitle,
      AimTextView txtVwTitle) {
    // txtVwSubTitle precedes txtVwTitle in the parameter list and both are AimTextView, so
    // swapping the arguments would compile but would wire each field to the other text view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  @NonNull
  public static VeltaRioScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the chained overload inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeltaRioScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeltaRioScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<VeltaRioScheduleItemBinding>inflateInternal(inflater, LayoutIds.home_content_belt_schedule_item_view_theme_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VeltaRioScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeltaRioScheduleItemBinding>inflateInternal(inflater, LayoutIds.home_content_belt_schedule_item_view_theme_one, null, false, component);
  }

  public static VeltaRioScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeltaRioScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of that schedule item layout.
    return (VeltaRioScheduleItemBinding)bind(component, view, LayoutIds.home_content_belt_schedule_item_view_theme_one);
  }

  /**
   * The concrete subclass must write the value to viewModel, since getViewModel returns only that
   * field.
   */
  public abstract void setViewModel(@Nullable VeltaRioScheduleEpisodeVM viewModel);

  @Nullable
  public VeltaRioScheduleEpisodeVM getViewModel() {
    return viewModel;
  }
}

/*
 * Connects the fragment_schedule_detail layout to a ScheduleDetailFragmentVM and a LifecycleOwner,
 * and exposes twelve views. These include a floating play/pause button, an app bar, a header
 * frame, a progress panel and four text views. inflate creates the view tree from
 * LayoutIds.fragment_schedule_detail, and bind wraps an existing one. The shorter overloads supply
 * DataBindingUtil's default component. After creation, setViewModel and setLso supply the two
 * bindable values, and their getters return whatever was last stored.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailFragmentVM;

public abstract class ScheduleDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPlayPause;

  @NonNull
  public final ImageView imgVwSchedule;

  @NonNull
  public final AppBarLayout lytAppBar;

  @NonNull
  public final CoordinatorLayout lytBackground;

  @NonNull
  public final LinearLayout lytDescriptionWrapper;

  @NonNull
  public final RelativeLayout lytFragBackground;

  @NonNull
  public final AIMAspectRatioFrameLayout lytHeader;

  @NonNull
  public final AIMHorizontalProgressPanel progPanelHero;

  @NonNull
  public final AimTextView txtVwDate;

  @NonNull
  public final AimTextView txtVwDescription;

  @NonNull
  public final AimTextView txtVwLatestEpisodes;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected ScheduleDetailFragmentVM viewModel;

  @Bindable
  protected LifecycleOwner lso;

  protected ScheduleDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabPlayPause, ImageView imgVwSchedule,
      AppBarLayout lytAppBar, CoordinatorLayout lytBackground,
      LinearLayout lytDescriptionWrapper, RelativeLayout lytFragBackground,
      AIMAspectRatioFrameLayout lytHeader, AIMHorizontalProgressPanel progPanelHero,
      AimTextView txtVwDate, AimTextView txtVwDescription, AimTextView txtVwLatestEpisodes,
      AimTextView txtVwTitle) {
    // The twelve views are stored in the fields with the same names. Four arguments are
    // AimTextView, so the order of txtVwDate, txtVwDescription, txtVwLatestEpisodes and txtVwTitle
    // decides which text each field refers to, and the compiler cannot catch a swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPlayPause = fabPlayPause;
    this.imgVwSchedule = imgVwSchedule;
    this.lytAppBar = lytAppBar;
    this.lytBackground = lytBackground;
    this.lytDescriptionWrapper = lytDescriptionWrapper;
    this.lytFragBackground = lytFragBackground;
    this.lytHeader = lytHeader;
    this.progPanelHero = progPanelHero;
    this.txtVwDate = txtVwDate;
    this.txtVwDescription = txtVwDescription;
    this.txtVwLatestEpisodes = txtVwLatestEpisodes;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setViewModel(@Nullable ScheduleDetailFragmentVM viewModel);

  @Nullable
  public ScheduleDetailFragmentVM getViewModel() {
    return viewModel;
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  @NonNull
  public static ScheduleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout parameters come from that parent,
    // and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating LayoutIds.fragment_schedule_detail with the given
    // component.
    return ViewDataBinding.<ScheduleDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is detached and its XML layout
    // parameters are not resolved.
    return ViewDataBinding.<ScheduleDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_schedule_detail, null, false, component);
  }

  public static ScheduleDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind returns ViewDataBinding. The view has to be the
    // root of fragment_schedule_detail.
    return (ScheduleDetailFragmentBinding)bind(component, view, LayoutIds.fragment_schedule_detail);
  }
}

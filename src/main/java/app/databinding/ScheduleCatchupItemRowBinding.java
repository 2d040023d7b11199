/*
 * Binds one schedule catch-up row layout to eight typed views and to a single bindable
 * ScheduleCatchupListItemVM. The views include artwork, title and subtitle text, a
 * play-and-progress button and a horizontal progress panel. An instance comes from inflate, with
 * or without a parent, or from bind on a view already inflated from
 * LayoutIds.schedule_catchup_item_row. The row model is then set through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleCatchupListItemVM;

public abstract class ScheduleCatchupItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwArt;

  @NonNull
  public final FrameLayout listDivider;

  @NonNull
  public final RelativeLayout lytImageFrame;

  @NonNull
  public final LinearLayout lytScheduleRowWrapper;

  @NonNull
  public final AIMPlayAndProgressButton playAndProgressBtn;

  @NonNull
  public final AIMHorizontalProgressPanel progPanelShowProgress;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * The constructor leaves this null, so getViewModel returns null until the concrete setter
   * stores a row model.
   */
  @Bindable
  protected ScheduleCatchupListItemVM mViewModel;

  /**
   * The base constructor runs first with the binding component, root view and observed-field
   * count. Each view reference is then assigned once in the order passed, and because every field
   * is final, a row's views cannot be swapped after construction.
   */
  protected ScheduleCatchupItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwArt, FrameLayout listDivider,
      RelativeLayout lytImageFrame, LinearLayout lytScheduleRowWrapper,
      AIMPlayAndProgressButton playAndProgressBtn, AIMHorizontalProgressPanel progPanelShowProgress,
      AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.listDivider = listDivider;
    this.lytImageFrame = lytImageFrame;
    this.lytScheduleRowWrapper = lytScheduleRowWrapper;
    this.playAndProgressBtn = playAndProgressBtn;
    this.progPanelShowProgress = progPanelShowProgress;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  @Nullable
  public ScheduleCatchupListItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScheduleCatchupListItemVM viewModel);

  @NonNull
  public static ScheduleCatchupItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row take its layout parameters from that
    // parent without being added to it, which suits a container that adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleCatchupItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleCatchupItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleCatchupItemRowBinding>inflateInternal(inflater, LayoutIds.schedule_catchup_item_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleCatchupItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated standalone.
    return ViewDataBinding.<ScheduleCatchupItemRowBinding>inflateInternal(inflater, LayoutIds.schedule_catchup_item_row, null, false, component);
  }

  public static ScheduleCatchupItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleCatchupItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the schedule_catchup_item_row layout and narrows
    // the base-class result to this type.
    return (ScheduleCatchupItemRowBinding)bind(component, view, LayoutIds.schedule_catchup_item_row);
  }
}

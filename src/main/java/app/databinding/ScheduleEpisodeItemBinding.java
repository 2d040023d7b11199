/*
 * Abstract binding for an episode row in a schedule list. It holds nine views with ids, among them
 * a play button, the art image, a progress panel and three text views, plus the
 * ScheduleEpisodeListItemVM variable. Its static bind and inflate overloads all resolve to the
 * same layout id and cast the result to this type. The non-deprecated overloads add the default
 * binding component and forward, and a concrete subclass supplies setViewModel, which must store
 * into viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeListItemVM;

public abstract class ScheduleEpisodeItemBinding extends ViewDataBinding {

    @NonNull
    public final AIMImageButton imgBtnPlay;

    @NonNull
    public final AIMImageView imgVwArt;

    @NonNull
    public final FrameLayout listDivider;

    @NonNull
    public final RelativeLayout lytImageFrame;

    @NonNull
    public final LinearLayout lytScheduleRowWrapper;

    @NonNull
    public final AIMHorizontalProgressPanel progPanelShowProgress;

    @NonNull
    public final AimTextView txtVwNowPlaying;

    @NonNull
    public final AimTextView txtVwSubTitle;

    @NonNull
    public final AimTextView txtVwTitle;

    @Bindable
    protected ScheduleEpisodeListItemVM viewModel;

    protected ScheduleEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AIMImageButton imgBtnPlay, AIMImageView imgVwArt, FrameLayout listDivider,
        RelativeLayout lytImageFrame, LinearLayout lytScheduleRowWrapper,
        AIMHorizontalProgressPanel progPanelShowProgress, AimTextView txtVwNowPlaying,
        AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
        // The views come in already looked up by the subclass and are only stored; the order of
        // the parameters must match the subclass call, since several share a type.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtnPlay = imgBtnPlay;
        this.imgVwArt = imgVwArt;
        this.listDivider = listDivider;
        this.lytImageFrame = lytImageFrame;
        this.lytScheduleRowWrapper = lytScheduleRowWrapper;
        this.progPanelShowProgress = progPanelShowProgress;
        this.txtVwNowPlaying = txtVwNowPlaying;
        this.txtVwSubTitle = txtVwSubTitle;
        this.txtVwTitle = txtVwTitle;
    }

    public static ScheduleEpisodeItemBinding bind(@NonNull View view) {
        // Forwards with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static ScheduleEpisodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the schedule episode layout id maps to a subclass of this
        // type; otherwise it throws ClassCastException.
        return ((ScheduleEpisodeItemBinding)(bind(component, view, LayoutIds.schedule_episode_item)));
    }

    @NonNull
    public static ScheduleEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the row is not added to root but still takes root's layout
        // parameters, which suits list adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the row is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static ScheduleEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the overload below, both using the same layout id.
        return ((ScheduleEpisodeItemBinding)(inflateInternal(inflater, LayoutIds.schedule_episode_item, root, attachToRoot, component)));
    }

    /**
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static ScheduleEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent no layout parameters from a container are applied to the row's root
        // view.
        return ((ScheduleEpisodeItemBinding)(inflateInternal(inflater, LayoutIds.schedule_episode_item, null, false, component)));
    }

    /**
     * A subclass must store the value in viewModel and schedule a rebind for the row to reflect
     * it.
     */
    public abstract void setViewModel(@Nullable ScheduleEpisodeListItemVM viewModel);

    @Nullable
    public ScheduleEpisodeListItemVM getViewModel() {
        // Returns null until setViewModel has stored a value.
        return viewModel;
    }
}

/*
 * Binds one schedule episode item view to a VeltaRioScheduleEpisodeVM. It caches the five views
 * found in the layout and tracks pending work in a bit mask. On each rebind it pulls the style,
 * episode VM and episode out of the view model to set the art image, the time subtitle and the
 * title with their colors and sizes. Bit 1 marks a new view model and bit 2 a full invalidation;
 * executeBindings reads and clears the mask under a lock, then applies only the groups whose bits
 * are set. A click on the clickable frame goes through OnClickListener to
 * _internalCallbackOnClick, which calls onItemSelected on the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.schedule.Episode;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.schedule.VeltaRioScheduleEpisodeVM;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM;

import callback.OnClickListener;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

public class HomeVeltaRioScheduleItemViewThemeTwoBinding extends HomeVeltaRioScheduleItemViewThemeTwoBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout lytContent;
    @NonNull
    private final android.widget.FrameLayout lytClick;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full rebind; the constructor's
     * invalidateAll overwrites this starting value with 2.
     */
    private long dirtyFlags = -1L;

    public HomeVeltaRioScheduleItemViewThemeTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the root into the array that the private constructor
        // unpacks by index; sIncludes and sViewsWithIds are null, so no included layouts or
        // id-only views are added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeVeltaRioScheduleItemViewThemeTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // always returns false; index 2 is the art image, and indexes 4 and 3 are passed to the
        // base in that order.
        super(bindingComponent, root, 0, (AIMImageView) bindings[2], (AimTextView) bindings[4], (AimTextView) bindings[3]);

        // The binding tags are cleared once each view is cached, and setRootTag then attaches this
        // binding to the root view.
        this.imgVwArt.setTag(null);
        this.lytContent = (android.widget.FrameLayout) bindings[0];
        this.lytContent.setTag(null);
        this.lytClick = (android.widget.FrameLayout) bindings[1];
        this.lytClick.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here because the value 2 makes executeBindings
            // run every group, including the data group masked by 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioScheduleEpisodeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioScheduleEpisodeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 1 only, so the next pass rebinds the data views but does not reattach the
            // click listener or the corner rounding, which bit 2 controls.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a setViewModel call during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        @Nullable final VeltaRioScheduleEpisodeVM viewModel = this.viewModel;
        java.lang.String comingUpTitleTextColor = null;
        java.lang.String scheduleErrorArtImageUrl = null;
        java.lang.String episodeTitle = null;
        java.lang.String time = null;
        java.lang.String comingUpTimeTextColor = null;
        @Nullable Episode episode = null;
        java.lang.String widescreenImage = null;
        java.lang.Float comingUpTimeTextSize = null;
        @Nullable Styles.Style style = null;
        @Nullable ScheduleEpisodeVM episodeVM = null;
        java.lang.Float comingUpTitleTextSize = null;
        java.lang.Integer scheduleErrorArtImageRes = null;

        // Each lookup is guarded, so a null view model, style, episode VM or episode leaves the
        // dependent values null and the adapters receive null; for example, an episode VM with no
        // episode still gets its time, but the title and main image URL are null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                style = viewModel.getStyle();
                episodeVM = viewModel.getEpisodeVM();
            }
            if (style != null) {
                comingUpTitleTextColor = style.getComingUpTitleTextColor();
                comingUpTitleTextSize = style.getComingUpTitleFontSize();
                comingUpTimeTextColor = style.getComingUpTimeTextColor();
                comingUpTimeTextSize = style.getComingUpTimeFontSize();
            }
            if (episodeVM != null) {
                scheduleErrorArtImageUrl = episodeVM.getScheduleErrorArtImageUrl();
                scheduleErrorArtImageRes = episodeVM.getScheduleErrorArtImageRes();
                episode = episodeVM.getEpisode();
                time = episodeVM.getTime();
            }
            if (episode != null) {
                episodeTitle = episode.getEpisodeTitle();
                widescreenImage = episode.getWidescreenImage();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // widescreenImage is the main URL, and the error art URL and resource come from the
            // episode VM; the remaining adapter options are passed as null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, widescreenImage, scheduleErrorArtImageUrl, scheduleErrorArtImageRes, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, time);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, comingUpTimeTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, comingUpTimeTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, episodeTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, comingUpTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, comingUpTitleTextSize);
        }
        // Bit 2 is set only by invalidateAll, so the listener and rounded corners are applied once
        // per full rebind, not on every view model change.
        if ((dirtyFlags & 2) != 0) {

            this.lytClick.setOnClickListener(clickListener);
            ViewUtilsKt.setRoundedCorners(this.lytClick, true, null, null, null);
        }
    }

    /**
     * Copying the field into a local before the null check stops a concurrent setViewModel(null)
     * from clearing it between the check and the call; with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final VeltaRioScheduleEpisodeVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
}

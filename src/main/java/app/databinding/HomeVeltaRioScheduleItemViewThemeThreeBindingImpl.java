package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.schedule.Episode;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.schedule.VeltaRioScheduleEpisodeVM;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;
import callback.OnClickListener;

/**
 * Binds a VeltaRioScheduleEpisodeVM to the theme-three schedule card: the episode art, and its
 * title and time on the title strip, styled from the station's Style. A tap calls onItemSelected. Dirty bits: 0x1
 * viewModel, 0x2 full rebind.
 */
public class HomeVeltaRioScheduleItemViewThemeThreeBindingImpl extends HomeVeltaRioScheduleItemViewThemeThreeBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, every view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * This starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeVeltaRioScheduleItemViewThemeThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of bound views, one more than theme one because of the title strip
        // at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeVeltaRioScheduleItemViewThemeThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the card (clickable), 2 the art, 3 the title strip, 4 the title, 5 the time
        super(bindingComponent, root, 0
            , (AIMImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (AimTextView) bindings[5]
            , (AimTextView) bindings[4]
            );
        // The views are already mapped by their tags, so the tags are cleared, including the one
        // on the title strip.
        this.imgVwArt.setTag(null);
        this.lytTitleWrapper.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // Id 1 arrives as sourceId on a tap, and it is the only callback on this card.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright is enough, because both the 0x3 and 0x2 blocks test it, so
                // any pending 0x1 work is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false untouched, and a viewModel of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioScheduleEpisodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioScheduleEpisodeVM ViewModel) {
        // This binding keeps its model in mViewModel, and executeBindings and the click handler
        // both read it from there.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so the listener and corners set on the full bind stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset together, so a model set during this pass marks 0x1
        // again and triggers another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VeltaRioScheduleEpisodeVM viewModel = this.mViewModel;
        Styles.Style viewModelStyle = null;
        ScheduleEpisodeVM viewModelEpisodeVM = null;
        Episode viewModelEpisodeVMEpisode = null;
        String viewModelStyleSecondaryBackgroundColor = null;
        String viewModelStyleComingUpTitleTextColor = null;
        Float viewModelStyleComingUpTitleFontSize = null;
        String viewModelStyleComingUpTimeTextColor = null;
        Float viewModelStyleComingUpTimeFontSize = null;
        String viewModelEpisodeVMScheduleErrorArtImageUrl = null;
        Integer viewModelEpisodeVMScheduleErrorArtImageRes = null;
        String viewModelEpisodeVMTime = null;
        String viewModelEpisodeVMEpisodeEpisodeTitle = null;
        String viewModelEpisodeVMEpisodeWidescreenImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null at any link leaves everything after it null, and the strip colour, art,
                // text, colours and sizes are then all bound with nulls.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.episodeVM
                    viewModelEpisodeVM = viewModel.getEpisodeVM();
                }
                if (viewModelStyle != null) {
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                    viewModelStyleComingUpTitleTextColor = viewModelStyle.getComingUpTitleTextColor();
                    viewModelStyleComingUpTitleFontSize = viewModelStyle.getComingUpTitleFontSize();
                    viewModelStyleComingUpTimeTextColor = viewModelStyle.getComingUpTimeTextColor();
                    viewModelStyleComingUpTimeFontSize = viewModelStyle.getComingUpTimeFontSize();
                }
                if (viewModelEpisodeVM != null) {
                    viewModelEpisodeVMScheduleErrorArtImageUrl = viewModelEpisodeVM.getScheduleErrorArtImageUrl();
                    viewModelEpisodeVMScheduleErrorArtImageRes = viewModelEpisodeVM.getScheduleErrorArtImageRes();
                    viewModelEpisodeVMEpisode = viewModelEpisodeVM.getEpisode();
                    viewModelEpisodeVMTime = viewModelEpisodeVM.getTime();
                }
                if (viewModelEpisodeVMEpisode != null) {
                    viewModelEpisodeVMEpisodeEpisodeTitle = viewModelEpisodeVMEpisode.getEpisodeTitle();
                    viewModelEpisodeVMEpisodeWidescreenImage = viewModelEpisodeVMEpisode.getWidescreenImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The title strip takes the style's secondary background colour, and theme one has no
            // strip to colour.
            BindingAdaptersKt.setBackgroundColor(this.lytTitleWrapper, viewModelStyleSecondaryBackgroundColor);
            // The episode's widescreen image goes with the schedule error art URL and resource,
            // and the seven other options are null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelEpisodeVMEpisodeWidescreenImage, viewModelEpisodeVMScheduleErrorArtImageUrl, viewModelEpisodeVMScheduleErrorArtImageRes, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelEpisodeVMTime);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleComingUpTimeTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStyleComingUpTimeFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelEpisodeVMEpisodeEpisodeTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleComingUpTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleComingUpTitleFontSize);
        }
        // The click listener and rounded corners use no model data, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The current model is read when the tap happens, and with none set the tap is dropped.
        VeltaRioScheduleEpisodeVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onItemSelected();
        }
    }
}

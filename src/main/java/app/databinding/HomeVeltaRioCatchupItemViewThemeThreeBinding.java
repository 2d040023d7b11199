package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.schedule.Episode;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import app.databinding.callbacks.ClickHandler;
import player.ui.PlayerViewModel;

/**
 * Binds a VeltaRioCatchupItemVM to the theme-three catch-up card: the episode art, title and air
 * date on the title strip, the lock icon while the episode is locked, and the play button with the
 * catch-up audio's player state. The card's tap (source 1) calls onItemSelected, the play button's
 * (source 2) toggles playback.
 * Dirty bits: 0x1 canPause, 0x2 contentLocked, 0x4 playerState, 0x8 canSeek, 0x10 viewModel,
 * 0x20 full rebind.
 */
public class HomeVeltaRioCatchupItemViewThemeThreeBinding extends VeltaRioCatchupItemThemeThreeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the image and row wrappers have ids and no expressions: slots 8 and 9
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices handed to the base class as its two RelativeLayouts.
        // Changing one here means changing it in the constructor too.
        sViewsWithIds.put(ViewIds.lytImageWrapper, 8);
        sViewsWithIds.put(ViewIds.lytRssRowWrapper, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeVeltaRioCatchupItemViewThemeThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 7 are found by tag, 8 and 9 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeVeltaRioCatchupItemViewThemeThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the card (clickable), 2 the art, 3 the title, 4 the date, 5 the play
        // button, 6 the lock icon, 7 the title strip
        super(bindingComponent, root, 4
            , (AIMPlayAndProgressButton) bindings[5]
            , (ImageView) bindings[2]
            , (AIMImageView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (AimTextView) bindings[4]
            , (AimTextView) bindings[3]
            );
        // These views are base-class fields set by super. Only the root and the card are held
        // here.
        this.imgBtOdPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        // The wrappers in slots 8 and 9 are found by id, not by tag, so they are not cleared here.
        this.lytTitleWrapper.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask in executeBindings (0x3f, 0x32, 0x3d, 0x30, 0x20). So a
                // full invalidation rebinds everything, including the click listeners and rounded
                // corners that no other bit sets.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioCatchupItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioCatchupItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 passes 0x32, 0x3d and 0x30 but not 0x20. A new view model re-reads every value,
            // but the listeners stay attached, since they read the field at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the one given to updateLiveDataRegistration; its dirty bit is 1 << n.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                // Example: slot 1 (contentLocked) gives 0x2, which passes only the 0x32 mask, so
                // just the lock icon's visibility is rebound.
                return onChangeLiveData(fieldId, 1L << localFieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(int fieldId, long flag) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and not reported as a
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass never mixes two view models.
        VeltaRioCatchupItemVM viewModel = this.viewModel;
        ScheduleEpisodeVM viewModelEpisodeVM = null;
        PlayerViewModel viewModelEpisodeVMPlayableItemVM = null;
        LiveData<Boolean> viewModelEpisodeVMContentLocked = null;
        LiveData<Boolean> viewModelEpisodeVMPlayableItemVMCanPause = null;
        LiveData<AIMPlayerEvent.PlaybackState> viewModelEpisodeVMPlayableItemVMPlayerState = null;
        LiveData<Boolean> viewModelEpisodeVMPlayableItemVMCanSeek = null;
        AIMPlayerEvent.PlaybackState viewModelEpisodeVMPlayableItemVMPlayerStateGetValue = null;
        boolean viewModelEpisodeVMPlayableItemVMCanPauseGetValue = false;
        boolean viewModelEpisodeVMPlayableItemVMCanSeekGetValue = false;
        int viewModelEpisodeVMContentLockedViewVISIBLEViewGONE = 0;
        Episode viewModelEpisodeVMEpisode = null;
        PrimaryColor viewModelEpisodeVMPrimaryColor = null;
        String viewModelEpisodeVMPrimaryColorColor = null;
        String viewModelEpisodeVMScheduleErrorArtImageUrl = null;
        Integer viewModelEpisodeVMScheduleErrorArtImageRes = null;
        String viewModelEpisodeVMEpisodeTitle = null;
        String viewModelEpisodeVMEpisodeWidescreenImage = null;
        Languages.Language.Strings viewModelStrings = null;
        String viewModelStringsAccessHomePlayButton = null;
        String viewModelStringsAccessHomePauseButton = null;
        String viewModelStringsAccessHomeStopButton = null;
        Styles.Style viewModelStyle = null;
        Float viewModelStyleComingUpTitleFontSize = null;
        String viewModelStyleComingUpTitleTextColor = null;
        Float viewModelStyleComingUpTimeFontSize = null;
        String viewModelStyleComingUpTimeTextColor = null;
        String viewModelStyleSecondaryBackgroundColor = null;
        String viewModelDateTime = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.episodeVM
                    viewModelEpisodeVM = viewModel.getEpisodeVM();
                }

            // 0x32 is contentLocked, viewModel and full rebind, so player-state bits never reach
            // the lock icon.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelEpisodeVM != null) {
                        // read viewModel.episodeVM.contentLocked
                        viewModelEpisodeVMContentLocked = viewModelEpisodeVM.getContentLocked();
                    }
                    // Runs even with a null LiveData, which drops the observer left from the
                    // previous view model. A null LiveData or null value unboxes to false, leaving
                    // the lock icon GONE.
                    updateLiveDataRegistration(1, viewModelEpisodeVMContentLocked);

                    // read viewModel.episodeVM.contentLocked.getValue() ? View.VISIBLE : View.GONE
                    viewModelEpisodeVMContentLockedViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelEpisodeVMContentLocked != null ? viewModelEpisodeVMContentLocked.getValue() : null)) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x3d covers canPause, playerState, canSeek, viewModel and full rebind, but not
            // contentLocked, so a lock change alone leaves the play button untouched.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModelEpisodeVM != null) {
                        // read viewModel.episodeVM.playableItemVM
                        viewModelEpisodeVMPlayableItemVM = viewModelEpisodeVM.getPlayableItemVM();
                    }
                    if (viewModelEpisodeVMPlayableItemVM != null) {
                        viewModelEpisodeVMPlayableItemVMCanPause = viewModelEpisodeVMPlayableItemVM.getCanPause();
                        viewModelEpisodeVMPlayableItemVMPlayerState = viewModelEpisodeVMPlayableItemVM.getPlayerState();
                        viewModelEpisodeVMPlayableItemVMCanSeek = viewModelEpisodeVMPlayableItemVM.getCanSeek();
                    }
                    // All three slots are re-registered together even when only one fired, because
                    // they share one mask. Null entries drop the old observers.
                    updateLiveDataRegistration(0, viewModelEpisodeVMPlayableItemVMCanPause);
                    updateLiveDataRegistration(2, viewModelEpisodeVMPlayableItemVMPlayerState);
                    updateLiveDataRegistration(3, viewModelEpisodeVMPlayableItemVMCanSeek);

                    // A null player state is passed on as null, while the two booleans below
                    // default to false.
                    if (viewModelEpisodeVMPlayableItemVMPlayerState != null) {
                        viewModelEpisodeVMPlayableItemVMPlayerStateGetValue = viewModelEpisodeVMPlayableItemVMPlayerState.getValue();
                    }
                    viewModelEpisodeVMPlayableItemVMCanPauseGetValue = ViewDataBinding.safeUnbox(viewModelEpisodeVMPlayableItemVMCanPause != null ? viewModelEpisodeVMPlayableItemVMCanPause.getValue() : null);
                    viewModelEpisodeVMPlayableItemVMCanSeekGetValue = ViewDataBinding.safeUnbox(viewModelEpisodeVMPlayableItemVMCanSeek != null ? viewModelEpisodeVMPlayableItemVMCanSeek.getValue() : null);
            }
            // 0x30 guards values that are not observed. A change to the episode, colour, strings,
            // style or date inside the view model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModelEpisodeVM != null) {
                        viewModelEpisodeVMScheduleErrorArtImageUrl = viewModelEpisodeVM.getScheduleErrorArtImageUrl();
                        viewModelEpisodeVMScheduleErrorArtImageRes = viewModelEpisodeVM.getScheduleErrorArtImageRes();
                        viewModelEpisodeVMEpisode = viewModelEpisodeVM.getEpisode();
                        viewModelEpisodeVMPrimaryColor = viewModelEpisodeVM.getPrimaryColor();
                    }
                    if (viewModelEpisodeVMEpisode != null) {
                        viewModelEpisodeVMEpisodeTitle = viewModelEpisodeVMEpisode.getTitle();
                        viewModelEpisodeVMEpisodeWidescreenImage = viewModelEpisodeVMEpisode.getWidescreenImage();
                    }
                    if (viewModelEpisodeVMPrimaryColor != null) {
                        viewModelEpisodeVMPrimaryColorColor = viewModelEpisodeVMPrimaryColor.getColor();
                    }
                    if (viewModel != null) {
                        // read viewModel.strings, viewModel.style, viewModel.dateTime
                        viewModelStrings = viewModel.getStrings();
                        viewModelStyle = viewModel.getStyle();
                        viewModelDateTime = viewModel.getDateTime();
                    }
                    if (viewModelStrings != null) {
                        viewModelStringsAccessHomePlayButton = viewModelStrings.getAccess_home_play_button();
                        viewModelStringsAccessHomePauseButton = viewModelStrings.getAccess_home_pause_button();
                        viewModelStringsAccessHomeStopButton = viewModelStrings.getAccess_home_stop_button();
                    }
                    if (viewModelStyle != null) {
                        viewModelStyleComingUpTitleFontSize = viewModelStyle.getComingUpTitleFontSize();
                        viewModelStyleComingUpTitleTextColor = viewModelStyle.getComingUpTitleTextColor();
                        viewModelStyleComingUpTimeFontSize = viewModelStyle.getComingUpTimeFontSize();
                        viewModelStyleComingUpTimeTextColor = viewModelStyle.getComingUpTimeTextColor();
                        viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, viewModelEpisodeVMPrimaryColorColor);
            PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, viewModelStringsAccessHomePlayButton, viewModelStringsAccessHomePauseButton, viewModelStringsAccessHomeStopButton);
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelEpisodeVMEpisodeWidescreenImage, viewModelEpisodeVMScheduleErrorArtImageUrl, viewModelEpisodeVMScheduleErrorArtImageRes, null, null, null, null, null, null, null);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelEpisodeVMPrimaryColorColor);
            // The title strip takes secondaryBackgroundColor. Like the other style values, it is
            // refreshed only under 0x30.
            BindingAdaptersKt.setBackgroundColor(this.lytTitleWrapper, viewModelStyleSecondaryBackgroundColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStyleComingUpTimeFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleComingUpTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelDateTime);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleComingUpTitleFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleComingUpTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelEpisodeVMEpisodeTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind. Each click looks up the view model afresh, so swapping it
            // needs no new listener.
            this.imgBtOdPlay.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            // Depends on no view model value, so it runs only under the full-rebind bit.
            ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, viewModelEpisodeVMPlayableItemVMPlayerStateGetValue, viewModelEpisodeVMPlayableItemVMCanPauseGetValue, viewModelEpisodeVMPlayableItemVMCanSeekGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.imgVwLockIcon.setVisibility(viewModelEpisodeVMContentLockedViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VeltaRioCatchupItemVM viewModel = this.viewModel;
        // Clicks that arrive with no view model set are ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 2: {
                // viewModel.episodeVM.playableItemVM.onPlaybackToggle()
                ScheduleEpisodeVM viewModelEpisodeVM = viewModel.getEpisodeVM();
                PlayerViewModel viewModelEpisodeVMPlayableItemVM = viewModelEpisodeVM != null ? viewModelEpisodeVM.getPlayableItemVM() : null;
                // With no episodeVM or playableItemVM, a tap on the play button does nothing.
                if (viewModelEpisodeVMPlayableItemVM != null) {
                    viewModelEpisodeVMPlayableItemVM.onPlaybackToggle();
                }
                break;
            }
            case 1: {
                viewModel.onItemSelected();
                break;
            }
        }
    }
}

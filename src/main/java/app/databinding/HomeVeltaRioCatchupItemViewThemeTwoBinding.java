/*
 * Drives a catch-up item card: title and date/time texts with style font sizes and colors, a
 * widescreen art image, a lock icon shown while content is locked, a play/progress button showing
 * playback state, and two click targets. Four LiveData values reached through viewModel.episodeVM
 * (canPause, contentLocked, playerState, canSeek) are observed in slots 0 to 3; onFieldChange
 * turns a change in slot n into dirty bit 1<<n, setViewModel sets 0x10 and invalidateAll sets
 * 0x20. executeBindings snapshots those bits, walks the episodeVM chain only for groups whose mask
 * matches, re-registers the LiveData it found and pushes the values into the views. Clicks come
 * back through ClickHandler ids 1 and 2 into _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

import app.databinding.callbacks.ClickHandler;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import app.binding.image.ImageUrlAdapter;
import player.ui.PlayerViewModel;

/**
 * Implementing ClickCallback lets each ClickHandler call _internalCallbackOnClick with the id it
 * was built with.
 */
public class HomeVeltaRioCatchupItemViewThemeTwoBinding extends VeltaRioCatchupItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inner container that takes the card click and the rounded corners; mboundView0 is only held
     * and untagged.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (id 1) ends in onItemSelected and is attached to mboundView1; mCallback2 (id 2)
     * toggles playback and is attached to imgBtOdPlay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeVeltaRioCatchupItemViewThemeTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views come back from mapBindings: 0 and 1 are the FrameLayouts, 2 the art image, 3
        // the title, 4 the subtitle, 5 the play button and 6 the lock icon, matching the casts
        // passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioCatchupItemViewThemeTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves slots 0 to 3, the same ones used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        this.imgBtOdPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // The listeners are built once here but attached only during a full-rebind pass.
        mCallback1 = new ClickHandler(this, 1);
        // This call guarantees that first full pass, so the listeners and rounded corners are in
        // place before any click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x3f, 0x32, 0x30, 0x3d and 0x20) contains
                // 0x20, so this single bit makes every block run.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask except 0x20, so swapping the view model refreshes all
            // data but does not reattach listeners or redo rounded corners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot equals the one passed to updateLiveDataRegistration: 0 canPause, 1
        // contentLocked, 2 playerState, 3 canSeek; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEpisodeVMPlayableItemVMCanPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeVMContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEpisodeVMPlayableItemVMPlayerState((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 3 :
                return onChangeViewModelEpisodeVMPlayableItemVMCanSeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeVMPlayableItemVMCanPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEpisodeVMPlayableItemVMCanPause, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true tells the base class a
        // rebind is needed, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeVMContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEpisodeVMContentLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in masks 0x3f and 0x32, so a lock change recomputes just
                    // the lock icon visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeVMPlayableItemVMPlayerState(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelEpisodeVMPlayableItemVMPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1, 0x4 and 0x8 fall in mask 0x3d but not in 0x30 or 0x32, so a
                    // playback change only redoes the play button state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeVMPlayableItemVMCanSeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEpisodeVMPlayableItemVMCanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock keeps changes that arrive
            // mid-pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM viewModelEpisodeVM = null;
        java.lang.String viewModelEpisodeVMScheduleErrorArtImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEpisodeVMPlayableItemVMCanPause = null;
        java.lang.Integer viewModelEpisodeVMScheduleErrorArtImageRes = null;
        java.lang.String viewModelStringsAccessHomePlayButton = null;
        java.lang.String viewModelEpisodeVMEpisodeWidescreenImage = null;
        PlayerViewModel viewModelEpisodeVMPlayableItemVM = null;
        int viewModelEpisodeVMContentLockedViewVISIBLEViewGONE = 0;
        PrimaryColor viewModelEpisodePrimaryColor = null;
        androidx.lifecycle.LiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> viewModelEpisodeVMPlayableItemVMPlayerState = null;
        com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState viewModelEpisodeVMPlayableItemVMPlayerStateGetValue = null;
        java.lang.String viewModelStringsAccessHomePauseButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEpisodeVMPlayableItemVMCanSeek = null;
        java.lang.String viewModelStringsAccessHomeStopButton = null;
        java.lang.String viewModelEpisodeVMPrimaryColor = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEpisodeVMContentLocked = null;
        boolean viewModelEpisodeVMContentLockedGetValue = false;
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM viewModel_ = viewModel;
        java.lang.String viewModelStyleComingUpTimeTextColor = null;
        com.renvolia.templateapp.core.schedule.Episode viewModelEpisodeVMEpisode = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.String viewModelEpisodeVMTitle = null;
        java.lang.String viewModelEpisodeVMDateTime = null;
        java.lang.String viewModelStyleComingUpTitleTextColor = null;
        java.lang.Float viewModelStyleComingUpTitleFontSize = null;
        java.lang.Float viewModelStyleComingUpTimeFontSize = null;
        boolean viewModelEpisodeVMPlayableItemVMCanPauseViewModelEpisodeVMPlayableItemVMCanPauseGetValueUnboxed = false;
        boolean viewModelEpisodeVMPlayableItemVMCanSeekViewModelEpisodeVMPlayableItemVMCanSeekGetValueUnboxed = false;

        // 0x3f covers bits 0 to 5, so any tracked change enters; episodeVM is read first because
        // every group below starts from it.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel_ != null) {
                    // read viewModel.episodeVM
                    viewModelEpisodeVM = viewModel_.getEpisodeVM();
                }

            // 0x32 matches a contentLocked change, a new view model or a full rebind.
            if((dirtyFlags & 0x32L) != 0) {

                    if (viewModelEpisodeVM != null) {
                        // read viewModel.episodeVM.contentLocked
                        viewModelEpisodeVMContentLocked = viewModelEpisodeVM.getContentLocked();
                    }
                    // Points slot 1 at the current contentLocked LiveData and drops the old
                    // registration; a null episodeVM passes null and leaves the slot unobserved,
                    // after which safeUnbox turns the missing value into false, so the icon
                    // becomes GONE.
                    updateLiveDataRegistration(1, viewModelEpisodeVMContentLocked);

                    // read ViewDataBinding.safeUnbox(viewModel.episodeVM.contentLocked.getValue())
                    viewModelEpisodeVMContentLockedGetValue = ViewDataBinding.safeUnbox(viewModelEpisodeVMContentLocked != null ? viewModelEpisodeVMContentLocked.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEpisodeVMContentLockedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.episodeVM.contentLocked ? VISIBLE : GONE
                viewModelEpisodeVMContentLockedViewVISIBLEViewGONE = ((viewModelEpisodeVMContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x30 is a new view model or full rebind: title, art, error art and primary color are
            // not observed, so only these bits re-read them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModelEpisodeVM != null) {
                        // read viewModel.episodeVM.scheduleErrorArtImageUrl
                        viewModelEpisodeVMScheduleErrorArtImageUrl = viewModelEpisodeVM.getScheduleErrorArtImageUrl();
                        // read viewModel.episodeVM.scheduleErrorArtImageRes
                        viewModelEpisodeVMScheduleErrorArtImageRes = viewModelEpisodeVM.getScheduleErrorArtImageRes();
                        // read viewModel.episodeVM.episode
                        viewModelEpisodeVMEpisode = viewModelEpisodeVM.getEpisode();
                        // read viewModel.episodeVM.primaryColor
                        viewModelEpisodePrimaryColor = viewModelEpisodeVM.getPrimaryColor();
                    }


                    // A null episode leaves both title and widescreen image null.
                    if (viewModelEpisodeVMEpisode != null) {
                        // read viewModel.episodeVM.episode.title
                        viewModelEpisodeVMTitle = viewModelEpisodeVMEpisode.getTitle();
                        // read viewModel.episodeVM.episode.widescreenImage
                        viewModelEpisodeVMEpisodeWidescreenImage = viewModelEpisodeVMEpisode.getWidescreenImage();
                    }

                    if (viewModelEpisodePrimaryColor != null) {
                        // read viewModel.episodeVM.primaryColor.color
                        viewModelEpisodeVMPrimaryColor = viewModelEpisodePrimaryColor.getColor();
                    }
            }
            // Example: only playerState changed, so dirtyFlags is 0x4; 0x4 & 0x3d is nonzero and
            // this block runs, while 0x4 & 0x30 and 0x4 & 0x32 are zero, so texts, images and the
            // lock icon stay as they were.
            if ((dirtyFlags & 0x3dL) != 0) {
                if(viewModelEpisodeVM != null) {
                    // read viewModel.episodeVM.playableItemVM
                    viewModelEpisodeVMPlayableItemVM = viewModelEpisodeVM.getPlayableItemVM();
                }
                if(viewModelEpisodeVMPlayableItemVM != null) {
                    // read viewModel.episodeVM.playableItemVM.canPause
                    viewModelEpisodeVMPlayableItemVMCanPause = viewModelEpisodeVMPlayableItemVM.getCanPause();
                    // read viewModel.episodeVM.playableItemVM.playerState
                    viewModelEpisodeVMPlayableItemVMPlayerState = viewModelEpisodeVMPlayableItemVM.getPlayerState();
                    // read viewModel.episodeVM.playableItemVM.canSeek
                    viewModelEpisodeVMPlayableItemVMCanSeek = viewModelEpisodeVMPlayableItemVM.getCanSeek();
                }
                // All three slots are re-registered together because any change in this group
                // recomputes all three values; a broken chain registers null.
                updateLiveDataRegistration(0, viewModelEpisodeVMPlayableItemVMCanPause);
                updateLiveDataRegistration(2, viewModelEpisodeVMPlayableItemVMPlayerState);
                updateLiveDataRegistration(3, viewModelEpisodeVMPlayableItemVMCanSeek);

                // Without a playerState LiveData the state passed to setPlaybackState stays null.
                if(viewModelEpisodeVMPlayableItemVMPlayerState != null) {
                    // read viewModel.episodeVM.playableItemVM.playerState.getValue()
                    viewModelEpisodeVMPlayableItemVMPlayerStateGetValue = viewModelEpisodeVMPlayableItemVMPlayerState.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.episodeVM.playableItemVM.canPause.getValue())
                viewModelEpisodeVMPlayableItemVMCanPauseViewModelEpisodeVMPlayableItemVMCanPauseGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelEpisodeVMPlayableItemVMCanPause != null ? viewModelEpisodeVMPlayableItemVMCanPause.getValue() : null);

                // read ViewDataBinding.safeUnbox(viewModel.episodeVM.playableItemVM.canSeek.getValue())
                viewModelEpisodeVMPlayableItemVMCanSeekViewModelEpisodeVMPlayableItemVMCanSeekGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelEpisodeVMPlayableItemVMCanSeek != null ? viewModelEpisodeVMPlayableItemVMCanSeek.getValue() : null);
            }
            // Strings, style and dateTime come from the item view model itself, not from
            // episodeVM.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel_  != null) {
                        // read viewModel.strings
                        viewModelStrings_ = viewModel_.getStrings();
                        // read viewModel.style
                        viewModelStyle = viewModel_.getStyle();
                        // read viewModel.dateTime
                        viewModelEpisodeVMDateTime = viewModel_.getDateTime();
                    }


                    if (viewModelStrings_ != null) {
                        // read viewModel.strings.access_home_play_button
                        viewModelStringsAccessHomePlayButton = viewModelStrings_.getAccess_home_play_button();
                        // read viewModel.strings.access_home_pause_button
                        viewModelStringsAccessHomePauseButton = viewModelStrings_.getAccess_home_pause_button();
                        // read viewModel.strings.access_home_stop_button
                        viewModelStringsAccessHomeStopButton = viewModelStrings_.getAccess_home_stop_button();
                    }

                    if (viewModelStyle != null) {
                        // read viewModel.style.comingUpTitleFontSize
                        viewModelStyleComingUpTitleFontSize = viewModelStyle.getComingUpTitleFontSize();
                        // read viewModel.style.comingUpTitleTextColor
                        viewModelStyleComingUpTitleTextColor = viewModelStyle.getComingUpTitleTextColor();
                        // read viewModel.style.comingUpTimeFontSize
                        viewModelStyleComingUpTimeFontSize = viewModelStyle.getComingUpTimeFontSize();
                        // read viewModel.style.comingUpTimeTextColor
                        viewModelStyleComingUpTimeTextColor = viewModelStyle.getComingUpTimeTextColor();
                    }
            }
        }
        // Runs on a new view model or a full rebind; a null anywhere in a chain sends null for
        // that value.
        if ((dirtyFlags & 0x30L) != 0) {

            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, viewModelEpisodeVMPrimaryColor);
            // The play, pause and stop labels are all handed to the play button at once.
            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, viewModelStringsAccessHomePlayButton, viewModelStringsAccessHomePauseButton, viewModelStringsAccessHomeStopButton);
            // The widescreen image is passed with the error art URL and resource; the seven
            // trailing arguments are always null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelEpisodeVMEpisodeWidescreenImage, viewModelEpisodeVMScheduleErrorArtImageUrl, viewModelEpisodeVMScheduleErrorArtImageRes, null, null, null, null, null, null, null);
            // The lock icon is tinted with the same episode primary color as the play button.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelEpisodeVMPrimaryColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStyleComingUpTimeFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleComingUpTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelEpisodeVMDateTime);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleComingUpTitleFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleComingUpTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelEpisodeVMTitle);
        }
        // Listeners and rounded corners depend on no data, so they are applied only for the
        // full-rebind bit.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imgBtOdPlay.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // canPause and canSeek arrive as false when their LiveData or its value is null.
            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, viewModelEpisodeVMPlayableItemVMPlayerStateGetValue, viewModelEpisodeVMPlayableItemVMCanPauseViewModelEpisodeVMPlayableItemVMCanPauseGetValueUnboxed, viewModelEpisodeVMPlayableItemVMCanSeekViewModelEpisodeVMPlayableItemVMCanSeekGetValueUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.imgVwLockIcon.setVisibility(viewModelEpisodeVMContentLockedViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads this.viewModel at click time rather than a value captured in executeBindings, so a
     * click follows the latest setViewModel even before the next rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.episodeVM
        com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM viewModelEpisodeVM = null;
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM viewModel = null;
        // viewModel.episodeVM != null
        boolean viewModelEpisodeVMJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.episodeVM.playableItemVM
        PlayerViewModel viewModelEpisodeVMPlayableItemVM = null;
        // viewModel.episodeVM.playableItemVM != null
        boolean viewModelEpisodeVMPlayableItemVMJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 2 comes from mCallback2 on the play button.
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.episodeVM
                    viewModelEpisodeVM = viewModel.getEpisodeVM();
                    // viewModel.episodeVM != null
                    viewModelEpisodeVMJavaLangObjectNull = (viewModelEpisodeVM) != (null);
                    if (viewModelEpisodeVMJavaLangObjectNull) {


                        // viewModel.episodeVM.playableItemVM
                        viewModelEpisodeVMPlayableItemVM = viewModelEpisodeVM.getPlayableItemVM();
                        // viewModel.episodeVM.playableItemVM != null
                        viewModelEpisodeVMPlayableItemVMJavaLangObjectNull = (viewModelEpisodeVMPlayableItemVM) != (null);
                        // A null at any link of viewModel.episodeVM.playableItemVM makes the click
                        // do nothing.
                        if (viewModelEpisodeVMPlayableItemVMJavaLangObjectNull) {

                            // viewModel.episodeVM.playableItemVM.onPlaybackToggle()
                            viewModelEpisodeVMPlayableItemVM.onPlaybackToggle();
                        }
                    }
                }
                break;
            }
            // Id 1 comes from mCallback1 on the inner container.
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onItemSelected()
                    viewModel.onItemSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.episodeVM.playableItemVM.canPause
        flag 1 (0x2L): viewModel.episodeVM.contentLocked
        flag 2 (0x4L): viewModel.episodeVM.playableItemVM.playerState
        flag 3 (0x8L): viewModel.episodeVM.playableItemVM.canSeek
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): !viewModel.episodeVM.contentLocked
        flag 7 (0x80L): viewModel.episodeVM.contentLocked
    flag mapping end*/
}

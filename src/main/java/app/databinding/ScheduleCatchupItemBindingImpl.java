/*
 * Binds one catch-up schedule row to a list item view model, keeping the row's title, subtitle,
 * artwork, divider, play-and-progress button and progress panel in step with the model and its
 * player LiveData. Setters and LiveData change callbacks only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock and pushes to the views only
 * the values whose bits were set. Four LiveData values from the episode's playable item
 * (can-pause, player state, progress and can-seek) are registered as local fields 0 to 3, so their
 * changes return through onFieldChange. A click on the row wrapper reaches
 * _internalCallbackOnClick, which toggles playback on the episode view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

public class ScheduleCatchupItemBindingImpl extends ScheduleCatchupItemRowBinding implements callback.ClickCallback.Listener {

    /**
     * Both tables are null, so mapBindings finds the nine views of this layout through their
     * binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Scans root for the nine tagged views (indices 0 to 8) and hands the resulting array to the
     * private constructor.
     */
    public ScheduleCatchupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScheduleCatchupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the LiveData slots 0 to 3 used by
        // updateLiveDataRegistration; each array index maps one view to its constructor parameter.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel) bindings[8]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.imgVwArt.setTag(null);
        this.listDivider.setTag(null);
        this.lytImageFrame.setTag(null);
        this.lytScheduleRowWrapper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playAndProgressBtn.setTag(null);
        this.progPanelShowProgress.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding on the root view so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        // Marks the binding fully dirty, so the first executeBindings sets every view, including
        // the click listener and the rounded corners that only bit 0x20 applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 is the full-rebind bit, and every mask tested in
        // executeBindings includes it, so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any dirty bit is set, that is, between a setter or LiveData change
        // and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleCatchupListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleCatchupListItemVM ViewModel) {
        // Bit 0x10 makes the next executeBindings reread the whole view model chain;
        // notifyPropertyChanged then tells observers of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is can-pause, 1 player
        // state, 2 progress and 3 can-seek; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanPause(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 1 :
                return onChangeViewModelPlayerState(((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object), fieldId);
            case 2 :
                return onChangeViewModelProgress(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            case 3 :
                return onChangeViewModelCanSeek(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * A change of the observed LiveData arrives as BR._all. It sets bit 0x1, which selects the
     * playback-state block in executeBindings, and any other field id is ignored.
     */
    private boolean onChangeViewModelCanPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the same playback-state block as can-pause and can-seek.
     */
    private boolean onChangeViewModelPlayerState(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the only LiveData bit in mask 0x34, so a progress change rebinds just the
     * progress panel.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 joins 0x1 and 0x2 in mask 0x3b, because the button needs all three values together.
     */
    private boolean onChangeViewModelCanSeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSeek, int fieldId) {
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
        // Snapshot and clear the flags under the lock; changes arriving while the views update set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, which is what the views receive when any link in the
        // view model chain is null.
        java.lang.String viewModelStringsAccess_home_play_button = null;
        com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleCatchupListItemVM viewModel = mViewModel;
        com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM viewModelEpisodeVM = null;
        java.lang.String viewModelStringsAccess_home_pause_button = null;
        java.lang.String viewModelEpisodeDescriptionEpisodeTitle = null;
        boolean viewModelCanPauseValue = false;
        java.lang.String viewModelEpisodeDescriptionWidescreenImage = null;
        java.lang.String viewModelStyleListDetailTextColor = null;
        java.lang.Float viewModelStyleListTitleFontSize = null;
        java.lang.String viewModelEpisodeDescriptionScheduleErrorArtImageUrl = null;
        java.lang.Integer viewModelEpisodeColorScheduleErrorArtImageRes = null;
        java.lang.Float viewModelStyleListDetailFontSize = null;
        int progressValue = 0;
        java.lang.String viewModelEpisodeColorColor = null;
        com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState viewModelPlayerStateValue = null;
        java.lang.String viewModelStyleListTitleTextColor = null;
        player.ui.PlayerViewModel viewModelEpisodeVMPlayableItemVM = null;
        java.lang.String viewModelStringsAccess_home_stop_button = null;
        com.renvolia.templateapp.core.schedule.Episode viewModelEpisodeDescription = null;
        java.lang.String viewModelDateTime = null;
        java.lang.String viewModelStyleListSeparatorColor = null;
        app.binding.model.PrimaryColor viewModelEpisodeColor = null;
        boolean viewModelCanSeekValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSeek = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Boolean viewModelCanSeekGet = null;
        java.lang.Integer viewModelProgressGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanPause = null;
        androidx.lifecycle.LiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> viewModelPlayerState = null;
        java.lang.Boolean viewModelCanPauseGet = null;

        // 0x3f covers all six bits, because every path below starts from the episode view model.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.episodeVM
                    viewModelEpisodeVM = viewModel.getEpisodeVM();
                }


                // Artwork, title and colour are reread only when the view model was replaced
                // (0x10) or everything was invalidated (0x20), never on a player LiveData change.
                if ((dirtyFlags & 0x30L) != 0) {
                // read viewModelEpisodeVM != null
                boolean viewModelEpisodeVMJavaLangObjectNull = false;
                viewModelEpisodeVMJavaLangObjectNull = (viewModelEpisodeVM) != (null);
                if (viewModelEpisodeVMJavaLangObjectNull) {


                    // read viewModelEpisodeVM.scheduleErrorArtImageUrl
                    viewModelEpisodeDescriptionScheduleErrorArtImageUrl = viewModelEpisodeVM.getScheduleErrorArtImageUrl();
                    // read viewModelEpisodeVM.scheduleErrorArtImageRes
                    viewModelEpisodeColorScheduleErrorArtImageRes = viewModelEpisodeVM.getScheduleErrorArtImageRes();
                    // read viewModelEpisodeVM.episode
                    viewModelEpisodeDescription = viewModelEpisodeVM.getEpisode();
                    // read viewModelEpisodeVM.primaryColor
                    viewModelEpisodeColor = viewModelEpisodeVM.getPrimaryColor();
                }


                // A missing episode leaves the title and image null.
                if (viewModelEpisodeDescription != null) {
                    // read viewModelEpisodeDescription.episodeTitle
                    viewModelEpisodeDescriptionEpisodeTitle = viewModelEpisodeDescription.getEpisodeTitle();
                    // read viewModelEpisodeDescription.widescreenImage
                    viewModelEpisodeDescriptionWidescreenImage = viewModelEpisodeDescription.getWidescreenImage();
                }


                if (viewModelEpisodeColor != null) {
                    // read viewModelEpisodeColor.color
                    viewModelEpisodeColorColor = viewModelEpisodeColor.getColor();
                }
            }


            // The playable item is read on every pass, because all four LiveData registrations
            // hang off it.
            if (viewModelEpisodeVM != null) {
                // read viewModel.episodeVM.playableItemVM
                viewModelEpisodeVMPlayableItemVM = viewModelEpisodeVM.getPlayableItemVM();
            }


                // 0x3b is 0x20, 0x10, 0x8, 0x2 and 0x1 together. Can-pause, player state and
                // can-seek are read as a group because setPlaybackState takes all three, and
                // progress (0x4) is left out.
                if ((dirtyFlags & 0x3bL) != 0) {


                    if (viewModelEpisodeVMPlayableItemVM != null) {
                        // read viewModel.episodeVM.playableItemVM.canPause
                        viewModelCanPause = viewModelEpisodeVMPlayableItemVM.getCanPause();
                        // read viewModel.episodeVM.playableItemVM.playerState
                        viewModelPlayerState = viewModelEpisodeVMPlayableItemVM.getPlayerState();
                        // read viewModel.episodeVM.playableItemVM.canSeek
                        viewModelCanSeek = viewModelEpisodeVMPlayableItemVM.getCanSeek();
                    }
                    // The slot numbers must match the onFieldChange cases. A null LiveData
                    // unregisters its slot, so a row rebound to a model without a playable item
                    // stops observing the old one.
                    updateLiveDataRegistration(0, viewModelCanPause);
                    updateLiveDataRegistration(1, viewModelPlayerState);
                    updateLiveDataRegistration(3, viewModelCanSeek);


                    // A LiveData that holds no value yet yields null, which safeUnbox turns into
                    // false for the flags passed to the button.
                    if (viewModelCanPause != null) {
                        // read viewModel.episodeVM.playableItemVM.canPause.getValue()
                        viewModelCanPauseGet = viewModelCanPause.getValue();
                    }
                    if (viewModelPlayerState != null) {
                        // read viewModel.episodeVM.playableItemVM.playerState.getValue()
                        viewModelPlayerStateValue = viewModelPlayerState.getValue();
                    }
                    if (viewModelCanSeek != null) {
                        // read viewModel.episodeVM.playableItemVM.canSeek.getValue()
                        viewModelCanSeekGet = viewModelCanSeek.getValue();
                    }


                    // read safeUnbox(viewModel.episodeVM.playableItemVM.canPause.getValue())
                    viewModelCanPauseValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPauseGet);
                    // read safeUnbox(viewModel.episodeVM.playableItemVM.canSeek.getValue())
                    viewModelCanSeekValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSeekGet);
                }
                // 0x34 is progress plus view model and full invalidation. For example, a progress
                // change sets 0x4; 0x4 & 0x34 is non-zero while 0x4 & 0x3b is zero, so only the
                // progress panel is updated.
                if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModelEpisodeVMPlayableItemVM != null) {
                        // read viewModel.episodeVM.playableItemVM.progress
                        viewModelProgress = viewModelEpisodeVMPlayableItemVM.getProgress();
                    }
                    updateLiveDataRegistration(2, viewModelProgress);


                    // safeUnbox maps a missing progress value to 0.
                    if (viewModelProgress != null) {
                        // read viewModel.episodeVM.playableItemVM.progress.getValue()
                        viewModelProgressGet = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.episodeVM.playableItemVM.progress.getValue())
                    progressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
                }
                // Strings, style and date time are plain view model properties, not LiveData, so
                // they refresh only on 0x10 or 0x20.
                if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.dateTime
                    viewModelDateTime = viewModel.getDateTime();
                }
                if (viewModelStrings != null) {
                    // read viewModel.strings.access_home_play_button
                    viewModelStringsAccess_home_play_button = viewModelStrings.getAccess_home_play_button();
                    // read viewModel.strings.access_home_pause_button
                    viewModelStringsAccess_home_pause_button = viewModelStrings.getAccess_home_pause_button();
                    // read viewModel.strings.access_home_stop_button
                    viewModelStringsAccess_home_stop_button = viewModelStrings.getAccess_home_stop_button();
                }
                if (viewModelStyle != null) {
                    // read viewModel.style.listDetailTextColor
                    viewModelStyleListDetailTextColor = viewModelStyle.getListDetailTextColor();
                    // read viewModel.style.listTitleFontSize
                    viewModelStyleListTitleFontSize = viewModelStyle.getListTitleFontSize();
                    // read viewModel.style.listDetailFontSize
                    viewModelStyleListDetailFontSize = viewModelStyle.getListDetailFontSize();
                    // read viewModel.style.listTitleTextColor
                    viewModelStyleListTitleTextColor = viewModelStyle.getListTitleTextColor();
                    // read viewModel.style.listSeparatorColor
                    viewModelStyleListSeparatorColor = viewModelStyle.getListSeparatorColor();
                }
            }
        }
        // Applies every static value in one pass; with a null view model, each of these adapters
        // receives nulls.
        if ((dirtyFlags & 0x30L) != 0) {

            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelEpisodeDescriptionWidescreenImage, viewModelEpisodeDescriptionScheduleErrorArtImageUrl, viewModelEpisodeColorScheduleErrorArtImageRes, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelStyleListSeparatorColor);
            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setColor(this.playAndProgressBtn, viewModelEpisodeColorColor);
            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setContentDescription(this.playAndProgressBtn, viewModelStringsAccess_home_play_button, viewModelStringsAccess_home_pause_button, viewModelStringsAccess_home_stop_button);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.progPanelShowProgress, viewModelEpisodeColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelDateTime);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStyleListDetailFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleListDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelEpisodeDescriptionEpisodeTitle);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleListTitleFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleListTitleTextColor);
            // Runs after the PlayAndProgressBindingAdapter call, so on API level 4 and above the
            // view's content description is then set to the play-button string.
            if (getBuildSdkInt() >= 4) {
                this.playAndProgressBtn.setContentDescription(viewModelStringsAccess_home_play_button);
            }
        }
        // Runs only on full invalidation (bit 0x20, set by invalidateAll). The frame corners and
        // click listener never depend on the model, so setting a new view model alone (0x10) does
        // not reapply them.
        if ((dirtyFlags & 0x20L) != 0) {

            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.lytImageFrame, true, null, null, null);
            this.lytScheduleRowWrapper.setOnClickListener(mCallback1);
        }
        // For example, a player-state change sets 0x2. Since 0x2 & 0x3b is non-zero, the button
        // gets the new state together with the can-pause and can-seek values read in the same
        // pass.
        if ((dirtyFlags & 0x3bL) != 0) {

            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setPlaybackState(this.playAndProgressBtn, viewModelPlayerStateValue, viewModelCanPauseValue, viewModelCanSeekValue);
        }
        // Reached on a progress change, a new view model or a full rebind; a missing value arrives
        // as 0.
        if ((dirtyFlags & 0x34L) != 0) {

            com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt.setProgress(this.progPanelShowProgress, progressValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.episodeVM
        com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM viewModelEpisodeVM = null;
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleCatchupListItemVM viewModel = mViewModel;



        // mViewModel is read into a local once, so the null check and the call see the same model.
        // sourceId is not consulted because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // read viewModel.episodeVM
            viewModelEpisodeVM = viewModel.getEpisodeVM();


            // A row whose model has no episode view model ignores the click.
            if (viewModelEpisodeVM != null) {
                viewModelEpisodeVM.onPlaybackToggle();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;

/**
 * Binds the on-demand content belt item, theme two, to a VeltaRioODItemVM. It implements
 * ClickCallback.Listener so that both click listeners report back through _internalCallbackOnClick
 * with their source id.
 */
public class HomeVeltaRioOdItemViewThemeTwoBindingImpl extends HomeVeltaRioOdItemViewThemeTwoBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // This layout includes no other binding layouts, so mapBindings only needs viewIdMap.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // imgVwOverlay has no bound expression. It is found by id and stored at index 8, which
        // must match the bindings[8] cast passed to the superclass.
        viewIdMap.put(ViewIds.imgVwOverlay, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @Nullable
    private final android.view.View.OnClickListener playToggleClickListener;

    /**
     * In the bindings array, 0 is the root FrameLayout, 1 the RelativeLayout card, 2 the clickable
     * ConstraintLayout row, 3 the art, 4 the lock icon, 5 the play button, 6 and 7 the two text
     * views, and 8 the overlay.
     */
    public HomeVeltaRioOdItemViewThemeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private HomeVeltaRioOdItemViewThemeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, slots 0 to 3, and must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
        );
        // The tags that mapBindings used to find these views are cleared once the views are held.
        this.imgBtOdPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytODWrapper.setTag(null);
        // The root and the card are held here, not in the superclass. The card is the view that
        // gets the background color and rounded corners.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        this.itemClickListener = new callback.ClickCallback(this, 1);
        // Source ids 1 and 2 are the cases switched on in _internalCallbackOnClick. These
        // listeners reach the views only when 0x20 is dirty.
        this.playToggleClickListener = new callback.ClickCallback(this, 2);
        // Forces the first executeBindings to set every view, listener and observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x20 is inside every mask checked in
            // executeBindings, so no pending work is lost.
            mDirtyFlags = 32L;
        }
        // Schedules a pass instead of binding at once. Calls made before that pass runs share it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 triggers every read group but not the one-time listener setup, which needs
            // 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property see the new value.
        notifyPropertyChanged(BR.viewModel);
        // Same scheduling as in invalidateAll. The bits set above decide what the pass rewrites.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind happens.
        switch (localFieldId) {
            // Each case sets only its own bit, so one LiveData firing rewrites only the views in
            // its group.
            case 0 :
                return onCanPauseChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPlayerStateChanged((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 2 :
                return onCanSeekChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onContentLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onCanPauseChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPause, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty and asks for a rebind. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            // Same monitor as executeBindings, which reads and clears the flags, so a bit set here
            // is either seen by the running pass or kept for the next one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onCanPauseChanged, for playerState and bit 0x2.
     */
    private boolean onPlayerStateChanged(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for canSeek and bit 0x4.
     */
    private boolean onCanSeekChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for contentLocked and bit 0x8, which only the 0x38 group tests.
     */
    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ODItemVMContentLocked, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets bits again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringsAccessHomeStopButton = null;
        java.lang.String viewModelStringsAccessHomePlayButton = null;
        java.lang.String viewModelStringsAccessHomePauseButton = null;
        java.lang.String viewModelOdItemVMOdItemImageUrl = null;
        java.lang.String viewModelOdItemVMOdItemFeedThumbnailImageUrl = null;
        java.lang.String viewModelOdItemVMPublishDate = null;
        java.lang.String viewModelOdItemVMTitle = null;
        java.lang.Integer viewModelOdItemVMDefaultImageRes = null;
        java.lang.String viewModelOdItemVMPrimaryColorColor = null;
        java.lang.Float viewModelOdItemVMStyleTrackArtistFontSize = null;
        java.lang.Float viewModelOdItemVMStyleTrackTitleFontSize = null;
        java.lang.String viewModelOdItemVMStyleTrackTitleTextColor = null;
        java.lang.String viewModelOdItemVMStyleTrackArtistTextColor = null;
        java.lang.String viewModelOdItemVMStyleSecondaryBackgroundColor = null;
        boolean viewModelCanPause = false;
        boolean viewModelCanSeek = false;
        boolean viewModelContentLocked = false;
        int viewModelOdItemVMContentLockedVisibility = 0;
        com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState viewModelPlayerStateGetValue = null;
        java.lang.Boolean viewModelCanPauseGetValue = null;
        java.lang.Boolean viewModelCanSeekGetValue = null;
        java.lang.Boolean viewModelOdItemVMContentLockedGetValue = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings = null;
        com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM viewModelOdItemVM = null;
        com.renvolia.templateapp.core.od.ODItem viewModelOdItemVMOdItem = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelOdItemVMStyle = null;
        app.binding.model.PrimaryColor viewModelOdItemVMPrimaryColor = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelOdItemVMFeed = null;
        player.ui.PlayerViewModel viewModelOdItemVMDownloadableItemVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOdItemVMDownloadableItemVMCanPause = null;
        androidx.lifecycle.LiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> viewModelOdItemVMDownloadableItemVMPlayerState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOdItemVMDownloadableItemVMCanSeek = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOdItemVMContentLocked = null;
        // Read once, so the whole pass uses one viewModel even if setViewModel runs during it.
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM viewModel = this.viewModel;

        // Mask 0x3f covers flags 0 to 5. For example, a canSeek change sets only 0x4, so 0x4 &
        // 0x37 is nonzero and the play button is rebound. But 0x4 & 0x30 and 0x4 & 0x38 are both
        // zero, so text, images and the lock icon keep their last values.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x30 is a new viewModel (0x10) or a full invalidation (0x20). Strings, style,
            // colors, title and image URLs are read only then, never when one of the LiveData
            // values fires.
            if ((dirtyFlags & 0x30L) != 0) {

                // With no viewModel, the strings stay null and the play button gets null content
                // descriptions.
                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                }

                if (viewModelStrings != null) {
                    // read viewModel.strings.accessHomePlayButton
                    viewModelStringsAccessHomePlayButton = viewModelStrings.getAccess_home_play_button();
                    // read viewModel.strings.accessHomePauseButton
                    viewModelStringsAccessHomePauseButton = viewModelStrings.getAccess_home_pause_button();
                    // read viewModel.strings.accessHomeStopButton
                    viewModelStringsAccessHomeStopButton = viewModelStrings.getAccess_home_stop_button();
                }
            }

            // odItemVM is read for any dirty bit, because the player group and the lock group
            // below both start from it.
            if (viewModel != null) {
                // read viewModel.odItemVM
                viewModelOdItemVM = viewModel.getOdItemVM();
            }

            // Kept apart from the strings block because these reads need odItemVM, which is
            // fetched just above.
            if ((dirtyFlags & 0x30L) != 0) {

                // With no odItemVM, every value in this group stays null and is still passed to
                // the adapters below as null.
                if (viewModelOdItemVM != null) {
                    // read viewModel.odItemVM.defaultImageRes
                    viewModelOdItemVMDefaultImageRes = viewModelOdItemVM.getDefaultImageRes();
                    // read viewModel.odItemVM.odItem
                    viewModelOdItemVMOdItem = viewModelOdItemVM.getOdItem();
                    // read viewModel.odItemVM.style
                    viewModelOdItemVMStyle = viewModelOdItemVM.getStyle();
                    // read viewModel.odItemVM.primaryColor
                    viewModelOdItemVMPrimaryColor = viewModelOdItemVM.getPrimaryColor();
                    // read viewModel.odItemVM.publishDate
                    viewModelOdItemVMPublishDate = viewModelOdItemVM.getPublishDate();
                    // read viewModel.odItemVM.title
                    viewModelOdItemVMTitle = viewModelOdItemVM.getTitle();
                }

                // The feed is read only for its thumbnail URL, which is the second URL given to
                // setImageUrl.
                if (viewModelOdItemVMOdItem != null) {
                    // read viewModel.odItemVM.odItem.feed
                    viewModelOdItemVMFeed = viewModelOdItemVMOdItem.getFeed();
                    // read viewModel.odItemVM.odItem.imageUrl
                    viewModelOdItemVMOdItemImageUrl = viewModelOdItemVMOdItem.getImageUrl();
                }

                if (viewModelOdItemVMStyle != null) {
                    // read viewModel.odItemVM.style.trackArtistFontSize
                    viewModelOdItemVMStyleTrackArtistFontSize = viewModelOdItemVMStyle.getTrackArtistFontSize();
                    // read viewModel.odItemVM.style.trackTitleFontSize
                    viewModelOdItemVMStyleTrackTitleFontSize = viewModelOdItemVMStyle.getTrackTitleFontSize();
                    // read viewModel.odItemVM.style.trackTitleTextColor
                    viewModelOdItemVMStyleTrackTitleTextColor = viewModelOdItemVMStyle.getTrackTitleTextColor();
                    // read viewModel.odItemVM.style.trackArtistTextColor
                    viewModelOdItemVMStyleTrackArtistTextColor = viewModelOdItemVMStyle.getTrackArtistTextColor();
                    // read viewModel.odItemVM.style.secondaryBackgroundColor
                    viewModelOdItemVMStyleSecondaryBackgroundColor = viewModelOdItemVMStyle.getSecondaryBackgroundColor();
                }

                // One primary color tints both the play button and the lock icon.
                if (viewModelOdItemVMPrimaryColor != null) {
                    // read viewModel.odItemVM.primaryColor.color
                    viewModelOdItemVMPrimaryColorColor = viewModelOdItemVMPrimaryColor.getColor();
                }

                if (viewModelOdItemVMFeed != null) {
                    // read viewModel.odItemVM.odItem.feed.thumbnailImageUrl
                    viewModelOdItemVMOdItemFeedThumbnailImageUrl = viewModelOdItemVMFeed.getThumbnailImageUrl();
                }
            }
            // 0x37 is any of the three player LiveData bits plus 0x10 and 0x20. A new viewModel
            // must re-register the observers so they follow its downloadableItemVM.
            if ((dirtyFlags & 0x37L) != 0) {

                // Without a downloadableItemVM, the three LiveData stay null. The button then gets
                // a null state with pause and seek off.
                if (viewModelOdItemVM != null) {
                    // read viewModel.odItemVM.downloadableItemVM
                    viewModelOdItemVMDownloadableItemVM = viewModelOdItemVM.getDownloadableItemVM();
                }

                if (viewModelOdItemVMDownloadableItemVM != null) {
                    // read viewModel.odItemVM.downloadableItemVM.canPause
                    viewModelOdItemVMDownloadableItemVMCanPause = viewModelOdItemVMDownloadableItemVM.getCanPause();
                    // read viewModel.odItemVM.downloadableItemVM.playerState
                    viewModelOdItemVMDownloadableItemVMPlayerState = viewModelOdItemVMDownloadableItemVM.getPlayerState();
                    // read viewModel.odItemVM.downloadableItemVM.canSeek
                    viewModelOdItemVMDownloadableItemVMCanSeek = viewModelOdItemVMDownloadableItemVM.getCanSeek();
                }
                // Slots 0 to 2 must match the cases in onFieldChange and the bits 0x1, 0x2 and
                // 0x4. A null here, when there is no downloadableItemVM, leaves nothing observed
                // in that slot.
                updateLiveDataRegistration(0, viewModelOdItemVMDownloadableItemVMCanPause);
                updateLiveDataRegistration(1, viewModelOdItemVMDownloadableItemVMPlayerState);
                updateLiveDataRegistration(2, viewModelOdItemVMDownloadableItemVMCanSeek);

                // A LiveData that holds no value yet also yields null here.
                if (viewModelOdItemVMDownloadableItemVMCanPause != null) {
                    // read viewModel.odItemVM.downloadableItemVM.canPause.getValue()
                    viewModelCanPauseGetValue = viewModelOdItemVMDownloadableItemVMCanPause.getValue();
                }
                if (viewModelOdItemVMDownloadableItemVMPlayerState != null) {
                    // read viewModel.odItemVM.downloadableItemVM.playerState.getValue()
                    viewModelPlayerStateGetValue = viewModelOdItemVMDownloadableItemVMPlayerState.getValue();
                }
                if (viewModelOdItemVMDownloadableItemVMCanSeek != null) {
                    // read viewModel.odItemVM.downloadableItemVM.canSeek.getValue()
                    viewModelCanSeekGetValue = viewModelOdItemVMDownloadableItemVMCanSeek.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing player or an unset value
                // disables pause and seek.
                viewModelCanPause = safeUnbox(viewModelCanPauseGetValue);
                viewModelCanSeek = safeUnbox(viewModelCanSeekGetValue);
            }
            // 0x38 is the contentLocked bit (0x8) plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                // Without an odItemVM, slot 3 is registered with null and the lock icon is hidden.
                if (viewModelOdItemVM != null) {
                    // read viewModel.odItemVM.contentLocked
                    viewModelOdItemVMContentLocked = viewModelOdItemVM.getContentLocked();
                }
                // Slot 3 pairs with case 3 in onFieldChange and the bit 0x8.
                updateLiveDataRegistration(3, viewModelOdItemVMContentLocked);

                if (viewModelOdItemVMContentLocked != null) {
                    // read viewModel.odItemVM.contentLocked.getValue()
                    viewModelOdItemVMContentLockedGetValue = viewModelOdItemVMContentLocked.getValue();
                }

                // A missing contentLocked LiveData, or a null value, counts as unlocked, so the
                // icon is GONE.
                viewModelContentLocked = safeUnbox(viewModelOdItemVMContentLockedGetValue);
                // Bits 0x80 and 0x40 are set only on the local copy and record which branch of the
                // lock test was taken.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelContentLocked) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the lock icon is only shown for locked content
                viewModelOdItemVMContentLockedVisibility = viewModelContentLocked ? View.VISIBLE : View.GONE;
            }
        }
        // Same mask as the reads under the first 0x30 check. On a LiveData-only pass these locals
        // stay null, so writing them here would blank the views.
        if ((dirtyFlags & 0x30L) != 0) {
            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, viewModelOdItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, viewModelStringsAccessHomePlayButton, viewModelStringsAccessHomePauseButton, viewModelStringsAccessHomeStopButton);
            // Only the item image, the feed thumbnail and the default resource are passed. The
            // remaining adapter arguments are null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelOdItemVMOdItemImageUrl, viewModelOdItemVMOdItemFeedThumbnailImageUrl, viewModelOdItemVMDefaultImageRes, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelOdItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.relativeLayout, viewModelOdItemVMStyleSecondaryBackgroundColor);
            // The date line takes the style's track-title size and color. The title line below
            // takes the track-artist ones.
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelOdItemVMStyleTrackTitleFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelOdItemVMStyleTrackTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelOdItemVMPublishDate);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelOdItemVMStyleTrackArtistFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelOdItemVMStyleTrackArtistTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelOdItemVMTitle);
        }
        // 0x20 is set only by invalidateAll, so listeners and rounded corners are applied once per
        // full invalidation, not on each setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imgBtOdPlay.setOnClickListener(playToggleClickListener);
            this.lytODWrapper.setOnClickListener(itemClickListener);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.relativeLayout, true, null, null, null);
        }
        // The button needs state, canPause and canSeek together, so any of the three player bits,
        // or a new viewModel, re-sends all of them.
        if ((dirtyFlags & 0x37L) != 0) {
            // Receives a null state when there is no player or no state value yet.
            com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, viewModelPlayerStateGetValue, viewModelCanPause, viewModelCanSeek);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Written under the same mask that computed it, so the local's starting 0, which
            // equals View.VISIBLE, never reaches the view.
            this.imgVwLockIcon.setVisibility(viewModelOdItemVMContentLockedVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the item wrapper click and 2 is the play button click, as created in the
        // constructor.
        switch(sourceId) {
            // Any other sourceId matches no case, and the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no viewModel bound, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onODItemSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no viewModel bound, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlaybackToggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.odItemVM.downloadableItemVM.canPause
        flag 1 (0x2L): viewModel.odItemVM.downloadableItemVM.playerState
        flag 2 (0x4L): viewModel.odItemVM.downloadableItemVM.canSeek
        flag 3 (0x8L): viewModel.odItemVM.contentLocked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.odItemVM.contentLocked.getValue() is false
        flag 7 (0x80L): viewModel.odItemVM.contentLocked.getValue() is true
    flag mapping end*/
}

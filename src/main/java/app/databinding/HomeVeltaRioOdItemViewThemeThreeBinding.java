package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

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
import com.renvolia.templateapp.core.od.ODItem;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import callback.ClickCallback;
import player.ui.PlayerViewModel;

/**
 * Binds a VeltaRioODItemVM to the theme-three episode card of the on-demand belt: art, title,
 * publish date, the lock icon while the episode is locked, and the play button with the episode's
 * player state. The card's tap (source 1) calls onODItemSelected, the play button's (source 2)
 * onPlaybackToggle. Dirty bits: 0x1 canPause, 0x2 playerState, 0x4 canSeek, 0x8 contentLocked,
 * 0x10 viewModel, 0x20 full rebind.
 */
public class HomeVeltaRioOdItemViewThemeThreeBinding extends VeltaRioOdItemThemeThreeBinding implements ClickCallback.Listener {

    /**
     * This layout includes no other binding layouts, so mapBindings only needs sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the overlay has an id and no expression: slot 8
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgVwOverlay, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Starts as all ones, so hasPendingBindings is true from construction. The constructor's
     * invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeVeltaRioOdItemViewThemeThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8. Slot 8 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of LiveData slots, 0 to 3. It must match onFieldChange
     * and the updateLiveDataRegistration calls.
     */
    private HomeVeltaRioOdItemViewThemeThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the card, 2 the clickable row, 3 the art, 4 the lock icon, 5 the play
        // button, 6 the title, 7 the date, 8 the overlay
        super(bindingComponent, root, 4
            , (AIMPlayAndProgressButton) bindings[5]
            , (ImageView) bindings[3]
            , (AIMImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (AimTextView) bindings[7]
            , (AimTextView) bindings[6]
            );
        // mapBindings found these views by their tags. The tags are cleared once the views are
        // held in fields.
        this.imgBtOdPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytODWrapper.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Forces the first executeBindings to set every view, listener and observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but no pending work is lost, because 0x20 is
                // inside every mask that executeBindings checks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioODItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioODItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the 0x30, 0x37 and 0x38 masks, so a new viewModel rereads everything.
            // The listeners and rounded corners still wait for 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property see the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the one given to updateLiveDataRegistration; its dirty bit is 1 << n.
        switch (localFieldId) {
            // For example, slot 3 (contentLocked) gives 1L << 3 = 0x8, and only the 0x38 group
            // tests that bit.
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                return onChangeLiveData(fieldId, 1L << localFieldId);
        }
        // Any other slot returns false, so nothing is marked dirty.
        return false;
    }

    private boolean onChangeLiveData(int fieldId, long flag) {
        // Only a whole-value change (BR._all) marks the slot dirty and asks for a rebind. Other
        // field ids return false.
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
            // The bits are copied and cleared under the lock. A change that arrives during the
            // pass sets bits again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one viewModel even if setViewModel runs meanwhile.
        VeltaRioODItemVM viewModel = this.viewModel;
        ODItemVM viewModelOdItemVM = null;
        Languages.Language.Strings viewModelStrings = null;
        String viewModelStringsAccessHomePlayButton = null;
        String viewModelStringsAccessHomePauseButton = null;
        String viewModelStringsAccessHomeStopButton = null;
        ODItem viewModelOdItemVMOdItem = null;
        Startup.Station.Feed viewModelOdItemVMOdItemFeed = null;
        String viewModelOdItemVMOdItemImageUrl = null;
        String viewModelOdItemVMOdItemFeedThumbnailImageUrl = null;
        Integer viewModelOdItemVMDefaultImageRes = null;
        Styles.Style viewModelOdItemVMStyle = null;
        Float viewModelOdItemVMStyleTrackArtistFontSize = null;
        Float viewModelOdItemVMStyleTrackTitleFontSize = null;
        String viewModelOdItemVMStyleTrackArtistTextColor = null;
        String viewModelOdItemVMStyleTrackTitleTextColor = null;
        String viewModelOdItemVMStyleSecondaryBackgroundColor = null;
        PrimaryColor viewModelOdItemVMPrimaryColor = null;
        String viewModelOdItemVMPrimaryColorColor = null;
        String viewModelOdItemVMTitle = null;
        String viewModelOdItemVMPublishDate = null;
        PlayerViewModel viewModelOdItemVMDownloadableItemVM = null;
        LiveData<Boolean> viewModelOdItemVMDownloadableItemVMCanPause = null;
        LiveData<AIMPlayerEvent.PlaybackState> viewModelOdItemVMDownloadableItemVMPlayerState = null;
        LiveData<Boolean> viewModelOdItemVMDownloadableItemVMCanSeek = null;
        AIMPlayerEvent.PlaybackState viewModelOdItemVMDownloadableItemVMPlayerStateGetValue = null;
        boolean viewModelOdItemVMDownloadableItemVMCanPauseGetValue = false;
        boolean viewModelOdItemVMDownloadableItemVMCanSeekGetValue = false;
        LiveData<Boolean> viewModelOdItemVMContentLocked = null;
        int viewModelOdItemVMContentLockedViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5. For example, a canPause change sets 0x1. Since 0x1 & 0x37 is
        // nonzero, the play button is rebound. Since 0x1 & 0x30 and 0x1 & 0x38 are zero, text, art
        // and the lock icon keep their last values.
        if ((dirtyFlags & 0x3fL) != 0) {

                // odItemVM is read for any dirty bit, because the player group and the lock group
                // both start from it.
                if (viewModel != null) {
                    // read viewModel.odItemVM
                    viewModelOdItemVM = viewModel.getOdItemVM();
                }

            // Strings, style, colors, title, date and image URLs are read only for a new viewModel
            // (0x10) or a full rebind (0x20), never when a LiveData fires.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                    }
                    // With no viewModel or no strings, the three content descriptions stay null.
                    if (viewModelStrings != null) {
                        viewModelStringsAccessHomePlayButton = viewModelStrings.getAccess_home_play_button();
                        viewModelStringsAccessHomePauseButton = viewModelStrings.getAccess_home_pause_button();
                        viewModelStringsAccessHomeStopButton = viewModelStrings.getAccess_home_stop_button();
                    }
                    if (viewModelOdItemVM != null) {
                        viewModelOdItemVMDefaultImageRes = viewModelOdItemVM.getDefaultImageRes();
                        viewModelOdItemVMOdItem = viewModelOdItemVM.getOdItem();
                        viewModelOdItemVMStyle = viewModelOdItemVM.getStyle();
                        viewModelOdItemVMPrimaryColor = viewModelOdItemVM.getPrimaryColor();
                        viewModelOdItemVMPublishDate = viewModelOdItemVM.getPublishDate();
                        viewModelOdItemVMTitle = viewModelOdItemVM.getTitle();
                    }
                    if (viewModelOdItemVMOdItem != null) {
                        viewModelOdItemVMOdItemFeed = viewModelOdItemVMOdItem.getFeed();
                        viewModelOdItemVMOdItemImageUrl = viewModelOdItemVMOdItem.getImageUrl();
                    }
                    if (viewModelOdItemVMOdItemFeed != null) {
                        viewModelOdItemVMOdItemFeedThumbnailImageUrl = viewModelOdItemVMOdItemFeed.getThumbnailImageUrl();
                    }
                    if (viewModelOdItemVMStyle != null) {
                        viewModelOdItemVMStyleTrackArtistFontSize = viewModelOdItemVMStyle.getTrackArtistFontSize();
                        viewModelOdItemVMStyleTrackTitleFontSize = viewModelOdItemVMStyle.getTrackTitleFontSize();
                        viewModelOdItemVMStyleTrackArtistTextColor = viewModelOdItemVMStyle.getTrackArtistTextColor();
                        viewModelOdItemVMStyleTrackTitleTextColor = viewModelOdItemVMStyle.getTrackTitleTextColor();
                        viewModelOdItemVMStyleSecondaryBackgroundColor = viewModelOdItemVMStyle.getSecondaryBackgroundColor();
                    }
                    if (viewModelOdItemVMPrimaryColor != null) {
                        viewModelOdItemVMPrimaryColorColor = viewModelOdItemVMPrimaryColor.getColor();
                    }
            }
            // This group runs for any player LiveData bit (0x1, 0x2, 0x4), or for 0x10 or 0x20. A
            // new viewModel must re-register the observers so they follow its downloadableItemVM.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModelOdItemVM != null) {
                        // read viewModel.odItemVM.downloadableItemVM
                        viewModelOdItemVMDownloadableItemVM = viewModelOdItemVM.getDownloadableItemVM();
                    }
                    if (viewModelOdItemVMDownloadableItemVM != null) {
                        viewModelOdItemVMDownloadableItemVMCanPause = viewModelOdItemVMDownloadableItemVM.getCanPause();
                        viewModelOdItemVMDownloadableItemVMPlayerState = viewModelOdItemVMDownloadableItemVM.getPlayerState();
                        viewModelOdItemVMDownloadableItemVMCanSeek = viewModelOdItemVMDownloadableItemVM.getCanSeek();
                    }
                    // Slots 0 to 2 pair with bits 0x1, 0x2 and 0x4. Without a downloadableItemVM
                    // these are null, and the slots observe nothing.
                    updateLiveDataRegistration(0, viewModelOdItemVMDownloadableItemVMCanPause);
                    updateLiveDataRegistration(1, viewModelOdItemVMDownloadableItemVMPlayerState);
                    updateLiveDataRegistration(2, viewModelOdItemVMDownloadableItemVMCanSeek);

                    if (viewModelOdItemVMDownloadableItemVMPlayerState != null) {
                        viewModelOdItemVMDownloadableItemVMPlayerStateGetValue = viewModelOdItemVMDownloadableItemVMPlayerState.getValue();
                    }
                    // safeUnbox turns a missing LiveData or an unset value into false, which
                    // disables pause and seek.
                    viewModelOdItemVMDownloadableItemVMCanPauseGetValue = ViewDataBinding.safeUnbox(viewModelOdItemVMDownloadableItemVMCanPause != null ? viewModelOdItemVMDownloadableItemVMCanPause.getValue() : null);
                    viewModelOdItemVMDownloadableItemVMCanSeekGetValue = ViewDataBinding.safeUnbox(viewModelOdItemVMDownloadableItemVMCanSeek != null ? viewModelOdItemVMDownloadableItemVMCanSeek.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelOdItemVM != null) {
                        // read viewModel.odItemVM.contentLocked
                        viewModelOdItemVMContentLocked = viewModelOdItemVM.getContentLocked();
                    }
                    // Slot 3 pairs with bit 0x8. A missing contentLocked LiveData or a null value
                    // counts as unlocked, so the icon is GONE.
                    updateLiveDataRegistration(3, viewModelOdItemVMContentLocked);

                    // read viewModel.odItemVM.contentLocked.getValue() ? View.VISIBLE : View.GONE
                    viewModelOdItemVMContentLockedViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelOdItemVMContentLocked != null ? viewModelOdItemVMContentLocked.getValue() : null)) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Same mask as the reads. On a LiveData-only pass those locals stay null, so writing
            // them would blank the views.
            PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, viewModelOdItemVMPrimaryColorColor);
            PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, viewModelStringsAccessHomePlayButton, viewModelStringsAccessHomePauseButton, viewModelStringsAccessHomeStopButton);
            // Only the item image, the feed thumbnail and the default resource are passed. The
            // other adapter arguments are null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelOdItemVMOdItemImageUrl, viewModelOdItemVMOdItemFeedThumbnailImageUrl, viewModelOdItemVMDefaultImageRes, null, null, null, null, null, null, null);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelOdItemVMPrimaryColorColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView1, viewModelOdItemVMStyleSecondaryBackgroundColor);
            // The date line takes the style's track-title size and color. The title line takes the
            // track-artist ones.
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelOdItemVMStyleTrackTitleFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelOdItemVMStyleTrackTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelOdItemVMPublishDate);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelOdItemVMStyleTrackArtistFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelOdItemVMStyleTrackArtistTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelOdItemVMTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // 0x20 comes only from invalidateAll, so listeners and rounded corners are set once
            // per full invalidation, not on each setViewModel.
            this.imgBtOdPlay.setOnClickListener(mCallback2);
            this.lytODWrapper.setOnClickListener(mCallback1);
            ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The button needs state, canPause and canSeek together, so a change to any one of
            // them re-sends all three. The state is null when there is no player.
            PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, viewModelOdItemVMDownloadableItemVMPlayerStateGetValue, viewModelOdItemVMDownloadableItemVMCanPauseGetValue, viewModelOdItemVMDownloadableItemVMCanSeekGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Written only under the mask that computed it, so the local's starting 0
            // (View.VISIBLE) never reaches the view.
            this.imgVwLockIcon.setVisibility(viewModelOdItemVMContentLockedViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local. With no viewModel bound, the click does nothing.
        VeltaRioODItemVM viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // 1 is the row and 2 is the play button, as created in the constructor. Any other id
        // matches no case.
        switch(sourceId) {
            case 1: {
                viewModel.onODItemSelected();
                break;
            }
            case 2: {
                viewModel.onPlaybackToggle();
                break;
            }
        }
    }
}

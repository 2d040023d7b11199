/*
 * Binds one on-demand list row to an ODListItemVM: it shows the item's title, publish date,
 * artwork, style colours, font sizes and accessibility strings, and observes seven LiveData values
 * for the item's download and playback state. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. Three click listeners, created once in
 * the constructor, send clicks back to whichever view model is current through
 * _internalCallbackOnClick. Bits 0x1 to 0x40 stand for the LiveData fields in local id order, 0x80
 * for a new view model and 0x100 for a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickCallback;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.VerticalProgressPanelBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.od.ODItem;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import player.ui.DownloadableItemViewModel;
import app.binding.ui.ViewUtilsKt;

/**
 * Acts as the ClickCallback listener for its own views; the ids 1, 2 and 3 given to the
 * ClickCallback instances are the sourceId values matched in _internalCallbackOnClick.
 */
public class OnDemandItemThemeThreeBinding extends OnDemandItemThreeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views listed here are found by id rather than by binding tag; slots 12 to 15 have no
        // bound expressions and are only handed to the superclass constructor.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(ViewIds.lytOnDemandRowWrapper, 12);
        viewIdMap.put(ViewIds.imgBtOptions, 13);
        viewIdMap.put(ViewIds.imgVwOverlay, 14);
        viewIdMap.put(ViewIds.lytHeader, 15);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public OnDemandItemThemeThreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the root's view tree: slots 0 to 11 are tagged
        // views and 12 to 15 come from viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private OnDemandItemThemeThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, ids 0 to 6, as dispatched in onFieldChange.
        // Each cast must match the slot order mapBindings used, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 7
            , (com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton) bindings[5]
            , (android.widget.ImageButton) bindings[13]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[9]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.renvolia.framework.mvvvm.view.AIMVerticalProgressPanel) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel) bindings[11]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[8]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
            );
        // The lookup tags are cleared once the views are mapped, and setRootTag then marks the
        // root so this binding can be found from its view.
        this.imgBtOdPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwDownloadIcon.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.listDivider.setTag(null);
        this.lytBtOptionsWrapper.setTag(null);
        this.lytImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progPanelDownload.setTag(null);
        this.progPanelPlayback.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Runs last so that every view field and listener is assigned before the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of OR-ing it. Any pending bits are replaced, but every
                // mask tested in executeBindings includes 0x100, so the next pass still refreshes
                // all views and also attaches the listeners.
                mDirtyFlags = 0x100L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (com.renvolia.templateapp.BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read every derived value and re-register all seven
            // LiveData sources against the new item; a null view model clears the views and drops
            // those registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.renvolia.templateapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so 0 to 6 must stay in step with those calls; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onDownloadProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onDownloadedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCanPauseChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onPlayerStateChanged((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 5 :
                return onCanSeekChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onContentLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit and returns true, which asks the base class for a
     * rebind. A fieldId other than BR._all changes nothing and returns false. Bits run 0x1
     * download progress, 0x2 downloaded, 0x4 can-pause, 0x8 progress, 0x10 player state, 0x20
     * can-seek.
     */
    private boolean onDownloadProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelDownloadableItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDownloadedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownloadableItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanPauseChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownloadableItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownloadableItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayerStateChanged(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelDownloadableItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanSeekChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownloadableItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which is tested only by the 0x1c0 mask, so a lock change skips reading all
     * download and playback state.
     */
    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOdItemVMContentLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ODListItemVM viewModel = this.viewModel;
        String accessHomeStopButton;
        int lockIconVisibility;
        int downloadIconVisibility;
        boolean canSeek;
        boolean canPause;
        AIMPlayerEvent.PlaybackState playerState;
        String accessMoreOptions;
        String accessHomePlayButton;
        String accessHomePauseButton;
        String imageUrl;
        String title;
        String thumbnailImageUrl;
        String listDetailTextColor;
        Float listDetailFontSize;
        String listTitleTextColor;
        String listSeparatorColor;
        Integer defaultImageRes;
        int progress;
        Float downloadProgress;
        Float listTitleFontSize;
        String primaryColorValue;
        String publishDate;

        // 0x1ff covers all nine bits; if none is set, every value takes its default and no setter
        // below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x180 is set only by a new view model or invalidateAll; only then are the strings,
            // style, image and text values read.
            long viewModelFlags = dirtyFlags & 0x180L;
            Languages.Language.Strings strings = null;
            if (viewModelFlags != 0 && viewModel != null) {
                // read viewModel.strings
                strings = viewModel.getStrings();
            }
            if (strings != null) {
                accessMoreOptions = strings.getAccess_more_options();
                accessHomePlayButton = strings.getAccess_home_play_button();
                accessHomePauseButton = strings.getAccess_home_pause_button();
                accessHomeStopButton = strings.getAccess_home_stop_button();
            } else {
                accessHomeStopButton = null;
                accessMoreOptions = null;
                accessHomePlayButton = null;
                accessHomePauseButton = null;
            }
            ODItemVM odItemVM;
            // Read whenever any bit is set, because a LiveData-only change still needs odItemVM to
            // reach the LiveData sources.
            if (viewModel != null) {
                // read viewModel.odItemVM
                odItemVM = viewModel.getOdItemVM();
            } else {
                odItemVM = null;
            }
            if (viewModelFlags != 0) {
                ODItem odItem;
                Styles.Style style;
                PrimaryColor primaryColor;
                if (odItemVM != null) {
                    defaultImageRes = odItemVM.getDefaultImageRes();
                    odItem = odItemVM.getOdItem();
                    style = odItemVM.getStyle();
                    primaryColor = odItemVM.getPrimaryColor();
                    publishDate = odItemVM.getPublishDate();
                    title = odItemVM.getTitle();
                } else {
                    defaultImageRes = null;
                    odItem = null;
                    style = null;
                    primaryColor = null;
                    publishDate = null;
                    title = null;
                }
                Startup.Station.Feed feed;
                if (odItem != null) {
                    feed = odItem.getFeed();
                    imageUrl = odItem.getImageUrl();
                } else {
                    imageUrl = null;
                    feed = null;
                }
                if (style != null) {
                    listDetailTextColor = style.getListDetailTextColor();
                    listDetailFontSize = style.getListDetailFontSize();
                    listTitleTextColor = style.getListTitleTextColor();
                    listSeparatorColor = style.getListSeparatorColor();
                    listTitleFontSize = style.getListTitleFontSize();
                } else {
                    listTitleFontSize = null;
                    listDetailTextColor = null;
                    listDetailFontSize = null;
                    listTitleTextColor = null;
                    listSeparatorColor = null;
                }
                primaryColorValue = primaryColor != null ? primaryColor.getColor() : null;
                if (feed != null) {
                    // The feed thumbnail becomes the fallback URL passed to ImageUrlAdapter next
                    // to the item's own imageUrl.
                    thumbnailImageUrl = feed.getThumbnailImageUrl();
                } else {
                    thumbnailImageUrl = null;
                }
            } else {
                defaultImageRes = null;
                imageUrl = null;
                listTitleFontSize = null;
                primaryColorValue = null;
                publishDate = null;
                title = null;
                thumbnailImageUrl = null;
                listDetailTextColor = null;
                listDetailFontSize = null;
                listTitleTextColor = null;
                listSeparatorColor = null;
            }
            // 0x1bf is every bit except contentLocked (0x40), so a lock-only change skips this
            // whole block.
            if ((dirtyFlags & 0x1bfL) != 0) {
                DownloadableItemViewModel downloadableItemVM;
                if (odItemVM != null) {
                    // read viewModel.odItemVM.downloadableItemVM
                    downloadableItemVM = odItemVM.getDownloadableItemVM();
                } else {
                    downloadableItemVM = null;
                }
                // 0x181 is the download-progress bit together with 0x180.
                if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<Float> downloadProgressData;
                    if (downloadableItemVM != null) {
                        downloadProgressData = downloadableItemVM.getDownloadProgress();
                    } else {
                        downloadProgressData = null;
                    }
                    // Re-registering slot 0 swaps the observed LiveData for the current item's;
                    // passing null drops the observation, for example when the view model is
                    // cleared.
                    updateLiveDataRegistration(0, downloadProgressData);
                    if (downloadProgressData != null) {
                        downloadProgress = downloadProgressData.getValue();
                    } else {
                        downloadProgress = null;
                    }
                } else {
                    downloadProgress = null;
                }
                long downloadedFlags = dirtyFlags & 0x182L;
                if (downloadedFlags != 0) {
                    LiveData<Boolean> downloadedData;
                    if (downloadableItemVM != null) {
                        downloadedData = downloadableItemVM.getDownloaded();
                    } else {
                        downloadedData = null;
                    }
                    updateLiveDataRegistration(1, downloadedData);
                    // safeUnbox turns a null or unset value into false, so the icon stays hidden
                    // until the LiveData holds true.
                    boolean downloaded = ViewDataBinding.safeUnbox(downloadedData != null ? downloadedData.getValue() : null);
                    if (downloadedFlags != 0) {
                        dirtyFlags |= downloaded ? 0x1000L : 0x800L;
                    }
                    // download icon stays in the layout but is hidden until the item is downloaded
                    downloadIconVisibility = downloaded ? View.VISIBLE : View.INVISIBLE;
                } else {
                    downloadIconVisibility = 0;
                }
                // 0x1b4 joins can-pause (0x4), player state (0x10) and can-seek (0x20) with 0x180,
                // because setPlaybackState takes all three. For example, a player-state emit sets
                // 0x10, and 0x10 & 0x1b4 is non-zero, so all three are re-read and re-registered.
                if ((dirtyFlags & 0x1b4L) != 0) {
                    LiveData<Boolean> canPauseData;
                    LiveData<AIMPlayerEvent.PlaybackState> playerStateData;
                    LiveData<Boolean> canSeekData;
                    if (downloadableItemVM != null) {
                        canPauseData = downloadableItemVM.getCanPause();
                        playerStateData = downloadableItemVM.getPlayerState();
                        canSeekData = downloadableItemVM.getCanSeek();
                    } else {
                        canSeekData = null;
                        canPauseData = null;
                        playerStateData = null;
                    }
                    updateLiveDataRegistration(2, canPauseData);
                    updateLiveDataRegistration(4, playerStateData);
                    updateLiveDataRegistration(5, canSeekData);
                    Boolean canPauseValue = canPauseData != null ? canPauseData.getValue() : null;
                    if (playerStateData != null) {
                        playerState = playerStateData.getValue();
                    } else {
                        playerState = null;
                    }
                    Boolean canSeekValue = canSeekData != null ? canSeekData.getValue() : null;
                    canPause = ViewDataBinding.safeUnbox(canPauseValue);
                    canSeek = ViewDataBinding.safeUnbox(canSeekValue);
                } else {
                    canSeek = false;
                    canPause = false;
                    playerState = null;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<Integer> progressData;
                    if (downloadableItemVM != null) {
                        progressData = downloadableItemVM.getProgress();
                    } else {
                        progressData = null;
                    }
                    updateLiveDataRegistration(3, progressData);
                    // A null progress value unboxes to 0.
                    progress = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                } else {
                    progress = 0;
                }
            } else {
                downloadIconVisibility = 0;
                progress = 0;
                canSeek = false;
                canPause = false;
                playerState = null;
                downloadProgress = null;
            }
            // 0x1c0 is contentLocked (0x40) plus 0x180.
            long contentLockedFlags = dirtyFlags & 0x1c0L;
            if (contentLockedFlags != 0) {
                LiveData<Boolean> contentLockedData;
                if (odItemVM != null) {
                    // read viewModel.odItemVM.contentLocked
                    contentLockedData = odItemVM.getContentLocked();
                } else {
                    contentLockedData = null;
                }
                updateLiveDataRegistration(6, contentLockedData);
                boolean contentLocked = ViewDataBinding.safeUnbox(contentLockedData != null ? contentLockedData.getValue() : null);
                if (contentLockedFlags != 0) {
                    dirtyFlags |= contentLocked ? 0x400L : 0x200L;
                }
                // GONE takes the lock icon out of the layout, unlike the download icon, which only
                // turns INVISIBLE.
                lockIconVisibility = contentLocked ? View.VISIBLE : View.GONE;
            } else {
                lockIconVisibility = 0;
            }
        } else {
            // With no bit set these defaults are never applied, since every setter block below is
            // guarded by a mask.
            title = null;
            publishDate = null;
            listSeparatorColor = null;
            listTitleTextColor = null;
            listTitleFontSize = null;
            accessHomeStopButton = null;
            listDetailFontSize = null;
            accessHomePlayButton = null;
            listDetailTextColor = null;
            accessHomePauseButton = null;
            primaryColorValue = null;
            imageUrl = null;
            thumbnailImageUrl = null;
            defaultImageRes = null;
            progress = 0;
            downloadProgress = null;
            lockIconVisibility = 0;
            downloadIconVisibility = 0;
            playerState = null;
            canSeek = false;
            canPause = false;
            accessMoreOptions = null;
        }
        // Values that change only with the view model are pushed here; null values from a missing
        // view model, style or colour go straight to the adapters.
        if ((dirtyFlags & 0x180L) != 0) {
            PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, primaryColorValue);
            PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, accessHomePlayButton, accessHomePauseButton, accessHomeStopButton);
            ImageUrlAdapter.setImageUrl(this.imgVwArt, imageUrl, thumbnailImageUrl, defaultImageRes, null, null, null, null, null, null, null);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwDownloadIcon, primaryColorValue);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, primaryColorValue);
            BindingAdaptersKt.setBackgroundColor(this.listDivider, listSeparatorColor);
            BindingAdaptersKt.setBackgroundColor(this.progPanelDownload, primaryColorValue);
            BindingAdaptersKt.setBackgroundColor(this.progPanelPlayback, primaryColorValue);
            TextViewBindingAdapter.setText(this.txtVwTime, publishDate);
            BindingAdaptersKt.setTextColor(this.txtVwTime, listDetailTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, listDetailFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, title);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, listTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, listTitleFontSize);
            // The content description on the options wrapper is set only when the build SDK check
            // passes.
            if (getBuildSdkInt() >= 4) {
                this.lytBtOptionsWrapper.setContentDescription(accessMoreOptions);
            }
        }
        // Listeners and rounded corners do not depend on the view model, so only invalidateAll
        // (0x100) applies them; setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imgBtOdPlay.setOnClickListener(mCallback3);
            this.lytBtOptionsWrapper.setOnClickListener(mCallback2);
            ViewUtilsKt.setRoundedCorners(this.lytImg, Boolean.TRUE, null, null, null);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Each mask below matches the one used when the value was read, so a setter runs only when
        // its value was computed in this pass. Otherwise a default such as 0 or null would
        // overwrite the view.
        if ((dirtyFlags & 0x1b4L) != 0) {
            PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, playerState, canPause, canSeek);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.imgVwDownloadIcon.setVisibility(downloadIconVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.imgVwLockIcon.setVisibility(lockIconVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            VerticalProgressPanelBindingAdapters.setPanelProgress(this.progPanelDownload, downloadProgress);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ProgressBindingAdaptersKt.setProgress(this.progPanelPlayback, progress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 3 is the play button, 2 the options wrapper and 1 the whole row. The view model
        // is read into a local once, so a click before one is set, or after it is cleared, does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM viewModel = this.viewModel;
                if (viewModel != null) {
                    com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM viewModelOdItemVM = viewModel.getOdItemVM();
                    if (viewModelOdItemVM != null) {
                        // Playback is toggled on the nested item view model; if that is null the
                        // click is ignored.
                        viewModelOdItemVM.onPlaybackToggle();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOdItemSelected();
                }
                break;
            }
        }
    }
}

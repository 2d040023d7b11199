package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import app.binding.image.ImageUrlAdapter;
import player.ui.DownloadableItemViewModel;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AIMVerticalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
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

/**
 * Binds one on-demand list row to an ODListItemVM. Dirty bits: 0x1 download progress, 0x2
 * downloaded, 0x4 can-pause, 0x8 playback progress, 0x10 player state, 0x20 can-seek, 0x40 content
 * locked (LiveData slots 0 to 6), 0x80 view model replaced, 0x100 full rebind. Every mask in
 * executeBindings is an OR of these bits.
 */
public class OnDemandItemThemeTwoBindingImpl extends OnDemandItemThemeTwoBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions; the numbers are their indices in the bindings array,
        // after the expression views at 0 to 11.
        sViewsWithIds.put(ViewIds.lytOnDemandRowWrapper, 12);
        sViewsWithIds.put(ViewIds.imgBtOptions, 13);
        sViewsWithIds.put(ViewIds.imgVwOverlay, 14);
        sViewsWithIds.put(ViewIds.lytHeader, 15);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallbackOptions;
    @Nullable
    private final View.OnClickListener mCallbackPlay;
    @Nullable
    private final View.OnClickListener mCallbackSelect;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps the inflated views into the bindings array and hands it to the private constructor.
     */
    public OnDemandItemThemeTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, indices 0 to 15, which the casts in the next
        // constructor rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OnDemandItemThemeTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 7 is the number of LiveData slots; it must match the ids 0 to 6 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (AIMPlayAndProgressButton) bindings[5]
                , (ImageButton) bindings[13]
                , (AIMImageView) bindings[3]
                , (AIMImageView) bindings[9]
                , (AIMImageView) bindings[6]
                , (ImageView) bindings[14]
                , (FrameLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[15]
                , (FrameLayout) bindings[2]
                , (RelativeLayout) bindings[12]
                , (AIMVerticalProgressPanel) bindings[4]
                , (AIMHorizontalProgressPanel) bindings[11]
                , (AimTextView) bindings[8]
                , (AimTextView) bindings[7]
        );
        // Clears the layout tags mapBindings used to find these views.
        this.imgBtOdPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwDownloadIcon.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.listDivider.setTag(null);
        this.lytBtOptionsWrapper.setTag(null);
        this.lytImg.setTag(null);
        // The root is index 0 and is not passed to the superclass, so it is kept here to carry the
        // select listener.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progPanelDownload.setTag(null);
        this.progPanelPlayback.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallbackOptions = new ClickCallback(this, 2);
        // The second argument is the sourceId handed back to _internalCallbackOnClick: 1 select, 2
        // options, 3 play.
        mCallbackPlay = new ClickCallback(this, 3);
        mCallbackSelect = new ClickCallback(this, 1);
        // Sets the bits to 0x100 and schedules the first pass, so the first pass writes every view
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Besides recomputing every value, the 0x100 bit is the only one that attaches the click
     * listeners and the rounded corners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask below includes 0x100, so this one bit forces
            // every value to be recomputed and written.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from construction until a pass clears them. The bits are read
     * under the same lock that writes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable belongs to this layout. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ODListItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model sets 0x80. That bit is in every LiveData mask, so the next pass re-reads
     * every model value and re-registers all seven slots on the new model's data.
     */
    @Override
    public void setViewModel(@Nullable ODListItemVM viewModel) {
        // The field is set before the bit so the pass triggered below sees the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewModel property, separately from the view rebind
        // requested next.
        notifyPropertyChanged(BR.viewModel);
        // This only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Routes a change from LiveData slot localFieldId to its dirty bit. Returning true reports
     * that a bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the slot ids passed to updateLiveDataRegistration in
                // executeBindings; changing one means changing both.
                return onChangeDownloadProgress((MutableLiveData<Float>) object, fieldId);
            case 1 :
                return onChangeDownloaded((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCanPause((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangePlayerState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 5 :
                return onChangeCanSeek((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeContentLocked((MutableLiveData<Boolean>) object, fieldId);
        }
        // A slot id outside 0 to 6 marks nothing and reports no change.
        return false;
    }

    private boolean onChangeDownloadProgress(MutableLiveData<Float> DownloadProgress, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, for bit 0x2.
     */
    private boolean onChangeDownloaded(MutableLiveData<Boolean> Downloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanPause(MutableLiveData<Boolean> CanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(MutableLiveData<Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerState(MutableLiveData<AIMPlayerEvent.PlaybackState> PlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSeek(MutableLiveData<Boolean> CanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLocked(MutableLiveData<Boolean> ContentLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the dirty bits and reads only the model parts those bits
     * need. It re-registers each LiveData slot it reads, then writes each view group whose mask
     * matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model. A setViewModel call from another thread
        // during the pass sets 0x80 and schedules a further pass.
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
        // 0x1ff covers all nine input bits; with none set every value takes its default and
        // nothing below writes a view.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x80 marks a new view model, 0x100 a full rebind
            long dirtyFlagsForViewModel = dirtyFlags & 0x180L;
            // Stays null when only LiveData bits are set, which leaves all four accessibility
            // strings null. They are not written in that case.
            Languages.Language.Strings strings = null;
            // Strings are read only when the model changed or a full rebind is due, the only case
            // in which the accessibility text is written.
            if (dirtyFlagsForViewModel != 0L && viewModel != null) {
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
            // Read on every pass because the LiveData branches below need it even when only one
            // slot changed.
            if (viewModel != null) {
                odItemVM = viewModel.getOdItemVM();
            } else {
                odItemVM = null;
            }
            if (dirtyFlagsForViewModel != 0L) {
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
                // A missing primary color leaves null. That null then goes to the play button,
                // both icons and both progress panels.
                primaryColorValue = primaryColor != null ? primaryColor.getColor() : null;
                if (feed != null) {
                    thumbnailImageUrl = feed.getThumbnailImageUrl();
                } else {
                    thumbnailImageUrl = null;
                }
            } else {
                // These stay null when the model is unchanged; the 0x180 guard below keeps them
                // from reaching the views.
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
            // 0x1bf is every bit except content locked (0x40), which is handled from odItemVM
            // further down.
            if ((dirtyFlags & 0x1bfL) != 0L) {
                DownloadableItemViewModel downloadableItemVM;
                if (odItemVM != null) {
                    // With no downloadable item, every slot checked below is registered to null.
                    // The download icon then becomes INVISIBLE, progress becomes 0, and can-pause
                    // and can-seek become false.
                    downloadableItemVM = odItemVM.getDownloadableItemVM();
                } else {
                    downloadableItemVM = null;
                }
                // Example: only download progress changed, so the bits are 0x1. This mask matches,
                // while 0x182, 0x1b4 and 0x188 do not, so only the download panel is refreshed.
                if ((dirtyFlags & 0x181L) != 0L) {
                    LiveData downloadProgressData;
                    if (downloadableItemVM != null) {
                        downloadProgressData = downloadableItemVM.getDownloadProgress();
                    } else {
                        downloadProgressData = null;
                    }
                    // Re-registers slot 0 on the current LiveData; a null drops the previous
                    // observer, so data from a replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(0, downloadProgressData);
                    if (downloadProgressData != null) {
                        downloadProgress = (Float) downloadProgressData.getValue();
                    } else {
                        downloadProgress = null;
                    }
                } else {
                    // Left null when 0x181 is clear; the download panel write is guarded by the
                    // same mask.
                    downloadProgress = null;
                }
                // 0x182 covers downloaded, new model and full rebind. The icon visibility write
                // further down uses the same mask.
                long dirtyFlagsForDownloaded = dirtyFlags & 0x182L;
                if (dirtyFlagsForDownloaded != 0L) {
                    LiveData downloadedData;
                    if (downloadableItemVM != null) {
                        downloadedData = downloadableItemVM.getDownloaded();
                    } else {
                        downloadedData = null;
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, downloadedData);
                    // A null or unset value unboxes to false, which hides the icon.
                    boolean downloaded = ViewDataBinding.safeUnbox(downloadedData != null
                            ? (Boolean) downloadedData.getValue() : null);
                    if (dirtyFlagsForDownloaded != 0L) {
                        dirtyFlags |= downloaded ? 0x1000L : 0x800L;
                    }
                    // INVISIBLE keeps the icon's space in the row, unlike the GONE used for the
                    // lock icon.
                    if (!downloaded) {
                        downloadIconVisibility = View.INVISIBLE;
                    } else {
                        downloadIconVisibility = View.VISIBLE;
                    }
                } else {
                    // Placeholder only; the matching visibility write uses the same 0x182 mask and
                    // is skipped.
                    downloadIconVisibility = View.VISIBLE;
                }
                // Can-pause, player state and can-seek feed one adapter call, so a change to any
                // of the three re-reads all three.
                if ((dirtyFlags & 0x1b4L) != 0L) {
                    LiveData canPauseData;
                    LiveData playerStateData;
                    LiveData canSeekData;
                    if (downloadableItemVM != null) {
                        canPauseData = downloadableItemVM.getCanPause();
                        playerStateData = downloadableItemVM.getPlayerState();
                        canSeekData = downloadableItemVM.getCanSeek();
                    } else {
                        canSeekData = null;
                        canPauseData = null;
                        playerStateData = null;
                    }
                    // Slots 2, 4 and 5 match the onFieldChange cases for these three values.
                    updateLiveDataRegistration(2, canPauseData);
                    updateLiveDataRegistration(4, playerStateData);
                    updateLiveDataRegistration(5, canSeekData);
                    // The boxed values are read first; safeUnbox below turns a null or unset value
                    // into false.
                    Boolean canPauseValue = canPauseData != null ? (Boolean) canPauseData.getValue() : null;
                    if (playerStateData != null) {
                        playerState = (AIMPlayerEvent.PlaybackState) playerStateData.getValue();
                    } else {
                        playerState = null;
                    }
                    Boolean canSeekValue = canSeekData != null ? (Boolean) canSeekData.getValue() : null;
                    canPause = ViewDataBinding.safeUnbox(canPauseValue);
                    canSeek = ViewDataBinding.safeUnbox(canSeekValue);
                } else {
                    // These are placeholders; setPlaybackState runs only under the same 0x1b4
                    // mask.
                    canSeek = false;
                    canPause = false;
                    playerState = null;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    LiveData progressData;
                    if (downloadableItemVM != null) {
                        progressData = downloadableItemVM.getProgress();
                    } else {
                        progressData = null;
                    }
                    // Slot 3 matches case 3 in onFieldChange.
                    updateLiveDataRegistration(3, progressData);
                    // A null progress value becomes 0.
                    progress = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
                } else {
                    // This is a placeholder; the playback panel write is guarded by the same 0x188
                    // mask.
                    progress = 0;
                }
            } else {
                // This branch runs only when 0x40 is the sole dirty bit. The placeholders here are
                // never written, because every write mask below except the lock icon's needs a bit
                // outside 0x40.
                downloadIconVisibility = View.VISIBLE;
                progress = 0;
                canSeek = false;
                canPause = false;
                playerState = null;
                downloadProgress = null;
            }
            // 0x1c0 covers content locked, new model and full rebind. The value is read from
            // odItemVM, not the downloadable item, so it is handled outside the 0x1bf branch.
            long dirtyFlagsForContentLocked = dirtyFlags & 0x1c0L;
            if (dirtyFlagsForContentLocked != 0L) {
                LiveData contentLockedData;
                if (odItemVM != null) {
                    contentLockedData = odItemVM.getContentLocked();
                } else {
                    contentLockedData = null;
                }
                // Slot 6 matches case 6 in onFieldChange; a null LiveData drops the observer left
                // from a replaced model.
                updateLiveDataRegistration(6, contentLockedData);
                boolean contentLocked = ViewDataBinding.safeUnbox(contentLockedData != null
                        ? (Boolean) contentLockedData.getValue() : null);
                if (dirtyFlagsForContentLocked != 0L) {
                    dirtyFlags |= contentLocked ? 0x400L : 0x200L;
                }
                // GONE removes the lock icon from the layout when unlocked; a null value counts as
                // unlocked.
                lockIconVisibility = contentLocked ? View.VISIBLE : View.GONE;
            } else {
                // This is a placeholder reached only when 0x1c0 is clear, and the lock icon write
                // uses that same mask.
                lockIconVisibility = View.VISIBLE;
            }
        } else {
            // No bit is set, so nothing below writes a view. These defaults exist only so every
            // local is definitely assigned.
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
            lockIconVisibility = View.VISIBLE;
            downloadIconVisibility = View.VISIBLE;
            playerState = null;
            canSeek = false;
            canPause = false;
            accessMoreOptions = null;
        }
        // Model-derived values are written only when the model changed or on a full rebind; a null
        // style or color is passed to the adapters as is.
        if ((dirtyFlags & 0x180L) != 0L) {
            PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, primaryColorValue);
            PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, accessHomePlayButton,
                    accessHomePauseButton, accessHomeStopButton);
            // The URL, thumbnail URL and default image resource all come from the model and are
            // all null when no item is bound.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, imageUrl, thumbnailImageUrl, defaultImageRes, null, null,
                    null, null, null, null, null);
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
            // api target 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.lytBtOptionsWrapper.setContentDescription(accessMoreOptions);
            }
        }
        // Callbacks read this.viewModel at click time, so they are attached once on a full rebind
        // and keep working after the model is swapped.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.imgBtOdPlay.setOnClickListener(mCallbackPlay);
            this.lytBtOptionsWrapper.setOnClickListener(mCallbackOptions);
            // No model value feeds the rounded corners, so they are applied only on a full rebind.
            ViewUtilsKt.setRoundedCorners(this.lytImg, Boolean.TRUE, null, null, null);
            this.mRootLayout.setOnClickListener(mCallbackSelect);
        }
        // Each group below is written only when its own mask matched, so placeholder values from
        // skipped branches never reach a view.
        if ((dirtyFlags & 0x1b4L) != 0L) {
            // With no downloadable item, playerState is null here and canPause and canSeek are
            // false.
            PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, playerState, canPause, canSeek);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.imgVwDownloadIcon.setVisibility(downloadIconVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.imgVwLockIcon.setVisibility(lockIconVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // downloadProgress stays boxed, so a null value reaches the download panel as null,
            // while playback progress is unboxed and reaches its panel as 0.
            VerticalProgressPanelBindingAdapters.setPanelProgress(this.progPanelDownload, downloadProgress);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // progress is a primitive here, so the playback panel always receives a number, 0 when
            // unset.
            ProgressBindingAdaptersKt.setProgress(this.progPanelPlayback, progress);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case looks up the current model; with none bound the click does nothing.
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the call use the same reference even if
                // the model is replaced meanwhile.
                ODListItemVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOdItemSelected();
                }
                break;
            }
            case 2: {
                ODListItemVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 3: {
                ODListItemVM viewModel = this.viewModel;
                if (viewModel != null) {
                    // Play toggles through the nested item model; a null at either level ignores
                    // the click.
                    ODItemVM odItemVM = viewModel.getOdItemVM();
                    if (odItemVM != null) {
                        odItemVM.onPlaybackToggle();
                    }
                }
                break;
            }
        }
    }
}

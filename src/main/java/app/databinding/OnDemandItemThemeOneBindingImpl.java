package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import app.binding.image.ImageUrlAdapter;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.od.ODItem;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;
import player.ui.DownloadableItemViewModel;

/**
 * Binds one on-demand list row to an ODListItemVM. Views change only inside executeBindings,
 * driven by the bits in mDirtyFlags. The three click listeners all lead back to
 * _internalCallbackOnClick, each with its own source id.
 */
public class OnDemandItemThemeOneBindingImpl extends OnDemandItemThemeOneBinding implements callback.ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each index in this table must equal the bindings index cast in the private constructor. For
     * example imgBtOptions is put at 13 and bindings[13] is cast to ImageButton. Moving one
     * without the other hands super the wrong view or fails the cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytOnDemandRowWrapper, 12);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.imgBtOptions, 13);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.imgVwOverlay, 14);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytHeader, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The three listeners are built once in the constructor and attached only on a full rebind, so
     * the same objects serve every later pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OnDemandItemThemeOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots, indices 0 to 15. sViewsWithIds places the four views
        // that have ids but no bound expression in slots 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds one view per slot from mapBindings. Slots 0 to 11 are the views with bound
     * expressions and 12 to 15 come from sViewsWithIds. Every index below must stay in that range.
     */
    private OnDemandItemThemeOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, slots 0 to 6, used by onFieldChange and
        // updateLiveDataRegistration.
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
        // Tags on the bound views are cleared after mapping. The root gets its tag from setRootTag
        // below.
        this.imgBtOdPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwDownloadIcon.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.listDivider.setTag(null);
        this.lytBtOptionsWrapper.setTag(null);
        this.lytImg.setTag(null);
        // The root is kept here rather than passed to super. It is slot 0 and carries the row
        // click listener.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progPanelDownload.setTag(null);
        this.progPanelPlayback.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickCallback(this, 3);
        // Ids 3, 2 and 1 must match the cases in _internalCallbackOnClick: 3 is the play button, 2
        // the options wrapper and 1 the whole row.
        mCallback2 = new callback.ClickCallback(this, 2);
        mCallback1 = new callback.ClickCallback(this, 1);
        // Only the full-rebind bit 0x100 is set. Every mask in executeBindings includes it, so the
        // first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so bits already pending are dropped. Nothing
                // is lost, because every mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // Called outside the lock, so the rebind request is made without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether the id was recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is accepted. Any other variable id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A null variable is accepted and clears the view model. An object of another type
            // fails the cast with a ClassCastException.
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM ViewModel) {
        // The field is written before its bit is set, so the rebind requested below reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed, so LiveData bits already pending survive. There is no equality check, so
            // passing the same view model again still rebinds every view under 0x180.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // handler marks its matching bit, from 0x1 for slot 0 to 0x40 for slot 6. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOdItemVMDownloadableItemVMDownloadProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelOdItemVMDownloadableItemVMDownloaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOdItemVMDownloadableItemVMCanPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOdItemVMDownloadableItemVMProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOdItemVMDownloadableItemVMPlayerState((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 5 :
                return onChangeViewModelOdItemVMDownloadableItemVMCanSeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOdItemVMContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOdItemVMDownloadableItemVMDownloadProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelOdItemVMDownloadableItemVMDownloadProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty and returns true. Any other
        // field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, for slot 1 and bit 0x2. The handlers below follow on: slot 2
     * to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20 and 6 to 0x40.
     */
    private boolean onChangeViewModelOdItemVMDownloadableItemVMDownloaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOdItemVMDownloadableItemVMDownloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOdItemVMDownloadableItemVMCanPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOdItemVMDownloadableItemVMCanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOdItemVMDownloadableItemVMProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOdItemVMDownloadableItemVMProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOdItemVMDownloadableItemVMPlayerState(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelOdItemVMDownloadableItemVMPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOdItemVMDownloadableItemVMCanSeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOdItemVMDownloadableItemVMCanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOdItemVMContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOdItemVMContentLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model chain and writes only the views whose masks match the bits taken from
     * mDirtyFlags. Each value is read under the same mask that later writes it, so a view is never
     * set from an unread default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any getter runs. A change that
        // arrives during binding sets fresh bits for the next pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setViewModel that lands after the swap sets 0x80
        // again, so the next pass binds its value.
        ODListItemVM viewModel = this.viewModel;
        java.lang.String viewModelStringsAccessMoreOptions = null;
        java.lang.String viewModelStringsAccessHomePlayButton = null;
        java.lang.String viewModelStringsAccessHomePauseButton = null;
        java.lang.String viewModelStringsAccessHomeStopButton = null;
        java.lang.Integer viewModelOdItemDefaultImageRes = null;
        java.lang.String viewModelOdItemOdItemImageUrl = null;
        java.lang.String viewModelOdItemOdItemFeedThumbnailImageUrl = null;
        java.lang.String viewModelOdItemPublishDate = null;
        java.lang.String viewModelOdItemVMTitle = null;
        java.lang.String viewModelOdItemStyleListDetailTextColor = null;
        java.lang.Float viewModelOdItemStyleListDetailFontSize = null;
        java.lang.String viewModelOdItemStyleListTitleTextColor = null;
        java.lang.String viewModelOdItemStyleListSeparatorColor = null;
        java.lang.Float viewModelOdItemStyleListTitleFontSize = null;
        java.lang.String viewModelOdItemPrimaryColorColor = null;
        java.lang.Float viewModelOdItemVMDownloadableItemVMDownloadProgress = null;
        int viewModelOdItemVMDownloadableItemVMDownloadedVisibility = 0;
        AIMPlayerEvent.PlaybackState viewModelOdItemVMDownloadableItemVMPlayerState = null;
        boolean viewModelOdItemVMDownloadableItemVMCanPause = false;
        boolean viewModelOdItemVMDownloadableItemVMCanSeek = false;
        int viewModelOdItemVMDownloadableItemVMProgress = 0;
        int viewModelOdItemVMContentLockedVisibility = 0;

        // Bits 0x1 to 0x40 track the seven observed LiveData fields, 0x80 tracks the view model
        // and 0x100 a full rebind. The mask 0x1ff covers all nine, so when none is set no getter
        // is called and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Strings change only with the view model, so LiveData updates skip them.
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.strings
                Languages.Language.Strings viewModelStrings = null;
                // A null view model or null strings leave every accessibility description null.
                if (viewModel != null) {
                    viewModelStrings = viewModel.getStrings();
                }
                if (viewModelStrings != null) {
                    viewModelStringsAccessMoreOptions = viewModelStrings.getAccess_more_options();
                    viewModelStringsAccessHomePlayButton = viewModelStrings.getAccess_home_play_button();
                    viewModelStringsAccessHomePauseButton = viewModelStrings.getAccess_home_pause_button();
                    viewModelStringsAccessHomeStopButton = viewModelStrings.getAccess_home_stop_button();
                }
            }

            // read viewModel.odItemVM
            ODItemVM viewModelOdItemVM = null;
            // The item view model is read whenever any bit is set, because every later read,
            // including the lock state, hangs off it. A null view model leaves every value at its
            // default.
            if (viewModel != null) {
                viewModelOdItemVM = viewModel.getOdItemVM();
            }

            // Same 0x180 guard as the strings: item, style, colour and image values are re-read
            // only for a new view model or a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {
                ODItem viewModelOdItem = null;
                Styles.Style viewModelOdItemStyle = null;
                PrimaryColor viewModelOdItemPrimaryColor = null;
                // With no item view model, title, date, colours, style and images all bind as
                // null.
                if (viewModelOdItemVM != null) {
                    // An Integer, so a missing default image passes through as null.
                    viewModelOdItemDefaultImageRes = viewModelOdItemVM.getDefaultImageRes();
                    viewModelOdItem = viewModelOdItemVM.getOdItem();
                    viewModelOdItemStyle = viewModelOdItemVM.getStyle();
                    viewModelOdItemPrimaryColor = viewModelOdItemVM.getPrimaryColor();
                    viewModelOdItemPublishDate = viewModelOdItemVM.getPublishDate();
                    viewModelOdItemVMTitle = viewModelOdItemVM.getTitle();
                }
                // read viewModel.odItemVM.odItem.feed
                Startup.Station.Feed viewModelOdItemOdItemFeed = null;
                // With no ODItem, both the image URL and the feed thumbnail stay null.
                if (viewModelOdItem != null) {
                    viewModelOdItemOdItemFeed = viewModelOdItem.getFeed();
                    viewModelOdItemOdItemImageUrl = viewModelOdItem.getImageUrl();
                }
                if (viewModelOdItemStyle != null) {
                    viewModelOdItemStyleListDetailTextColor = viewModelOdItemStyle.getListDetailTextColor();
                    viewModelOdItemStyleListDetailFontSize = viewModelOdItemStyle.getListDetailFontSize();
                    viewModelOdItemStyleListTitleTextColor = viewModelOdItemStyle.getListTitleTextColor();
                    viewModelOdItemStyleListSeparatorColor = viewModelOdItemStyle.getListSeparatorColor();
                    viewModelOdItemStyleListTitleFontSize = viewModelOdItemStyle.getListTitleFontSize();
                }
                if (viewModelOdItemPrimaryColor != null) {
                    // read viewModel.odItemVM.primaryColor.color
                    viewModelOdItemPrimaryColorColor = viewModelOdItemPrimaryColor.getColor();
                }
                if (viewModelOdItemOdItemFeed != null) {
                    // read viewModel.odItemVM.odItem.feed.thumbnailImageUrl
                    viewModelOdItemOdItemFeedThumbnailImageUrl = viewModelOdItemOdItemFeed.getThumbnailImageUrl();
                }
            }

            // 0x1bf is every tracked bit except 0x40. The lock state hangs off the item view model
            // and not the downloadable one, so a lock change alone skips this block.
            if ((dirtyFlags & 0x1bfL) != 0) {
                // read viewModel.odItemVM.downloadableItemVM
                DownloadableItemViewModel viewModelOdItemVMDownloadableItemVM = null;
                if (viewModelOdItemVM != null) {
                    viewModelOdItemVMDownloadableItemVM = viewModelOdItemVM.getDownloadableItemVM();
                }

                // Every nested mask keeps 0x180. A new view model or a full rebind therefore
                // re-reads each LiveData and moves its registration to the new source. Otherwise
                // only the field's own bit triggers the re-read.
                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.odItemVM.downloadableItemVM.getDownloadProgress()
                    LiveData viewModelOdItemVMDownloadableItemVMDownloadProgressLiveData = null;
                    if (viewModelOdItemVMDownloadableItemVM != null) {
                        viewModelOdItemVMDownloadableItemVMDownloadProgressLiveData = viewModelOdItemVMDownloadableItemVM.getDownloadProgress();
                    }
                    // Slot 0 here must match case 0 in onFieldChange and bit 0x1. A null source is
                    // registered as well, so the slot always follows the current downloadable
                    // item.
                    updateLiveDataRegistration(0, viewModelOdItemVMDownloadableItemVMDownloadProgressLiveData);
                    if (viewModelOdItemVMDownloadableItemVMDownloadProgressLiveData != null) {
                        viewModelOdItemVMDownloadableItemVMDownloadProgress = (java.lang.Float) viewModelOdItemVMDownloadableItemVMDownloadProgressLiveData.getValue();
                    }
                }

                // For example, a download-progress change alone gives 0x1 & 0x182 = 0, so the
                // downloaded registration and the download icon are left as they are.
                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.odItemVM.downloadableItemVM.getDownloaded()
                    LiveData viewModelOdItemVMDownloadableItemVMDownloadedLiveData = null;
                    if (viewModelOdItemVMDownloadableItemVM != null) {
                        viewModelOdItemVMDownloadableItemVMDownloadedLiveData = viewModelOdItemVMDownloadableItemVM.getDownloaded();
                    }
                    updateLiveDataRegistration(1, viewModelOdItemVMDownloadableItemVMDownloadedLiveData);
                    // safeUnbox turns a missing source or a null value into false, so the download
                    // icon stays invisible until downloaded is true.
                    boolean viewModelOdItemVMDownloadableItemVMDownloaded = safeUnbox(viewModelOdItemVMDownloadableItemVMDownloadedLiveData != null
                            ? (java.lang.Boolean) viewModelOdItemVMDownloadableItemVMDownloadedLiveData.getValue() : null);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelOdItemVMDownloadableItemVMDownloaded) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // viewModel.odItemVM.downloadableItemVM.getDownloaded().getValue() ? VISIBLE : INVISIBLE
                    viewModelOdItemVMDownloadableItemVMDownloadedVisibility = ((viewModelOdItemVMDownloadableItemVMDownloaded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                // 0x1b4 joins canPause (0x4), playerState (0x10) and canSeek (0x20) with 0x80 and
                // 0x100, because the play button takes all three in one call, so a change to any
                // one re-reads the other two. For example, when canSeek changes, 0x20 & 0x1b4 =
                // 0x20 and the button rebinds, while 0x20 & 0x188 = 0 leaves playback progress
                // alone.
                if ((dirtyFlags & 0x1b4L) != 0) {
                    LiveData viewModelOdItemVMDownloadableItemVMCanPauseLiveData = null;
                    LiveData viewModelOdItemVMDownloadableItemVMPlayerStateLiveData = null;
                    LiveData viewModelOdItemVMDownloadableItemVMCanSeekLiveData = null;
                    if (viewModelOdItemVMDownloadableItemVM != null) {
                        // read viewModel.odItemVM.downloadableItemVM.getCanPause()
                        viewModelOdItemVMDownloadableItemVMCanPauseLiveData = viewModelOdItemVMDownloadableItemVM.getCanPause();
                        // read viewModel.odItemVM.downloadableItemVM.getPlayerState()
                        viewModelOdItemVMDownloadableItemVMPlayerStateLiveData = viewModelOdItemVMDownloadableItemVM.getPlayerState();
                        // read viewModel.odItemVM.downloadableItemVM.getCanSeek()
                        viewModelOdItemVMDownloadableItemVMCanSeekLiveData = viewModelOdItemVMDownloadableItemVM.getCanSeek();
                    }
                    // Slots 2, 4 and 5 pair with bits 0x4, 0x10 and 0x20 and with cases 2, 4 and 5
                    // in onFieldChange. Slot 3 is progress, registered in the next block.
                    updateLiveDataRegistration(2, viewModelOdItemVMDownloadableItemVMCanPauseLiveData);

                    updateLiveDataRegistration(4, viewModelOdItemVMDownloadableItemVMPlayerStateLiveData);

                    updateLiveDataRegistration(5, viewModelOdItemVMDownloadableItemVMCanSeekLiveData);

                    java.lang.Boolean viewModelOdItemVMDownloadableItemVMCanPauseValue = viewModelOdItemVMDownloadableItemVMCanPauseLiveData != null
                            ? (java.lang.Boolean) viewModelOdItemVMDownloadableItemVMCanPauseLiveData.getValue() : null;
                    if (viewModelOdItemVMDownloadableItemVMPlayerStateLiveData != null) {
                        viewModelOdItemVMDownloadableItemVMPlayerState = (AIMPlayerEvent.PlaybackState) viewModelOdItemVMDownloadableItemVMPlayerStateLiveData.getValue();
                    }
                    java.lang.Boolean viewModelOdItemVMDownloadableItemVMCanSeekValue = viewModelOdItemVMDownloadableItemVMCanSeekLiveData != null
                            ? (java.lang.Boolean) viewModelOdItemVMDownloadableItemVMCanSeekLiveData.getValue() : null;
                    // Null canPause or canSeek values bind as false. playerState has no such
                    // default: it stays null when absent and is passed to the button as null.
                    viewModelOdItemVMDownloadableItemVMCanPause = safeUnbox(viewModelOdItemVMDownloadableItemVMCanPauseValue);
                    viewModelOdItemVMDownloadableItemVMCanSeek = safeUnbox(viewModelOdItemVMDownloadableItemVMCanSeekValue);
                }

                // Playback progress has its own block because only progPanelPlayback uses it. A
                // progress tick sets 0x8, and 0x8 & 0x1b4 = 0, so it never resets the play button.
                if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.odItemVM.downloadableItemVM.getProgress()
                    LiveData viewModelOdItemVMDownloadableItemVMProgressLiveData = null;
                    if (viewModelOdItemVMDownloadableItemVM != null) {
                        viewModelOdItemVMDownloadableItemVMProgressLiveData = viewModelOdItemVMDownloadableItemVM.getProgress();
                    }
                    // Slot 3 pairs with bit 0x8 and case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelOdItemVMDownloadableItemVMProgressLiveData);
                    // A missing progress source or a null value binds as 0.
                    viewModelOdItemVMDownloadableItemVMProgress = safeUnbox(viewModelOdItemVMDownloadableItemVMProgressLiveData != null
                            ? (java.lang.Integer) viewModelOdItemVMDownloadableItemVMProgressLiveData.getValue() : null);
                }
            }

            // The lock icon uses GONE, so an unlocked row gives up the icon's space. The download
            // icon uses INVISIBLE and keeps its slot either way.
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.odItemVM.contentLocked
                LiveData viewModelOdItemVMContentLockedLiveData = null;
                // For a lock change alone dirtyFlags is 0x40. Then 0x40 & 0x180 = 0 and 0x40 &
                // 0x1bf = 0 skip the earlier reads, and 0x40 & 0x1c0 = 0x40 re-reads only the
                // lock.
                if (viewModelOdItemVM != null) {
                    viewModelOdItemVMContentLockedLiveData = viewModelOdItemVM.getContentLocked();
                }
                // Slot 6 pairs with bit 0x40 and case 6 in onFieldChange. A new item view model
                // moves the registration to its own contentLocked.
                updateLiveDataRegistration(6, viewModelOdItemVMContentLockedLiveData);
                // A missing source or a null lock value unboxes to false, so the lock icon is
                // hidden by default.
                boolean viewModelOdItemVMContentLocked = safeUnbox(viewModelOdItemVMContentLockedLiveData != null
                        ? (java.lang.Boolean) viewModelOdItemVMContentLockedLiveData.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelOdItemVMContentLocked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // viewModel.odItemVM.contentLocked.getValue() ? VISIBLE : GONE
                viewModelOdItemVMContentLockedVisibility = ((viewModelOdItemVMContentLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Primary colour, style, strings and images change only with the view model (0x80) or a
        // full rebind (0x100). Playback and download updates therefore never restyle these views.
        if ((dirtyFlags & 0x180L) != 0) {
            // The primary colour is null here when the item view model or its colour is missing,
            // and the adapter receives it as is.
            PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, viewModelOdItemPrimaryColorColor);
            PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, viewModelStringsAccessHomePlayButton, viewModelStringsAccessHomePauseButton, viewModelStringsAccessHomeStopButton);
            // The item image, the feed thumbnail and the default resource are passed together. All
            // remaining options are null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelOdItemOdItemImageUrl, viewModelOdItemOdItemFeedThumbnailImageUrl, viewModelOdItemDefaultImageRes, null, null, null, null, null, null, null);
            // One primary colour tints the play button, both icons and both progress panels, so
            // they always change together.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwDownloadIcon, viewModelOdItemPrimaryColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelOdItemPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelOdItemStyleListSeparatorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.progPanelDownload, viewModelOdItemPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.progPanelPlayback, viewModelOdItemPrimaryColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTime, viewModelOdItemPublishDate);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTime, viewModelOdItemStyleListDetailTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, viewModelOdItemStyleListDetailFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelOdItemVMTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelOdItemStyleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelOdItemStyleListTitleFontSize);
            // The options wrapper gets its content description only on SDK level 4 or later, where
            // View.setContentDescription exists.
            if (getBuildSdkInt() >= 4) {
                this.lytBtOptionsWrapper.setContentDescription(viewModelStringsAccessMoreOptions);
            }
        }
        // Click listeners and rounded corners depend on no data. They are set only on a full
        // rebind and never on a view-model change, which sets 0x80 alone.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imgBtOdPlay.setOnClickListener(mCallback3);
            this.lytBtOptionsWrapper.setOnClickListener(mCallback2);
            // TRUE is the first option. The other three are passed as null.
            ViewUtilsKt.setRoundedCorners(this.lytImg, java.lang.Boolean.TRUE, null, null, null);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Each write from here on uses the same mask as the read that filled its value, so the
        // value applied is always the one just read.
        if ((dirtyFlags & 0x1b4L) != 0) {
            PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, viewModelOdItemVMDownloadableItemVMPlayerState, viewModelOdItemVMDownloadableItemVMCanPause, viewModelOdItemVMDownloadableItemVMCanSeek);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.imgVwDownloadIcon.setVisibility(viewModelOdItemVMDownloadableItemVMDownloadedVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.imgVwLockIcon.setVisibility(viewModelOdItemVMContentLockedVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The Float is passed as is, so a missing download progress reaches the panel as null.
            // Playback progress below is unboxed and defaults to 0 instead.
            com.renvolia.framework.mvvvm.view.VerticalProgressPanelBindingAdapters.setPanelProgress(this.progPanelDownload, viewModelOdItemVMDownloadableItemVMDownloadProgress);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt.setProgress(this.progPanelPlayback, viewModelOdItemVMDownloadableItemVMProgress);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // An unknown source id does nothing, since there is no default case.
            switch(sourceId) {
                case 3: {
                    // viewModel.odItemVM
                    com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM viewModelOdItemVM = viewModel.getOdItemVM();
                    // viewModel.odItemVM != null
                    boolean viewModelOdItemVMJavaLangObjectNull = false;

                    // The play button also needs the item view model, and a tap does nothing when
                    // it is null. The options and row clicks need only the list view model.
                    viewModelOdItemVMJavaLangObjectNull = (viewModelOdItemVM) != (null);
                    if (viewModelOdItemVMJavaLangObjectNull) {
                        // The tap always calls the toggle. The bound canPause, canSeek and player
                        // state are not checked here.
                        viewModelOdItemVM.onPlaybackToggle();
                    }
                    break;
                }
                case 2: {
                    viewModel.onMoreOptionSelected();
                    break;
                }
                case 1: {
                    viewModel.onOdItemSelected();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.odItemVM.downloadableItemVM.downloadProgress
        flag 1 (0x2L): viewModel.odItemVM.downloadableItemVM.downloaded
        flag 2 (0x4L): viewModel.odItemVM.downloadableItemVM.canPause
        flag 3 (0x8L): viewModel.odItemVM.downloadableItemVM.progress
        flag 4 (0x10L): viewModel.odItemVM.downloadableItemVM.playerState
        flag 5 (0x20L): viewModel.odItemVM.downloadableItemVM.canSeek
        flag 6 (0x40L): viewModel.odItemVM.contentLocked
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.odItemVM.contentLocked.getValue() ? VISIBLE : GONE
        flag 10 (0x400L): viewModel.odItemVM.contentLocked.getValue() ? VISIBLE : GONE
        flag 11 (0x800L): viewModel.odItemVM.downloadableItemVM.getDownloaded().getValue() ? VISIBLE : INVISIBLE
        flag 12 (0x1000L): viewModel.odItemVM.downloadableItemVM.getDownloaded().getValue() ? VISIBLE : INVISIBLE
    flag mapping end*/
}

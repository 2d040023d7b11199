package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AIMVerticalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.framework.mvvvm.view.VerticalProgressPanelBindingAdapters;
import com.renvolia.framework.utils.view.RoundedCornerType;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.od.ODItem;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.latestpodcast1.LatestPodcast1VM;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;
import app.binding.image.ImageUrlAdapter;
import player.ui.DownloadableItemViewModel;

/**
 * Binds the latest-podcast hero card to a LatestPodcast1VM. Dirty bits 0x1 to 0x40 belong to the
 * seven observed LiveData fields, in the same order as their local field ids 0 to 6. 0x80 marks a
 * new view model and 0x100 a full invalidation.
 */
public class HomeHeroLatestPodcast1BindingImpl extends HomeHeroLatestPodcast1Binding implements app.databinding.callbacks.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression. Their slots 12 to 14 in the 15-entry
        // bindings array are handed to the base class as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor: 12
        // imgVwOverlay, 13 lytNowPlayingTrack, 14 imgVwArtOverlay.
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.imgVwOverlay, 12);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytNowPlayingTrack, 13);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.imgVwArtOverlay, 14);
    }


    /**
     * Starts with every bit set, so the binding reports pending work before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeHeroLatestPodcast1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array. Slots 0 to 11 hold bound views and 12 to 14 the
        // id-only views. Any new index at or above 15 needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The view arguments must follow the base constructor's parameter order. Each cast index is
     * that view's slot in the bindings array, not its position in the argument list.
     */
    private HomeHeroLatestPodcast1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields this binding can observe. It must match the local ids
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (android.widget.ImageButton) bindings[10]
                , (AIMPlayAndProgressButton) bindings[5]
                , (android.widget.ImageButton) bindings[11]
                , (AIMImageView) bindings[3]
                , (ImageView) bindings[14]
                , (ImageView) bindings[1]
                , (AIMImageView) bindings[6]
                , (ImageView) bindings[12]
                , (AIMAspectRatioFrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (AIMVerticalProgressPanel) bindings[4]
                , (AimTextView) bindings[7]
                , (AimTextView) bindings[9]
                , (AimTextView) bindings[8]
        );
        // Clears the layout tags that mapBindings used to locate these views, so stale tag values
        // are not left on them.
        this.btnDownload.setTag(null);
        this.imgBtOdPlay.setTag(null);
        this.imgBtnMoreInfo.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytHeader.setTag(null);
        this.lytImg.setTag(null);
        this.progPanelDownload.setTag(null);
        this.txtLatestPodcast.setTag(null);
        this.txtLatestPodcastDate.setTag(null);
        this.txtLatestPodcastTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.databinding.callbacks.ClickHandler(this, 1);
        mCallback5 = new app.databinding.callbacks.ClickHandler(this, 2);
        mCallback4 = new app.databinding.callbacks.ClickHandler(this, 3);
        // Comes after the handlers are assigned, so the first binding pass never attaches a null
        // listener.
        invalidateAll();
    }

    /**
     * Sets only 0x100. Every mask in executeBindings includes 0x100, so this alone forces a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 already covers the work of every other bit, so
            // pending bits can be discarded.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
     * Accepts only BR.viewModel and returns false for any other id, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.hero.latestpodcast1.LatestPodcast1VM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted. On the next pass every read falls back to null or false, and
     * all LiveData registrations are dropped.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.hero.latestpodcast1.LatestPodcast1VM viewModel) {
        // The field is written before the dirty bit is set, so any pass the bit triggers reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 appears in every view-model mask but not in the 0x100-only block. Switching
            // models therefore never reattaches listeners or the aspect ratio.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration. Case n sets dirty bit 1 << n,
     * and an unknown id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id must equal the first argument of the matching updateLiveDataRegistration
        // call and stay below 7. The unchecked casts hold only because each id is registered with
        // a LiveData of exactly that type.
        switch (localFieldId) {
            case 0:
                return onChangeDownloadProgress((MutableLiveData<Float>) object, fieldId);
            case 1:
                return onChangeDate((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCanPause((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeDescriptionAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangePlayerState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 5:
                return onChangeCanSeek((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeContentLocked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the field dirty only for BR._all, which means the LiveData value itself changed.
     * Returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeDownloadProgress(MutableLiveData<Float> ViewModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(MutableLiveData<String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanPause(MutableLiveData<Boolean> ViewModelCanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionAvailable(MutableLiveData<Boolean> ViewModelDescriptionAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerState(MutableLiveData<AIMPlayerEvent.PlaybackState> ViewModelPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanSeek(MutableLiveData<Boolean> ViewModelCanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentLocked(MutableLiveData<Boolean> ViewModelContentLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model tree and pushes values into the views. Each group of views is refreshed
     * only when its own dirty bits intersect the snapshot, so an unrelated LiveData change does
     * not reload images or texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while binding is in
        // progress sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        LatestPodcast1VM viewModel = this.viewModel;
        // Each value is written to a view only under the same mask that assigns it, so these
        // defaults never reach a view. A null source inside an active mask still leaves null or
        // false.
        String ViewModelStylePrimaryColor = null;
        RoundedCornerType cornerTypeValue = null;
        AIMPlayerEvent.PlaybackState playerState = null;
        boolean canSeek = false;
        int lockIconVisibility = 0;
        boolean canPause = false;
        String ViewModelStringsAccessHomeStopButton = null;
        Float ViewModelStyleShowNameFontSize = null;
        String ViewModelStringsAccessibilityMoreInfo = null;
        String ViewModelStringsAccessHomePlayButton = null;
        String ViewModelStringsPodcastsLatestEpisode = null;
        String ViewModelStringsAccessHomePauseButton = null;
        Float ViewModelStyleShowTimeFontSize = null;
        String ViewModelStyleBlockLabelTextColor = null;
        Float ViewModelStyleBlockLabelFontSize = null;
        String ViewModelODItemTitle = null;
        String ViewModelODItemPrimaryColorColor = null;
        String viewModelDate = null;
        Float downloadProgress = null;
        String ViewModelODItemImageUrl = null;
        String ViewModelODItemFeedThumbnailImageUrl = null;
        Integer ViewModelDefaultImageRes = null;
        String ViewModelStyleShowTimeTextColor = null;


        // 0x1ff is every source bit from 0x1 to 0x100. The block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x182 covers date, the view model and full invalidation.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> date = null;

                    // With no view model, the date observer is removed and the date text is set to
                    // null.
                    if (viewModel != null) {
                        // read ViewModel.date
                        date = viewModel.getDate();
                    }
                    // Re-registers on every pass through this block. A new view model's date
                    // replaces the old observer, and null removes it.
                    updateLiveDataRegistration(1, date);


                if (date != null) {
                    // read ViewModel.date.getValue()
                    viewModelDate = date.getValue();
                }
            }
            // These values are not LiveData. They refresh only when a view model is set or
            // everything is invalidated, so changes made inside the same view model stay unseen
            // until then.
            if ((dirtyFlags & 0x180L) != 0) {
                PrimaryColor ViewModelPrimaryColor = null;
                Languages.Language.Strings ViewModelStrings = null;
                Styles.Style ViewModelStyle = null;

                    if (viewModel != null) {
                        // read ViewModel.primaryColor
                        ViewModelPrimaryColor = viewModel.getPrimaryColor();
                        // read ViewModel.strings
                        ViewModelStrings = viewModel.getStrings();
                        // read ViewModel.style
                        ViewModelStyle = viewModel.getStyle();
                    }


                if (ViewModelPrimaryColor != null) {
                    // read ViewModel.primaryColor.getColor()
                    ViewModelStylePrimaryColor = ViewModelPrimaryColor.getColor();
                }


                // Without strings, all five labels stay null, including the three play-button
                // descriptions for play, pause and stop.
                if (ViewModelStrings != null) {
                    // read ViewModel.strings.accessibility_more_info
                    ViewModelStringsAccessibilityMoreInfo = ViewModelStrings.getAccessibility_more_info();
                    // read ViewModel.strings.access_home_play_button
                    ViewModelStringsAccessHomePlayButton = ViewModelStrings.getAccess_home_play_button();
                    // read ViewModel.strings.podcasts_latest_episode
                    ViewModelStringsPodcastsLatestEpisode = ViewModelStrings.getPodcasts_latest_episode();
                    // read ViewModel.strings.access_home_pause_button
                    ViewModelStringsAccessHomePauseButton = ViewModelStrings.getAccess_home_pause_button();
                    // read ViewModel.strings.access_home_stop_button
                    ViewModelStringsAccessHomeStopButton = ViewModelStrings.getAccess_home_stop_button();
                }
                // Without a style, the text adapters receive null sizes and colours.
                if (ViewModelStyle != null) {
                    // read ViewModel.style.showTimeFontSize
                    ViewModelStyleShowTimeFontSize = ViewModelStyle.getShowTimeFontSize();
                    // read ViewModel.style.showTimeTextColor
                    ViewModelStyleShowTimeTextColor = ViewModelStyle.getShowTimeTextColor();
                    // read ViewModel.style.blockLabelTextColor
                    ViewModelStyleBlockLabelTextColor = ViewModelStyle.getBlockLabelTextColor();
                    // read ViewModel.style.blockLabelFontSize
                    ViewModelStyleBlockLabelFontSize = ViewModelStyle.getBlockLabelFontSize();
                    // read ViewModel.style.showNameFontSize
                    ViewModelStyleShowNameFontSize = ViewModelStyle.getShowNameFontSize();
                }
            }
            // safeUnbox turns a missing LiveData or a null value into false. With no description,
            // the header keeps all four corners rounded; with one, only the top corners.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> descriptionAvailable = null;

                    if (viewModel != null) {
                        // read ViewModel.descriptionAvailable
                        descriptionAvailable = viewModel.getDescriptionAvailable();
                    }
                    // Id 3 pairs with dirty bit 0x8 in onFieldChange.
                    updateLiveDataRegistration(3, descriptionAvailable);


                // read ViewModel.descriptionAvailable.getValue()
                boolean viewModelDescriptionAvailable = safeUnbox(descriptionAvailable != null ? descriptionAvailable.getValue() : null);


                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelDescriptionAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read (ViewModel.descriptionAvailable) ? (RoundedCornerType.TOP_CORNERS) : (RoundedCornerType.ALL_CORNERS)
                cornerTypeValue = ((viewModelDescriptionAvailable) ? (RoundedCornerType.TOP_CORNERS) : (RoundedCornerType.ALL_CORNERS));
            }
            // 0x1f5 is the union of the odItemVM-derived bits: download progress, canPause,
            // playerState, canSeek, contentLocked, the view model and full invalidation.
            if ((dirtyFlags & 0x1f5L) != 0) {
                ODItemVM ViewModelODItemVM = null;

                    if (viewModel != null) {
                        // read ViewModel.odItemVM
                        ViewModelODItemVM = viewModel.getOdItemVM();
                    }


                // Artwork, title and item colour are only re-read with a new view model. An
                // odItemVM whose item changes in place is not reflected here.
                if ((dirtyFlags & 0x180L) != 0) {
                    ODItem ViewModelODItem = null;
                    PrimaryColor ViewModelODItemPrimaryColor = null;
                    Startup.Station.Feed ViewModelODItemFeed = null;

                        // With no odItemVM, the title, item colour, default image and both image
                        // URLs stay null for the 0x180 view block.
                        if (ViewModelODItemVM != null) {
                            // read ViewModel.odItemVM.defaultImageRes
                            ViewModelDefaultImageRes = ViewModelODItemVM.getDefaultImageRes();
                            // read ViewModel.odItemVM.odItem
                            ViewModelODItem = ViewModelODItemVM.getOdItem();
                            // read ViewModel.odItemVM.primaryColor
                            ViewModelODItemPrimaryColor = ViewModelODItemVM.getPrimaryColor();
                            // read ViewModel.odItemVM.title
                            ViewModelODItemTitle = ViewModelODItemVM.getTitle();
                        }


                    // Without an odItem, both URLs stay null and only defaultImageRes reaches the
                    // image adapters. Without a feed, only the thumbnail is null.
                    if (ViewModelODItem != null) {
                        // read ViewModel.odItemVM.odItem.feed
                        ViewModelODItemFeed = ViewModelODItem.getFeed();
                        // read ViewModel.odItemVM.odItem.imageUrl
                        ViewModelODItemImageUrl = ViewModelODItem.getImageUrl();
                    }


                    if (ViewModelODItemPrimaryColor != null) {
                        // read ViewModel.odItemVM.primaryColor.getColor()
                        ViewModelODItemPrimaryColorColor = ViewModelODItemPrimaryColor.getColor();
                    }


                    if (ViewModelODItemFeed != null) {
                        // read ViewModel.odItemVM.odItem.feed.thumbnailImageUrl
                        ViewModelODItemFeedThumbnailImageUrl = ViewModelODItemFeed.getThumbnailImageUrl();
                    }
                }
                // 0x1b5 covers the downloadable item's four LiveData fields plus the view model
                // and full invalidation.
                if ((dirtyFlags & 0x1b5L) != 0) {
                    // Fetched when either the progress bits or the playback bits are dirty. Each
                    // inner block then re-registers only its own fields.
                    DownloadableItemViewModel ViewModelDownloadableItemVM = null;

                        if (ViewModelODItemVM != null) {
                            // read ViewModel.odItemVM.downloadableItemVM
                            ViewModelDownloadableItemVM = ViewModelODItemVM.getDownloadableItemVM();
                        }


                    // A playback-state change alone does not re-read progress. Only 0x1, a new
                    // view model or full invalidation does.
                    if ((dirtyFlags & 0x181L) != 0) {
                        LiveData<Float> ViewModelDownloadProgress = null;

                            if (ViewModelDownloadableItemVM != null) {
                                // read ViewModel.odItemVM.downloadableItemVM.downloadProgress
                                ViewModelDownloadProgress = ViewModelDownloadableItemVM.getDownloadProgress();
                            }
                            // With no downloadableItemVM the registration is cleared, and
                            // downloadProgress stays null for the panel.
                            updateLiveDataRegistration(0, ViewModelDownloadProgress);


                        if (ViewModelDownloadProgress != null) {
                            // read ViewModel.odItemVM.downloadableItemVM.downloadProgress.getValue()
                            downloadProgress = ViewModelDownloadProgress.getValue();
                        }
                    }
                    // canPause, playerState and canSeek share one mask (0x1b4) because they feed a
                    // single setPlaybackState call. A change to any one of them re-reads all
                    // three.
                    if ((dirtyFlags & 0x1b4L) != 0) {
                        LiveData<Boolean> ViewModelCanPause = null;
                        LiveData<AIMPlayerEvent.PlaybackState> ViewModelPlayerState = null;
                        LiveData<Boolean> ViewModelCanSeek = null;

                            if (ViewModelDownloadableItemVM != null) {
                                // read ViewModel.odItemVM.downloadableItemVM.canPause
                                ViewModelCanPause = ViewModelDownloadableItemVM.getCanPause();
                                // read ViewModel.odItemVM.downloadableItemVM.playerState
                                ViewModelPlayerState = ViewModelDownloadableItemVM.getPlayerState();
                                // read ViewModel.odItemVM.downloadableItemVM.canSeek
                                ViewModelCanSeek = ViewModelDownloadableItemVM.getCanSeek();
                            }
                            // Ids 2, 4 and 5 must stay in step with onFieldChange and the 0x4,
                            // 0x10 and 0x20 bits.
                            updateLiveDataRegistration(2, ViewModelCanPause);

                            updateLiveDataRegistration(4, ViewModelPlayerState);

                            updateLiveDataRegistration(5, ViewModelCanSeek);


                        // read ViewModel.odItemVM.downloadableItemVM.canPause.getValue()
                        Boolean canPauseValue = ViewModelCanPause != null ? ViewModelCanPause.getValue() : null;
                        // read ViewModel.odItemVM.downloadableItemVM.playerState.getValue()
                        playerState = ViewModelPlayerState != null ? ViewModelPlayerState.getValue() : null;
                        // read ViewModel.odItemVM.downloadableItemVM.canSeek.getValue()
                        Boolean canSeekValue = ViewModelCanSeek != null ? ViewModelCanSeek.getValue() : null;
                        canPause = safeUnbox(canPauseValue);
                        canSeek = safeUnbox(canSeekValue);
                    }
                }
                // A null contentLocked value counts as unlocked, so the lock icon is GONE rather
                // than INVISIBLE and takes no space.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<Boolean> ViewModelContentLocked = null;

                        if (ViewModelODItemVM != null) {
                            // read ViewModel.odItemVM.contentLocked
                            ViewModelContentLocked = ViewModelODItemVM.getContentLocked();
                        }
                        // Id 6 pairs with dirty bit 0x40. With no odItemVM the observer is removed
                        // and the icon is hidden.
                        updateLiveDataRegistration(6, ViewModelContentLocked);


                    // read ViewModel.odItemVM.contentLocked.getValue()
                    boolean viewModelContentLocked = safeUnbox(ViewModelContentLocked != null ? ViewModelContentLocked.getValue() : null);


                    if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModelContentLocked) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read (ViewModel.odItemVM.contentLocked) ? (View.VISIBLE) : (View.GONE)
                    lockIconVisibility = ((viewModelContentLocked) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Work that does not depend on the view model runs only on full invalidation: click
        // listeners and the fixed 1.6 header aspect ratio.
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached once. Each handler forwards to _internalCallbackOnClick with its source id,
            // so the view model is looked up at click time, not bind time.
            btnDownload.setOnClickListener(mCallback5);
            imgBtnMoreInfo.setOnClickListener(mCallback4);
            lytHeader.setAspectRatio(1.6F);
            lytImg.setOnClickListener(mCallback3);
        }
        // Both image views get the same item image, feed thumbnail and default resource. The
        // background view also receives 10 and the blurred-size dimension for each of the next two
        // arguments.
        if ((dirtyFlags & 0x180L) != 0) {
            // read ViewModel.odItemVM.primaryColor.getColor()
            PlayAndProgressBindingAdapter.setColor(imgBtOdPlay, ViewModelODItemPrimaryColorColor);
            // read ViewModel.strings.access_home_play_button
            // read ViewModel.strings.access_home_pause_button
            // read ViewModel.strings.access_home_stop_button
            PlayAndProgressBindingAdapter.setContentDescription(imgBtOdPlay, ViewModelStringsAccessHomePlayButton, ViewModelStringsAccessHomePauseButton, ViewModelStringsAccessHomeStopButton);
            // read ViewModel.odItemVM.odItem.imageUrl
            // read ViewModel.odItemVM.odItem.feed.thumbnailImageUrl
            // read ViewModel.odItemVM.defaultImageRes
            ImageUrlAdapter.setImageUrl(imgVwArt, ViewModelODItemImageUrl, ViewModelODItemFeedThumbnailImageUrl, ViewModelDefaultImageRes, null, null, null, null, null, null, null);
            // getDimension returns the dimension already scaled to pixels as a float.
            Resources resources = imgVwHeroBackground.getResources();
            int heroBackgroundBlurredImageSize = R.dimen.hero_background_blurred_image_size;
            // read R.dimen.hero_background_blurred_image_size
            ImageUrlAdapter.setImageUrl(imgVwHeroBackground, ViewModelODItemImageUrl, ViewModelODItemFeedThumbnailImageUrl, ViewModelDefaultImageRes, 10, resources.getDimension(heroBackgroundBlurredImageSize), imgVwHeroBackground.getResources().getDimension(heroBackgroundBlurredImageSize), null, null, null, null);
            // read ViewModel.odItemVM.primaryColor.getColor()
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwLockIcon, ViewModelODItemPrimaryColorColor);
            // read ViewModel.odItemVM.primaryColor.getColor()
            BindingAdaptersKt.setBackgroundColor(progPanelDownload, ViewModelODItemPrimaryColorColor);
            // read ViewModel.style.blockLabelTextColor
            BindingAdaptersKt.setTextColor(txtLatestPodcast, ViewModelStyleBlockLabelTextColor);
            // read ViewModel.style.blockLabelFontSize
            AimTextViewBindingAdapters.setTextSizeSP(txtLatestPodcast, ViewModelStyleBlockLabelFontSize);
            // read ViewModel.primaryColor.getColor()
            BindingAdaptersKt.setBackgroundColor(txtLatestPodcast, ViewModelStylePrimaryColor);
            // read ViewModel.strings.podcasts_latest_episode
            TextViewBindingAdapter.setText(txtLatestPodcast, ViewModelStringsPodcastsLatestEpisode);
            // read ViewModel.style.showTimeTextColor
            BindingAdaptersKt.setTextColor(txtLatestPodcastDate, ViewModelStyleShowTimeTextColor);
            // read ViewModel.style.showTimeFontSize
            AimTextViewBindingAdapters.setTextSizeSP(txtLatestPodcastDate, ViewModelStyleShowTimeFontSize);
            // read ViewModel.style.showTimeTextColor
            BindingAdaptersKt.setTextColor(txtLatestPodcastTitle, ViewModelStyleShowTimeTextColor);
            // read ViewModel.style.showNameFontSize
            AimTextViewBindingAdapters.setTextSizeSP(txtLatestPodcastTitle, ViewModelStyleShowNameFontSize);
            // read ViewModel.odItemVM.title
            TextViewBindingAdapter.setText(txtLatestPodcastTitle, ViewModelODItemTitle);
            // The content description setter is guarded by API level 4.
            if (getBuildSdkInt() >= 4) {
                    // read ViewModel.strings.accessibility_more_info
                    imgBtnMoreInfo.setContentDescription(ViewModelStringsAccessibilityMoreInfo);
            }
        }
        // playerState may be null here, while canPause and canSeek are already unboxed to false
        // when missing.
        if ((dirtyFlags & 0x1b4L) != 0) {
            // read ViewModel.odItemVM.downloadableItemVM.playerState.getValue()
            // read ViewModel.odItemVM.downloadableItemVM.canPause.getValue()
            // read ViewModel.odItemVM.downloadableItemVM.canSeek.getValue()
            PlayAndProgressBindingAdapter.setPlaybackState(imgBtOdPlay, playerState, canPause, canSeek);
        }
        // A new view model or full invalidation re-applies the visibility even when contentLocked
        // is unchanged.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // read (ViewModel.odItemVM.contentLocked) ? (View.VISIBLE) : (View.GONE)
            imgVwLockIcon.setVisibility(lockIconVisibility);
        }
        // Runs when descriptionAvailable changes, so the header corners follow the description
        // without reloading images or texts. Only the corner type is passed; the other arguments
        // are null.
        if ((dirtyFlags & 0x188L) != 0) {
            // read (ViewModel.descriptionAvailable) ? (RoundedCornerType.TOP_CORNERS) : (RoundedCornerType.ALL_CORNERS)
            ViewUtilsKt.setRoundedCorners(lytHeader, null, null, cornerTypeValue, null);
        }
        // Only the download panel follows progress, so a progress tick does not rebind the play
        // button or images.
        if ((dirtyFlags & 0x181L) != 0) {
            // read ViewModel.odItemVM.downloadableItemVM.downloadProgress.getValue()
            VerticalProgressPanelBindingAdapters.setPanelProgress(progPanelDownload, downloadProgress);
        }
        // A date change rebinds only this text. The title and the date's style come from the 0x180
        // block.
        if ((dirtyFlags & 0x182L) != 0) {
            // read ViewModel.date.getValue()
            TextViewBindingAdapter.setText(txtLatestPodcastDate, viewModelDate);
        }
    }

    // callbacks
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Dispatches clicks by the source id given to app.databinding.callbacks.ClickHandler. The view model is copied
     * to a local once, so a concurrent setViewModel cannot null it between the check and the call.
     * A click is ignored while the view model or its odItemVM is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackParameterView) {
        // An unknown source id matches no case and the click is dropped.
        switch (sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    // ViewModel.odItemVM
                    ODItemVM ViewModelOdItemVM = null;
                    // ViewModel.odItemVM != null
                    boolean ViewModelOdItemVMJavaLangObjectNull = false;
                    // ViewModel
                    LatestPodcast1VM ViewModel = this.viewModel;
                    // ViewModel != null
                    boolean ViewModelJavaLangObjectNull = false;



                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {


                        // odItemVM is fetched at click time, so the action goes to the item the
                        // view model holds now, even if it changed since the last bind.
                        ViewModelOdItemVM = ViewModel.getOdItemVM();

                        ViewModelOdItemVMJavaLangObjectNull = (ViewModelOdItemVM) != (null);
                        if (ViewModelOdItemVMJavaLangObjectNull) {



                            ViewModelOdItemVM.onPlaybackToggle();
                        }
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // ViewModel.odItemVM
                    ODItemVM ViewModelOdItemVM = null;
                    // ViewModel.odItemVM != null
                    boolean ViewModelOdItemVMJavaLangObjectNull = false;
                    // ViewModel
                    LatestPodcast1VM ViewModel = this.viewModel;
                    // ViewModel != null
                    boolean ViewModelJavaLangObjectNull = false;



                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {


                        ViewModelOdItemVM = ViewModel.getOdItemVM();

                        ViewModelOdItemVMJavaLangObjectNull = (ViewModelOdItemVM) != (null);
                        if (ViewModelOdItemVMJavaLangObjectNull) {



                            ViewModelOdItemVM.download();
                        }
                    }
                    break;
                }
            case 3:
                {
                    // localize variables for thread safety
                    // ViewModel
                    LatestPodcast1VM ViewModel = this.viewModel;
                    // ViewModel != null
                    boolean ViewModelJavaLangObjectNull = false;



                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {



                        // Needs only the view model. Unlike ids 1 and 2, it runs even when
                        // odItemVM is null.
                        ViewModel.onMoreInfoSelected();
                    }
                    break;
                }
        }
    }
}

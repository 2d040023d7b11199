/*
 * Binds one track row in a list to a TrackItemVM: title, artist, start time, artwork, like button,
 * now-playing label, divider and a preview player view. Five LiveData registration slots observe
 * favourite state, now playing, playback progress and player state; the last two come from the
 * view model's playableItemVM. When one of them reports a change, its bit in mDirtyFlags is set,
 * and only the blocks of executeBindings that depend on it run again. Clicks on the preview view,
 * like button and options wrapper go through ClickHandler instances into _internalCallbackOnClick,
 * which forwards them to whichever view model is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.tracks.TrackType;
import com.renvolia.templateapp.view.view.TrackPreviewBindingsKt;
import com.renvolia.templateapp.view.view.TrackPreviewView;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;
import app.databinding.callbacks.ClickHandler;
import app.binding.ui.ViewUtilsKt;
import app.binding.image.ImageUrlAdapter;
import player.PlayableTrackVM;
import app.binding.model.PrimaryColor;

public class TrackItemViewThemeOneBinding extends TrackItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the options button (slot 11) is found by id; the other slots come from binding tags
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgBtOptions, 11);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TrackPreviewView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Asks for 12 slots: 0 is the root, 1 and 3 are the framed container and preview view kept in
     * this class, 11 is the options button, and the rest are handed to the base class.
     */
    public TrackItemViewThemeOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private TrackItemViewThemeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registration slots, matching ids 0 to 4 used with
        // updateLiveDataRegistration and dispatched by onFieldChange.
        super(bindingComponent, root, 5
            , (AIMImageButton) bindings[4]
            , (ImageButton) bindings[11]
            , (AIMImageView) bindings[2]
            , (FrameLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (AimTextView) bindings[5]
            , (AimTextView) bindings[7]
            , (AimTextView) bindings[8]
            , (AimTextView) bindings[6]
            );
        this.imgBtLike.setTag(null);
        this.imgVwArt.setTag(null);
        this.listDivider.setTag(null);
        this.lytBtOptionsWrapper.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TrackPreviewView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 1);
        // Runs last, after all views and listeners exist, because the first executeBindings pass
        // is what attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x40, yet every value mask in executeBindings includes that bit. A full
     * invalidation therefore recomputes all values and also runs the 0x40-only setup of listeners
     * and rounded corners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings; read under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrackItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every value mask but not in the 0x40-only setup block. Swapping view models,
     * as when a row is reused, refreshes all data without attaching the click listeners again.
     */
    @Override
    public void setViewModel(@Nullable TrackItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 and 2 both hold
     * viewModel.isFavourite(), 1 is nowPlaying, 3 progress and 4 playerState. Each handler sets
     * its bit only for a whole-value change (BR._all) and returns true so the base class schedules
     * a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFavouriteLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onNowPlayingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onTrackFavouriteChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onPlaybackProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onPlaybackStateChanged((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 feeds the like button's content description, through mask 0x61.
     */
    private boolean onFavouriteLiveDataChanged(MutableLiveData<Boolean> ViewModelIsFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 feeds the now-playing label's visibility, through mask 0x62.
     */
    private boolean onNowPlayingChanged(MutableLiveData<Boolean> ViewModelNowPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 feeds the like button's icon, through mask 0x64.
     */
    private boolean onTrackFavouriteChanged(MutableLiveData<Boolean> ViewModelTrackFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a progress update sets 0x8. In executeBindings the 0x78 and 0x68 masks match but
     * 0x70 does not, so only setProgress on the preview view runs.
     */
    private boolean onPlaybackProgressChanged(MutableLiveData<Integer> ViewModelPlayableItemVMProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 feeds the preview view's playback state, through mask 0x70.
     */
    private boolean onPlaybackStateChanged(MutableLiveData<AIMPlayerEvent.PlaybackState> ViewModelPlayableItemVMPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads the view model, re-registers LiveData and adds choice
     * bits 0x80 to 0x10000 to the local flag copy. The second pushes values to views only under
     * masks whose bits are set, so unchanged views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsFavouriteUnbox = false;
        int viewModelPlayableItemVMProgressUnbox = 0;
        AIMPlayerEvent.PlaybackState viewModelPlayableItemVMPlayerState = null;
        int viewModelNowPlayingViewVISIBLEViewINVISIBLE = 0;
        int viewModelHasPreviewUrlViewVISIBLEViewGONE = 0;
        int viewModelHasTrackFavouritingViewVISIBLEViewGONE = 0;
        boolean viewModelTrackFavouriteUnbox = false;
        int viewModelNowPlayingOverlayColor = 0;
        String primaryColorColor = null;
        String viewModelTrackImageUrl = null;
        String viewModelTrackArtErrorUrl = null;
        Integer viewModelTrackArtErrorRes = null;
        String viewModelDividerColor = null;
        String viewModelTrackArtist = null;
        String viewModelTitle = null;
        String viewModelTrackStartTimeStr = null;
        String viewModelStringsAccessHomeMoreButton = null;
        String viewModelStringsScheduleProgrammeNowplaying = null;
        String viewModelStyleBlockLabelTextColor = null;
        Float viewModelStyleBlockLabelFontSize = null;
        Float viewModelListTitleFontSize = null;
        String viewModelListTitleTextColor = null;
        Languages.Language.Strings viewModelStrings = null;
        String viewModelListDescriptionTextColor = null;
        Float viewModelListDescriptionFontSize = null;

        // Copies and clears the flags in one locked step, so a change during binding sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackItemVM viewModel = mViewModel;

        // 0x7f is bits 0 to 6, meaning any source change, a new view model, or full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means isFavourite slot 0, a new view model, or full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.isFavourite
                    LiveData<Boolean> viewModelIsFavouriteLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isFavourite()
                    viewModelIsFavouriteLiveData = viewModel.isFavourite();
                }

                // Registering on every pass ties slot 0 to whatever LiveData the current view
                // model returns.
                updateLiveDataRegistration(0, viewModelIsFavouriteLiveData);

                    // read safeUnbox(viewModel.isFavourite().getValue())
                    viewModelIsFavouriteUnbox = ViewDataBinding.safeUnbox(viewModelIsFavouriteLiveData != null ? viewModelIsFavouriteLiveData.getValue() : null);
                // 0x1000 is set when the track is a favourite (the remove text is needed) and
                // 0x800 when it is not (the add text is needed).
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsFavouriteUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x78 covers progress, player state, a new view model and full invalidation;
            // playableItemVM is read once here for both sub-blocks below.
            if ((dirtyFlags & 0x78L) != 0) {

                    // read viewModel.playableItemVM
                    PlayableTrackVM viewModelPlayableItemVM = null;
                if (viewModel != null) {
                    // read viewModel.getPlayableItemVM()
                    viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                }


                // 0x68 limits this to progress changes, a new view model or full invalidation; a
                // missing or null progress becomes 0 through safeUnbox.
                if ((dirtyFlags & 0x68L) != 0) {

                    LiveData<Integer> viewModelPlayableItemVMProgress = null;
                    if (viewModelPlayableItemVM != null) {
                        // read viewModel.playableItemVM.progress
                        viewModelPlayableItemVMProgress = viewModelPlayableItemVM.getProgress();
                    }

                    updateLiveDataRegistration(3, viewModelPlayableItemVMProgress);

                    // read safeUnbox(viewModel.playableItemVM.progress.getValue())
                    viewModelPlayableItemVMProgressUnbox = ViewDataBinding.safeUnbox(viewModelPlayableItemVMProgress != null ? viewModelPlayableItemVMProgress.getValue() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    LiveData<AIMPlayerEvent.PlaybackState> viewModelPlayableItemVMPlayerStateLiveData = null;
                    if (viewModelPlayableItemVM != null) {
                        // read viewModel.playableItemVM.playerState
                        viewModelPlayableItemVMPlayerStateLiveData = viewModelPlayableItemVM.getPlayerState();
                    }

                    updateLiveDataRegistration(4, viewModelPlayableItemVMPlayerStateLiveData);

                    // The player state is not unboxed: it stays null when there is no LiveData or
                    // no value, and that null is passed on to setPlaybackState.
                    if (viewModelPlayableItemVMPlayerStateLiveData != null) {
                        // read viewModel.playableItemVM.playerState.getValue()
                        viewModelPlayableItemVMPlayerState = viewModelPlayableItemVMPlayerStateLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.nowPlaying
                    LiveData<Boolean> viewModelNowPlayingViewModelNowPlaying = null;
                if (viewModel != null) {
                    // read viewModel.getNowPlaying()
                    viewModelNowPlayingViewModelNowPlaying = viewModel.getNowPlaying();
                }

                updateLiveDataRegistration(1, viewModelNowPlayingViewModelNowPlaying);

                    // read safeUnbox(viewModel.nowPlaying.getValue())
                    boolean viewModelNowPlayingUnbox = ViewDataBinding.safeUnbox(viewModelNowPlayingViewModelNowPlaying != null ? viewModelNowPlayingViewModelNowPlaying.getValue() : null);
                // A missing or false nowPlaying makes the label INVISIBLE rather than GONE, so it
                // keeps its layout space.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelNowPlayingUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.nowPlaying ? View.VISIBLE : View.INVISIBLE
                    viewModelNowPlayingViewVISIBLEViewINVISIBLE = ((viewModelNowPlayingUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x60 means a new view model or full invalidation. Track, style, strings, colours and
            // error image are plain properties, not observed, so they are re-read only then.
            if ((dirtyFlags & 0x60L) != 0) {

                    boolean viewModelHasTrackFavouriting = false;
                    Integer viewModelNowPlayingOverlayColorValue = null;
                    PrimaryColor viewModelPrimaryColor = null;
                    TrackType viewModelTrack = null;
                    Styles.Style viewModelStyle = null;
                if (viewModel != null) {
                    // read viewModel.hasTrackFavouriting()
                    viewModelHasTrackFavouriting = viewModel.getHasTrackFavouriting();
                    // read viewModel.getNowPlayingOverlayColor()
                    viewModelNowPlayingOverlayColorValue = viewModel.getNowPlayingOverlayColor();
                    // read viewModel.getPrimaryColor()
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.getTrack()
                    viewModelTrack = viewModel.getTrack();
                    // read viewModel.getTrackArtErrorUrl()
                    viewModelTrackArtErrorUrl = viewModel.getTrackArtErrorUrl();
                    // read viewModel.getStrings()
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.getStyle()
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.getTrackArtErrorRes()
                    viewModelTrackArtErrorRes = viewModel.getTrackArtErrorRes();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelHasTrackFavouriting) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.hasTrackFavouriting() ? View.VISIBLE : View.GONE
                    viewModelHasTrackFavouritingViewVISIBLEViewGONE = ((viewModelHasTrackFavouriting) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(viewModel.nowPlayingOverlayColor)
                    viewModelNowPlayingOverlayColor = ViewDataBinding.safeUnbox(viewModelNowPlayingOverlayColorValue);
                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.color
                    primaryColorColor = viewModelPrimaryColor.getColor();
                }
                boolean viewModelHasPreviewUrl = false;
                // A null track leaves title, artist, time and image url null and hasPreviewUrl
                // false, which hides the preview view with GONE.
                if (viewModelTrack != null) {
                    // read viewModel.track.artist
                    viewModelTrackArtist = viewModelTrack.getArtist();
                    // read viewModel.track.title
                    viewModelTitle = viewModelTrack.getTitle();
                    // read viewModel.track.hasPreviewUrl()
                    viewModelHasPreviewUrl = viewModelTrack.hasPreviewUrl();
                    // read viewModel.track.startTimeStr
                    viewModelTrackStartTimeStr = viewModelTrack.getStartTimeStr();
                    // read viewModel.track.imageUrl
                    viewModelTrackImageUrl = viewModelTrack.getImageUrl();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelHasPreviewUrl) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // With null strings, both the more-button description and the now-playing text
                // stay null.
                if (viewModelStrings != null) {
                    // read viewModel.strings.access_home_more_button
                    viewModelStringsAccessHomeMoreButton = viewModelStrings.getAccess_home_more_button();
                    // read viewModel.strings.schedule_programme_nowplaying
                    viewModelStringsScheduleProgrammeNowplaying = viewModelStrings.getSchedule_programme_nowplaying();
                }
                // With a null style, every colour and font size stays null, and those nulls go to
                // the text and background adapters.
                if (viewModelStyle != null) {
                    // read viewModel.style.listDescriptionTextColor
                    viewModelListDescriptionTextColor = viewModelStyle.getListDescriptionTextColor();
                    // read viewModel.style.blockLabelTextColor
                    viewModelStyleBlockLabelTextColor = viewModelStyle.getBlockLabelTextColor();
                    // read viewModel.style.blockLabelFontSize
                    viewModelStyleBlockLabelFontSize = viewModelStyle.getBlockLabelFontSize();
                    // read viewModel.style.listTitleFontSize
                    viewModelListTitleFontSize = viewModelStyle.getListTitleFontSize();
                    // read viewModel.style.listDescriptionFontSize
                    viewModelListDescriptionFontSize = viewModelStyle.getListDescriptionFontSize();
                    // read viewModel.style.listTitleTextColor
                    viewModelListTitleTextColor = viewModelStyle.getListTitleTextColor();
                    // read viewModel.style.listSeparatorColor
                    viewModelDividerColor = viewModelStyle.getListSeparatorColor();
                }

                    // read viewModel.track.hasPreviewUrl() ? View.VISIBLE : View.GONE
                    viewModelHasPreviewUrlViewVISIBLEViewGONE = ((viewModelHasPreviewUrl) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x64 means isFavourite slot 2, a new view model or full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.isFavourite
                    LiveData<Boolean> viewModelTrackFavouriteLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isFavourite()
                    viewModelTrackFavouriteLiveData = viewModel.isFavourite();
                }

                updateLiveDataRegistration(2, viewModelTrackFavouriteLiveData);

                    // read safeUnbox(viewModel.isFavourite().getValue())
                    viewModelTrackFavouriteUnbox = ViewDataBinding.safeUnbox(viewModelTrackFavouriteLiveData != null ? viewModelTrackFavouriteLiveData.getValue() : null);
                // 0x4000 is set when the track is a favourite (selected icon) and 0x2000 when it
                // is not (plain icon).
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelTrackFavouriteUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }


        }
        // Each resource id is non-zero only when its choice bit is set. Example: a favourite sets
        // 0x4000, so likeSelectorSelectedRes is the selected drawable and likeSelectorRes is 0,
        // and the ternary below picks the selected one. When 0x64 is clear, the icon id is 0 but
        // is never applied.
        int likeSelectorRes = (dirtyFlags & 0x2000L) != 0 ? DrawableIds.aim_like_small_selector : 0;
        int likeSelectorSelectedRes = (dirtyFlags & 0x4000L) != 0 ? DrawableIds.aim_like_small_selector_selected : 0;

        String viewModelStringsAccessibilityAddToFavourites = null;
        String viewModelStringsAccessibilityRemoveFromFavourites = null;
        // The strings are fetched again here because the 0x60 block, where they are normally read,
        // does not run when only slot 0 changed (flags 0x1). Only the text for the current
        // favourite state is read.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                // read viewModel.getStrings()
                viewModelStrings = viewModel.getStrings();
            }
            if ((dirtyFlags & 0x800L) != 0 && viewModelStrings != null) {
                // read viewModel.strings.accessibility_add_to_favourites
                viewModelStringsAccessibilityAddToFavourites = viewModelStrings.getAccessibility_add_to_favourites();
            }
            if ((dirtyFlags & 0x1000L) != 0 && viewModelStrings != null) {
                // read viewModel.strings.accessibility_remove_from_favourites
                viewModelStringsAccessibilityRemoveFromFavourites = viewModelStrings.getAccessibility_remove_from_favourites();
            }
        }

        String viewModelIsFavouriteContentDescription = null;
        // Example: isFavourite true sets 0x1000, so the remove-from-favourites text is read and
        // becomes the description; false gives the add-to-favourites text.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.isFavourite().getValue() ? viewModel.strings.accessibility_remove_from_favourites : viewModel.strings.accessibility_add_to_favourites
            viewModelIsFavouriteContentDescription = ((viewModelIsFavouriteUnbox) ? (viewModelStringsAccessibilityRemoveFromFavourites) : (viewModelStringsAccessibilityAddToFavourites));
        }

        // read viewModel.isFavourite().getValue() ? @drawable/aim_like_small_selector_selected : @drawable/aim_like_small_selector
        int viewModelIsFavouriteLikeButtonRes = (dirtyFlags & 0x64L) != 0 ? ((viewModelTrackFavouriteUnbox) ? (likeSelectorSelectedRes) : (likeSelectorRes)) : 0;

        // One-time setup that runs only under 0x40, at construction or on invalidateAll: click
        // listeners and rounded corners on the container and the now-playing label.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgBtLike.setOnClickListener(mCallback4);
            this.lytBtOptionsWrapper.setOnClickListener(mCallback5);
            ViewUtilsKt.setRoundedCorners(this.mboundView1, Boolean.TRUE, null, null, null);
            this.mboundView3.setOnClickListener(mCallback3);
            ViewUtilsKt.setRoundedCorners(this.txtVwNowPlaying, Boolean.TRUE, null, null, null);
        }
        // The like icon is refreshed on slot 2 changes, a new view model or full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {

            ImageButtonBindingAdaptersKt.setImageRes(this.imgBtLike, viewModelIsFavouriteLikeButtonRes);
        }
        // Applies every plain view-model property read in the 0x60 block.
        if ((dirtyFlags & 0x60L) != 0) {

            this.imgBtLike.setVisibility(viewModelHasTrackFavouritingViewVISIBLEViewGONE);
            ImageUrlAdapter.setImageUrl(
                this.imgVwArt, viewModelTrackImageUrl, viewModelTrackArtErrorUrl, viewModelTrackArtErrorRes, null, null, null, null, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelDividerColor);
            this.mboundView3.setVisibility(viewModelHasPreviewUrlViewVISIBLEViewGONE);
            TrackPreviewBindingsKt.setStrings(this.mboundView3, viewModelStrings);
            TrackPreviewBindingsKt.setProgressColor(this.mboundView3, primaryColorColor);
            TextViewBindingAdapter.setText(this.txtVwNowPlaying, viewModelStringsScheduleProgrammeNowplaying);
            // A null overlay colour was unboxed to 0, which as an ARGB colour is fully
            // transparent.
            this.txtVwNowPlaying.setBackgroundColor(viewModelNowPlayingOverlayColor);
            BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, viewModelStyleBlockLabelTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, viewModelStyleBlockLabelFontSize);
            TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelTrackArtist);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelListDescriptionTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelListDescriptionFontSize);
            TextViewBindingAdapter.setText(this.txtVwTime, viewModelTrackStartTimeStr);
            BindingAdaptersKt.setTextColor(this.txtVwTime, viewModelListDescriptionTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, viewModelListDescriptionFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelListTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelListTitleFontSize);
            // The options wrapper's content description is set only when the build SDK level is at
            // least 4.
            if (getBuildSdkInt() >= 4) {

                this.lytBtOptionsWrapper.setContentDescription(viewModelStringsAccessHomeMoreButton);
            }
        }
        // The like button's description follows isFavourite slot 0, with the same SDK level check.
        if ((dirtyFlags & 0x61L) != 0 && getBuildSdkInt() >= 4) {

            this.imgBtLike.setContentDescription(viewModelIsFavouriteContentDescription);
        }
        // The player state may be null here and is passed as is.
        if ((dirtyFlags & 0x70L) != 0) {

            TrackPreviewBindingsKt.setPlaybackState(this.mboundView3, viewModelPlayableItemVMPlayerState);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TrackPreviewBindingsKt.setProgress(this.mboundView3, viewModelPlayableItemVMProgressUnbox);
        }
        // Now-playing visibility is updated only on slot 1 changes, a new view model or full
        // invalidation.
        if ((dirtyFlags & 0x62L) != 0) {

            this.txtVwNowPlaying.setVisibility(viewModelNowPlayingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at click time, so a click reaches the model currently bound to this
        // row. A null model or an unknown sourceId does nothing.
        TrackItemVM viewModel;
        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;
                if (viewModel != null) {

                    viewModel.toggleFavourite();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                if (viewModel != null) {

                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                if (viewModel != null) {

                    viewModel.onPlaybackToggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavourite
        flag 1 (0x2L): viewModel.nowPlaying
        flag 2 (0x4L): viewModel.isFavourite
        flag 3 (0x8L): viewModel.playableItemVM.progress
        flag 4 (0x10L): viewModel.playableItemVM.playerState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.nowPlaying ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.nowPlaying ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.track.hasPreviewUrl() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.track.hasPreviewUrl() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isFavourite().getValue() ? viewModel.strings.accessibility_remove_from_favourites : viewModel.strings.accessibility_add_to_favourites
        flag 12 (0x1000L): viewModel.isFavourite().getValue() ? viewModel.strings.accessibility_remove_from_favourites : viewModel.strings.accessibility_add_to_favourites
        flag 13 (0x2000L): viewModel.isFavourite().getValue() ? @drawable/aim_like_small_selector_selected : @drawable/aim_like_small_selector
        flag 14 (0x4000L): viewModel.isFavourite().getValue() ? @drawable/aim_like_small_selector_selected : @drawable/aim_like_small_selector
        flag 15 (0x8000L): viewModel.hasTrackFavouriting ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.hasTrackFavouriting ? View.VISIBLE : View.GONE
    flag mapping end*/
}

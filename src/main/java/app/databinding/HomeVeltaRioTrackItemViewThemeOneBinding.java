/*
 * Binds one track row of a home list to its view model, and turns three button clicks into
 * view-model calls. Setting the view model, or a change in any of four observed LiveData values
 * (now playing, player state, progress, favourite), sets bits in a shared dirty mask under the
 * object lock. A later executeBindings pass takes a snapshot of that mask and clears it. It then
 * reads only the view-model paths whose bits are set, and pushes the results into the row's views.
 * Extra bits derived during the pass pick the like drawable and its accessibility text.
 */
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

import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import app.databinding.callbacks.ClickHandler;
import app.binding.image.ImageUrlAdapter;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.tracks.TrackType;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.view.view.TrackPreviewBindingsKt;
import com.renvolia.templateapp.view.view.TrackPreviewView;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;
import player.PlayableTrackVM;

/**
 * The row binding keeps one mutable view model and one dirty mask, both read by executeBindings.
 * It also acts as the click callback for its three ClickHandler listeners, each of which carries a
 * small id that selects a case in _internalCallbackOnClick.
 */
public class HomeVeltaRioTrackItemViewThemeOneBinding extends VeltaRioTrackItemBinding implements ClickHandler.ClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id instead of by binding tag and go into binding slots 11 and 12.
     * These slots are the options wrapper and the art wrapper passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.lytImageArtWrapper, 11);
        sViewsWithIds.put(ViewIds.lytBtOptionsWrapper, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * The preview view shows playback state and progress, and its click toggles playback through
     * source id 1.
     */
    @NonNull
    private final TrackPreviewView mboundView3;
    /**
     * This is the root frame of the row (slot 0); it only has its tag cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Built with id 1 and set on the preview view, so its clicks reach case 1 (onPlaybackToggle).
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Built with id 2 and set on the like button, so its clicks reach case 2 (toggleFavourite).
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * Collects 13 view slots (indices 0 to 12) from the inflated root. Tagged views fill their
     * fixed indices, and the two id-only views fill 11 and 12.
     */
    public HomeVeltaRioTrackItemViewThemeOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of LiveData observer slots, matching registration ids 0
     * to 3 used in executeBindings and onFieldChange. Each cast must match the view type at that
     * slot in the layout, or construction throws ClassCastException.
     */
    private HomeVeltaRioTrackItemViewThemeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AIMImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (AimTextView) bindings[4]
            , (AimTextView) bindings[7]
            , (AimTextView) bindings[8]
            , (AimTextView) bindings[6]
        );
        // The binding tags are cleared once the views have been collected, so they no longer hold
        // layout binding markers.
        this.imgBtLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgVwArt.setTag(null);
        this.lytTrackInfoWrapper.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TrackPreviewView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 2);
        mCallback7 = new ClickHandler(this, 3);
        // Schedules the first bind with every section marked dirty.
        invalidateAll();
    }

    /**
     * Sets the mask to just 0x20 instead of OR-ing into it. This is enough because every apply
     * section in executeBindings tests a mask containing 0x20 (0x3f, 0x30, 0x31, 0x32, 0x34,
     * 0x38), so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a pass is still owed. The mask is read
     * under the same lock the writers use.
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
     * Accepts only BR.viewModel and returns false for any other id, so the caller can tell the
     * variable was not consumed. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioTrackItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 marks the view model as changed. This makes the next pass reread all view-model
     * paths, since every section mask includes it. The field is assigned before the flag, so the
     * pass that follows sees the new model.
     */
    @Override
    public void setViewModel(@Nullable VeltaRioTrackItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id given to updateLiveDataRegistration: 0 now playing, 1
     * player state, 2 progress, 3 favourite. A true return tells the caller that a rebind is
     * needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNowPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePlaybackState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 2 :
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeFavourite((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 dirty. Any other field id is ignored and
     * returns false, so no rebind is requested. The three handlers below follow the same pattern
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeNowPlaying(MutableLiveData<Boolean> NowPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackState(MutableLiveData<AIMPlayerEvent.PlaybackState> PlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(MutableLiveData<Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavourite(MutableLiveData<Boolean> Favourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving mid-pass sets fresh bits
     * and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass works against one consistent model, even
        // if setViewModel runs meanwhile.
        VeltaRioTrackItemVM viewModel = mViewModel;
        Languages.Language.Strings viewModelStrings;
        AIMPlayerEvent.PlaybackState playerStateValue;
        int progressValue;
        int nowPlayingVisibility;
        int favouriteButtonVisibility;
        boolean isFavourite;
        String accessibilityLabel;
        int previewVisibility;
        int nowPlayingOverlayColor;
        String trackTitle;
        String trackArtErrorUrl;
        String nowPlayingLabel;
        String progressColor;
        String blockLabelTextColor;
        Float blockLabelFontSize;
        Float trackArtistFontSize;
        String secondaryBackgroundColor;
        String trackArtistTextColor;
        String trackArtist;
        String trackImageUrl;
        String trackStartTimeStr;
        Integer trackArtErrorRes;
        String trackTitleTextColor;
        Float trackTitleFontSize;
        // 0x3f covers bits 0 to 5, the view model, the full rebind and the four LiveData sources.
        // Only the derived bits can skip this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The options button label comes from the view model strings and is reread only on a
            // model change or full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                } else {
                    viewModelStrings = null;
                }
                if (viewModelStrings != null) {
                    // read viewModel.strings.access_home_more_button
                    accessibilityLabel = viewModelStrings.getAccess_home_more_button();
                } else {
                    accessibilityLabel = null;
                }
            } else {
                viewModelStrings = null;
                accessibilityLabel = null;
            }
            // The track item model is read whenever any source bit is set, because every observed
            // LiveData hangs off it.
            TrackItemVM trackItemVM;
            if (viewModel != null) {
                // read viewModel.trackItemVM
                trackItemVM = viewModel.getTrackItemVM();
            } else {
                trackItemVM = null;
            }
            // Example: if only progress changes, the mask is 0x4. Then 0x36 matches and the
            // playable item is read, 0x32 misses so the player state stays null, and 0x34 matches
            // so progress is read. At the end, only setProgress runs.
            if ((dirtyFlags & 0x36L) != 0) {
                PlayableTrackVM playableItemVM;
                if (trackItemVM != null) {
                    // read viewModel.trackItemVM.playableItemVM
                    playableItemVM = trackItemVM.getPlayableItemVM();
                } else {
                    playableItemVM = null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<AIMPlayerEvent.PlaybackState> playerState;
                    if (playableItemVM != null) {
                        // read viewModel.trackItemVM.playableItemVM.playerState
                        playerState = playableItemVM.getPlayerState();
                    } else {
                        playerState = null;
                    }
                    // Observes the current player-state LiveData in slot 1, replacing the LiveData
                    // previously observed there. Its later changes come back through onFieldChange
                    // case 1. A null LiveData leaves slot 1 with nothing to observe.
                    updateLiveDataRegistration(1, playerState);
                    if (playerState != null) {
                        playerStateValue = playerState.getValue();
                    } else {
                        playerStateValue = null;
                    }
                } else {
                    playerStateValue = null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<Integer> progress;
                    if (playableItemVM != null) {
                        // read viewModel.trackItemVM.playableItemVM.progress
                        progress = playableItemVM.getProgress();
                    } else {
                        progress = null;
                    }
                    updateLiveDataRegistration(2, progress);
                    // A missing LiveData or a null value unboxes to 0.
                    progressValue = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
                playerStateValue = null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> nowPlaying;
                if (trackItemVM != null) {
                    // read viewModel.trackItemVM.nowPlaying
                    nowPlaying = trackItemVM.getNowPlaying();
                } else {
                    nowPlaying = null;
                }
                // Registering in slot 0 makes now-playing changes set bit 0x1 through
                // onChangeNowPlaying.
                updateLiveDataRegistration(0, nowPlaying);
                boolean isNowPlaying = ViewDataBinding.safeUnbox(nowPlaying != null ? nowPlaying.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= isNowPlaying ? 0x80L : 0x40L;
                }
                // A null or false now-playing value hides the label entirely (GONE), so it takes
                // no layout space.
                nowPlayingVisibility = isNowPlaying ? View.VISIBLE : View.GONE;
            } else {
                nowPlayingVisibility = 0;
            }
            // The style, track, strings, colours and favouriting switch are plain getters, not
            // observed. They are reread only when the model changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean hasTrackFavouriting;
                Styles.Style style;
                TrackType track;
                Languages.Language.Strings trackItemStrings;
                PrimaryColor primaryColor;
                Integer overlayColor;
                if (trackItemVM != null) {
                    trackArtErrorRes = trackItemVM.getTrackArtErrorRes();
                    hasTrackFavouriting = trackItemVM.getHasTrackFavouriting();
                    style = trackItemVM.getStyle();
                    track = trackItemVM.getTrack();
                    trackArtErrorUrl = trackItemVM.getTrackArtErrorUrl();
                    trackItemStrings = trackItemVM.getStrings();
                    primaryColor = trackItemVM.getPrimaryColor();
                    overlayColor = trackItemVM.getNowPlayingOverlayColor();
                } else {
                    hasTrackFavouriting = false;
                    trackArtErrorRes = null;
                    style = null;
                    track = null;
                    trackArtErrorUrl = null;
                    trackItemStrings = null;
                    primaryColor = null;
                    overlayColor = null;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= hasTrackFavouriting ? 0x800L : 0x400L;
                }
                // When favouriting is disabled, the like button is GONE, although its drawable and
                // description are still bound.
                favouriteButtonVisibility = hasTrackFavouriting ? View.VISIBLE : View.GONE;
                // A null overlay colour becomes 0, which as an ARGB colour is fully transparent.
                nowPlayingOverlayColor = ViewDataBinding.safeUnbox(overlayColor);
                if (style != null) {
                    blockLabelTextColor = style.getBlockLabelTextColor();
                    blockLabelFontSize = style.getBlockLabelFontSize();
                    trackArtistFontSize = style.getTrackArtistFontSize();
                    trackTitleFontSize = style.getTrackTitleFontSize();
                    secondaryBackgroundColor = style.getSecondaryBackgroundColor();
                    trackArtistTextColor = style.getTrackArtistTextColor();
                    trackTitleTextColor = style.getTrackTitleTextColor();
                } else {
                    trackTitleTextColor = null;
                    blockLabelTextColor = null;
                    blockLabelFontSize = null;
                    trackArtistFontSize = null;
                    trackTitleFontSize = null;
                    secondaryBackgroundColor = null;
                    trackArtistTextColor = null;
                }
                boolean hasPreviewUrl;
                if (track != null) {
                    trackArtist = track.getArtist();
                    trackImageUrl = track.getImageUrl();
                    trackStartTimeStr = track.getStartTimeStr();
                    hasPreviewUrl = track.hasPreviewUrl();
                    trackTitle = track.getTitle();
                } else {
                    hasPreviewUrl = false;
                    trackTitle = null;
                    trackArtist = null;
                    trackImageUrl = null;
                    trackStartTimeStr = null;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= hasPreviewUrl ? 0x2000L : 0x1000L;
                }
                if (trackItemStrings != null) {
                    nowPlayingLabel = trackItemStrings.getSchedule_programme_nowplaying();
                } else {
                    nowPlayingLabel = null;
                }
                if (primaryColor != null) {
                    progressColor = primaryColor.getColor();
                } else {
                    progressColor = null;
                }
                // The preview control is shown only when the track reports a preview URL; a null
                // track hides it.
                previewVisibility = hasPreviewUrl ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied to views, because the apply block uses the same
                // 0x30 test. Views bound from the model keep their previous values during
                // LiveData-only passes.
                favouriteButtonVisibility = 0;
                previewVisibility = 0;
                nowPlayingOverlayColor = 0;
                trackArtErrorRes = null;
                trackTitleTextColor = null;
                trackTitle = null;
                trackArtErrorUrl = null;
                nowPlayingLabel = null;
                progressColor = null;
                blockLabelTextColor = null;
                blockLabelFontSize = null;
                trackArtistFontSize = null;
                trackTitleFontSize = null;
                secondaryBackgroundColor = null;
                trackArtistTextColor = null;
                trackArtist = null;
                trackImageUrl = null;
                trackStartTimeStr = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> favourite;
                if (trackItemVM != null) {
                    // read viewModel.trackItemVM.isFavourite
                    favourite = trackItemVM.isFavourite();
                } else {
                    favourite = null;
                }
                // Registering in slot 3 routes favourite changes to onChangeFavourite (bit 0x8).
                updateLiveDataRegistration(3, favourite);
                isFavourite = ViewDataBinding.safeUnbox(favourite != null ? favourite.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    // The favourite state sets two derived bits at once. True adds 0x8200 (bits 9
                    // and 15: remove label, selected drawable). False or null adds 0x4100 (bits 8
                    // and 14: add label, plain drawable).
                    dirtyFlags |= isFavourite ? 0x8200L : 0x4100L;
                }
            } else {
                isFavourite = false;
            }
        } else {
            // With no source bit set, no apply section below will run, so these values are only
            // placeholders.
            viewModelStrings = null;
            accessibilityLabel = null;
            playerStateValue = null;
            trackImageUrl = null;
            trackArtErrorUrl = null;
            trackArtErrorRes = null;
            trackTitleTextColor = null;
            trackTitle = null;
            nowPlayingLabel = null;
            progressColor = null;
            blockLabelTextColor = null;
            blockLabelFontSize = null;
            trackArtistFontSize = null;
            trackTitleFontSize = null;
            secondaryBackgroundColor = null;
            trackArtistTextColor = null;
            trackArtist = null;
            trackStartTimeStr = null;
            isFavourite = false;
            previewVisibility = 0;
            progressValue = 0;
            nowPlayingVisibility = 0;
            favouriteButtonVisibility = 0;
            nowPlayingOverlayColor = 0;
        }
        int likeSelector = (dirtyFlags & 0x4000L) != 0 ? DrawableIds.aim_like_small_selector : 0;
        int likeSelectorSelected = (dirtyFlags & 0x8000L) != 0 ? DrawableIds.aim_like_small_selector_selected : 0;
        String addToFavouritesLabel;
        String removeFromFavouritesLabel;
        // The strings are reread here because a favourite-only pass (mask 0x8) skipped the 0x30
        // block and left viewModelStrings null. Without this reread, the like button description
        // would be cleared.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                viewModelStrings = viewModel.getStrings();
            }
            addToFavouritesLabel = (dirtyFlags & 0x100L) != 0 && viewModelStrings != null ? viewModelStrings.getAccessibility_add_to_favourites() : null;
            removeFromFavouritesLabel = (dirtyFlags & 0x200L) != 0 && viewModelStrings != null ? viewModelStrings.getAccessibility_remove_from_favourites() : null;
        } else {
            addToFavouritesLabel = null;
            removeFromFavouritesLabel = null;
        }
        String likeContentDescription;
        int likeImageRes;
        // Example: with isFavourite true, the description becomes the remove-from-favourites text
        // and the image becomes the selected like selector.
        if ((dirtyFlags & 0x38L) != 0) {
            likeContentDescription = isFavourite ? removeFromFavouritesLabel : addToFavouritesLabel;
            likeImageRes = isFavourite ? likeSelectorSelected : likeSelector;
        } else {
            likeContentDescription = null;
            likeImageRes = 0;
        }
        // Only a full rebind (bit 0x20) attaches the click listeners and rounds the container's
        // corners, since neither depends on model data.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imgBtLike.setOnClickListener(mCallback6);
            this.imgBtOptions.setOnClickListener(mCallback7);
            ViewUtilsKt.setRoundedCorners(this.mboundView1, Boolean.TRUE, null, null, null);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The drawable and content description are set together, so the visual state and the
            // spoken label of the like button stay in step.
            ImageButtonBindingAdaptersKt.setImageRes(this.imgBtLike, likeImageRes);
            // The content description call is made only when the build SDK level passes this
            // check.
            if (getBuildSdkInt() >= 4) {

                this.imgBtLike.setContentDescription(likeContentDescription);
            }
        }
        // Runs on a model change or full rebind, and pushes all non-observed values at once. Null
        // values from a missing track or style are passed through to the adapters.
        if ((dirtyFlags & 0x30L) != 0) {
            this.imgBtLike.setVisibility(favouriteButtonVisibility);
            ImageUrlAdapter.setImageUrl(this.imgVwArt, trackImageUrl, trackArtErrorUrl, trackArtErrorRes, null, null, null, null, null,
                    null, null);
            BindingAdaptersKt.setBackgroundColor(this.lytTrackInfoWrapper, secondaryBackgroundColor);
            // The preview view gets the view model's strings, not the track item's strings used
            // for the now-playing label.
            TrackPreviewBindingsKt.setStrings(this.mboundView3, viewModelStrings);
            TrackPreviewBindingsKt.setProgressColor(this.mboundView3, progressColor);
            this.mboundView3.setVisibility(previewVisibility);
            TextViewBindingAdapter.setText(this.txtVwNowPlaying, nowPlayingLabel);
            this.txtVwNowPlaying.setBackgroundColor(nowPlayingOverlayColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, blockLabelFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, blockLabelTextColor);
            // As bound, the subtitle and time take the title colour and size from the style, while
            // the title takes the artist colour and size. Changing those style fields changes
            // these views in that pairing.
            TextViewBindingAdapter.setText(this.txtVwSubTitle, trackArtist);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, trackTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, trackTitleFontSize);
            TextViewBindingAdapter.setText(this.txtVwTime, trackStartTimeStr);
            BindingAdaptersKt.setTextColor(this.txtVwTime, trackTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, trackTitleFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, trackTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, trackArtistTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, trackArtistFontSize);
            if (getBuildSdkInt() >= 4) {

                // The options button is described with the view model's more-button string.
                this.imgBtOptions.setContentDescription(accessibilityLabel);
            }
        }
        // Each of the three preview and label updates below runs for its own LiveData bit or a
        // model change. A player-state-only change therefore touches just the playback state.
        if ((dirtyFlags & 0x32L) != 0) {
            TrackPreviewBindingsKt.setPlaybackState(this.mboundView3, playerStateValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TrackPreviewBindingsKt.setProgress(this.mboundView3, progressValue);
        }
        // Only the now-playing visibility follows the LiveData. The label's text and colours are
        // set in the 0x30 block.
        if ((dirtyFlags & 0x31L) != 0) {
            this.txtVwNowPlaying.setVisibility(nowPlayingVisibility);
        }
    }
    /**
     * The source id is the one given to the matching ClickHandler. Each case rereads the current
     * view model and does nothing if it or its track item is null, so a click before binding is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source id 3 comes from the options button.
            case 3: {
                VeltaRioTrackItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.trackItemVM
                TrackItemVM viewModelTrackItemVM = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTrackItemVM = viewModel.getTrackItemVM();
                }
                if (viewModelTrackItemVM != null) {
                    // callback function
                    viewModelTrackItemVM.onMoreOptionSelected();
                }
                break;
            }
            // Source id 2 comes from the like button. The favourite LiveData change that follows
            // reaches the view through slot 3, not through this handler.
            case 2: {
                VeltaRioTrackItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.trackItemVM
                TrackItemVM viewModelTrackItemVM = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTrackItemVM = viewModel.getTrackItemVM();
                }
                if (viewModelTrackItemVM != null) {
                    // callback function
                    viewModelTrackItemVM.toggleFavourite();
                }
                break;
            }
            // Source id 1 comes from the preview view and toggles playback. The resulting player
            // state reaches the preview through slot 1.
            case 1: {
                VeltaRioTrackItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.trackItemVM
                TrackItemVM viewModelTrackItemVM = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTrackItemVM = viewModel.getTrackItemVM();
                }
                if (viewModelTrackItemVM != null) {
                    // callback function
                    viewModelTrackItemVM.onPlaybackToggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trackItemVM.nowPlaying
        flag 1 (0x2L): viewModel.trackItemVM.playableItemVM.playerState
        flag 2 (0x4L): viewModel.trackItemVM.playableItemVM.progress
        flag 3 (0x8L): viewModel.trackItemVM.isFavourite
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): nowPlaying false
        flag 7 (0x80L): nowPlaying true
        flag 8 (0x100L): isFavourite false (add to favourites label)
        flag 9 (0x200L): isFavourite true (remove from favourites label)
        flag 10 (0x400L): hasTrackFavouriting false
        flag 11 (0x800L): hasTrackFavouriting true
        flag 12 (0x1000L): track.hasPreviewUrl false
        flag 13 (0x2000L): track.hasPreviewUrl true
        flag 14 (0x4000L): isFavourite false (aim_like_small_selector)
        flag 15 (0x8000L): isFavourite true (aim_like_small_selector_selected)
    flag mapping end*/
}

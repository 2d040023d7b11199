/*
 * Binds one track row's views to a VeltaRioTrackItemVM and keeps them current. Setting the view
 * model, or a change in one of four observed LiveData values (now playing, player state, progress,
 * favourite), sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and reapplies only the view properties that depend on them. The
 * LiveData sources are observed under local field ids 0 to 3, and onFieldChange maps each id back
 * to a dirty bit from 0x1 to 0x8. Clicks on the like button, the options button and the preview go
 * through ClickHandler instances into _internalCallbackOnClick, which forwards them to whatever
 * TrackItemVM the row holds at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding.callbacks.ClickHandler;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.tracks.TrackType;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;
import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import player.PlayableTrackVM;
import app.binding.ui.ViewUtilsKt;

/**
 * Binds one content-belt track row to a VeltaRioTrackItemVM: title, artist, start time, art, a
 * now-playing label, a like button and a track preview. Clicks on the three buttons are routed
 * back to the item's TrackItemVM.
 */
public class HomeVeltaRioTrackItemViewThemeTwoBinding extends VeltaRioTrackItemBindingBase implements ClickHandler.ClickCallback {

    /**
     * Null because this layout passes no included sub-layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills, so those two views land
     * in slots 10 and 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 is cast to RelativeLayout and slot 11 to LinearLayout in the private
        // constructor, so these ids must stay on views of those types.
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytBtOptionsWrapper, 10);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytTrackInfoWrapper, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Taken from slot 1, not from slot 11, which holds the track info wrapper given to the base
     * class; only this view gets the rounded-corner call on a full bind.
     */
    @NonNull
    private final android.widget.RelativeLayout trackInfoWrapper;
    /**
     * Shown only when the track has a preview URL; it receives strings, progress colour, playback
     * state and progress from executeBindings.
     */
    @NonNull
    private final com.renvolia.templateapp.view.view.TrackPreviewView trackPreview;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Options-button listener, built with source id 3 to match the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Preview listener, built with source id 1 to match the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills an array of 12 slots (0 to 11), which the private
     * constructor then casts to the expected view types.
     */
    public HomeVeltaRioTrackItemViewThemeTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of local field ids (0 to 3) this binding uses for
     * LiveData observation, matching the cases in onFieldChange.
     */
    private HomeVeltaRioTrackItemViewThemeTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.renvolia.framework.mvvvm.view.AIMImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[8]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[9]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
            );
        // Clearing each view's tag after mapping frees the tags that were used to locate the
        // views.
        this.imgBtLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgVwArt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackInfoWrapper = (android.widget.RelativeLayout) bindings[1];
        this.trackInfoWrapper.setTag(null);
        this.trackPreview = (com.renvolia.templateapp.view.view.TrackPreviewView) bindings[3];
        this.trackPreview.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // The listeners must exist before invalidateAll, because the first bind attaches them in
        // its 0x20 branch.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sets exactly 0x20 rather than OR-ing, which replaces any pending bits; every section of
     * executeBindings tests a mask that includes 0x20, so this one bit makes the next pass redo
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is pending; this binding has no child bindings to ask.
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
     * Only BR.viewModel is accepted, and any other id returns false. A value that is not a
     * VeltaRioTrackItemVM under that id fails the cast with ClassCastException.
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
     * Bit 0x10 is part of every mask except the 0x20-only listener block, so a new model re-reads
     * all values and re-registers all four LiveData observers. Listeners are not reattached, and
     * they still reach the new model because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable VeltaRioTrackItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding itself that its viewModel property changed, separate
        // from the rebind of the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings. A true result
     * means a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNowPlayingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onPlayerStateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onFavouriteChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id used when a LiveData value changes as a whole, and
     * marks bit 0x1 so the next pass refreshes the now-playing label's visibility.
     */
    private boolean onNowPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNowPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the next pass only re-reads the player state and pushes it to the preview.
     */
    private boolean onPlayerStateChanged(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelPlayableItemVMPlayerStateGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. For example, a new progress value leaves 0x4 set, so the next pass skips the
     * 0x30 branch, reads playableItemVM under 0x36, re-reads progress under 0x34, and touches only
     * the preview's progress.
     */
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlayableItemVMProgressGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which re-evaluates the like icon and its content description but not its
     * visibility.
     */
    private boolean onFavouriteChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTrackItemVMIsFavouriteGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads everything from the view model into locals first and only then applies values to
     * views, each guarded by the same mask that loaded its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VeltaRioTrackItemVM viewModel = mViewModel;
        Languages.Language.Strings viewModelStrings = null;
        java.lang.String viewModelStringsAccessHomeMoreButton = null;
        AIMPlayerEvent.PlaybackState viewModelPlayableItemVMPlayerStateGetValue = null;
        int viewModelPlayableItemVMProgressGetValue = 0;
        int nowPlayingVisibility = 0;
        int likeVisibility = 0;
        boolean viewModelTrackItemVMIsFavourite = false;
        int trackPreviewVisibility = 0;
        int viewModelTrackItemVMNowPlayingOverlayColor = 0;
        java.lang.Integer viewModelTrackItemVMTrackArtErrorRes = null;
        java.lang.String viewModelTrackItemVMTrackArtErrorUrl = null;
        java.lang.String viewModelTrackItemVMStringsScheduleProgrammeNowplaying = null;
        java.lang.String viewModelTrackItemVMPrimaryColorColor = null;
        java.lang.String viewModelTrackItemVMStyleTrackArtistTextColorInverse = null;
        java.lang.String viewModelTrackItemVMStyleBlockLabelTextColor = null;
        java.lang.String viewModelTrackItemVMStyleTrackTitleTextColorInverse = null;
        java.lang.Float viewModelTrackItemVMStyleBlockLabelFontSize = null;
        java.lang.Float viewModelTrackItemVMStyleTrackArtistFontSize = null;
        java.lang.Float viewModelTrackItemVMStyleTrackTitleFontSize = null;
        java.lang.String viewModelTrackItemVMTrackTitle = null;
        java.lang.String viewModelTrackItemVMTrackArtist = null;
        java.lang.String viewModelTrackItemVMTrackImageUrl = null;
        java.lang.String viewModelTrackItemVMTrackStartTimeStr = null;

        // 0x3f covers source bits 0 to 5; the bits above are derived within this method and never
        // arrive from outside.
        if ((dirtyFlags & 0x3fL) != 0) {
            // viewModel.strings is needed only on a model change or full bind; a favourite-only
            // pass re-reads it further down.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                }
                if (viewModelStrings != null) {
                    // read viewModel.strings.access_home_more_button
                    viewModelStringsAccessHomeMoreButton = viewModelStrings.getAccess_home_more_button();
                }
            }

            // Read on every pass inside this block because each of the sections below starts from
            // trackItemVM, and a null model leaves it null.
            TrackItemVM viewModelTrackItemVM = null;
            if (viewModel != null) {
                // read viewModel.trackItemVM
                viewModelTrackItemVM = viewModel.getTrackItemVM();
            }

            // playableItemVM is fetched only when player state, progress, the model or a full bind
            // is dirty, and both LiveData reads below depend on it.
            if ((dirtyFlags & 0x36L) != 0) {
                PlayableTrackVM viewModelTrackItemVMPlayableItemVM = null;
                if (viewModelTrackItemVM != null) {
                    // read viewModel.trackItemVM.playableItemVM
                    viewModelTrackItemVMPlayableItemVM = viewModelTrackItemVM.getPlayableItemVM();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<AIMPlayerEvent.PlaybackState> viewModelPlayableItemVMPlayerState = null;
                    if (viewModelTrackItemVMPlayableItemVM != null) {
                        // read viewModel.trackItemVM.playableItemVM.playerState
                        viewModelPlayableItemVMPlayerState = viewModelTrackItemVMPlayableItemVM.getPlayerState();
                    }
                    // Observes the player state under id 1 and replaces any earlier LiveData
                    // observed under that id; passing null drops the observation.
                    updateLiveDataRegistration(1, viewModelPlayableItemVMPlayerState);
                    if (viewModelPlayableItemVMPlayerState != null) {
                        // read viewModel.trackItemVM.playableItemVM.playerState.getValue()
                        viewModelPlayableItemVMPlayerStateGetValue = viewModelPlayableItemVMPlayerState.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<java.lang.Integer> viewModelPlayableItemVMProgress = null;
                    if (viewModelTrackItemVMPlayableItemVM != null) {
                        // read viewModel.trackItemVM.playableItemVM.progress
                        viewModelPlayableItemVMProgress = viewModelTrackItemVMPlayableItemVM.getProgress();
                    }
                    updateLiveDataRegistration(2, viewModelPlayableItemVMProgress);
                    // safeUnbox turns a null LiveData or a null value into 0, so the preview gets
                    // progress 0 rather than a null-pointer error.
                    viewModelPlayableItemVMProgressGetValue = ViewDataBinding.safeUnbox(viewModelPlayableItemVMProgress != null ? viewModelPlayableItemVMProgress.getValue() : null);
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> viewModelTrackItemVMNowPlaying = null;
                if (viewModelTrackItemVM != null) {
                    // read viewModel.trackItemVM.nowPlaying
                    viewModelTrackItemVMNowPlaying = viewModelTrackItemVM.getNowPlaying();
                }
                // Id 0 ties this LiveData to onNowPlayingChanged, which sets bit 0x1.
                updateLiveDataRegistration(0, viewModelTrackItemVMNowPlaying);
                // A missing LiveData or a null value unboxes to false, which makes the label GONE.
                boolean isNowPlaying = ViewDataBinding.safeUnbox(viewModelTrackItemVMNowPlaying != null ? viewModelTrackItemVMNowPlaying.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if(isNowPlaying) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                nowPlayingVisibility = isNowPlaying ? View.VISIBLE : View.GONE;
            }

            // Everything read here comes from plain getters that this binding does not observe, so
            // changes to them reach the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelTrackItemVMHasTrackFavouriting = false;
                Styles.Style viewModelTrackItemVMStyle = null;
                TrackType viewModelTrackItemVMTrack = null;
                Languages.Language.Strings viewModelTrackItemVMStrings = null;
                PrimaryColor viewModelTrackItemVMPrimaryColor = null;
                java.lang.Integer viewModelTrackItemVMNowPlayingOverlayColorGetValue = null;
                if (viewModelTrackItemVM != null) {
                    // read viewModel.trackItemVM.trackArtErrorRes
                    viewModelTrackItemVMTrackArtErrorRes = viewModelTrackItemVM.getTrackArtErrorRes();
                    // read viewModel.trackItemVM.hasTrackFavouriting
                    viewModelTrackItemVMHasTrackFavouriting = viewModelTrackItemVM.getHasTrackFavouriting();
                    // read viewModel.trackItemVM.style
                    viewModelTrackItemVMStyle = viewModelTrackItemVM.getStyle();
                    // read viewModel.trackItemVM.track
                    viewModelTrackItemVMTrack = viewModelTrackItemVM.getTrack();
                    // read viewModel.trackItemVM.trackArtErrorUrl
                    viewModelTrackItemVMTrackArtErrorUrl = viewModelTrackItemVM.getTrackArtErrorUrl();
                    // read viewModel.trackItemVM.strings
                    viewModelTrackItemVMStrings = viewModelTrackItemVM.getStrings();
                    // read viewModel.trackItemVM.primaryColor
                    viewModelTrackItemVMPrimaryColor = viewModelTrackItemVM.getPrimaryColor();
                    // read viewModel.trackItemVM.nowPlayingOverlayColor
                    viewModelTrackItemVMNowPlayingOverlayColorGetValue = viewModelTrackItemVM.getNowPlayingOverlayColor();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelTrackItemVMHasTrackFavouriting) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Without track favouriting the like button is GONE, but its icon and description
                // are still set in the 0x38 section.
                likeVisibility = viewModelTrackItemVMHasTrackFavouriting ? View.VISIBLE : View.GONE;
                // A null overlay colour unboxes to 0, which as an ARGB colour is fully
                // transparent.
                viewModelTrackItemVMNowPlayingOverlayColor = ViewDataBinding.safeUnbox(viewModelTrackItemVMNowPlayingOverlayColorGetValue);

                if (viewModelTrackItemVMStyle != null) {
                    // read viewModel.trackItemVM.style.trackArtistTextColorInverse
                    viewModelTrackItemVMStyleTrackArtistTextColorInverse = viewModelTrackItemVMStyle.getTrackArtistTextColorInverse();
                    // read viewModel.trackItemVM.style.blockLabelTextColor
                    viewModelTrackItemVMStyleBlockLabelTextColor = viewModelTrackItemVMStyle.getBlockLabelTextColor();
                    // read viewModel.trackItemVM.style.trackTitleTextColorInverse
                    viewModelTrackItemVMStyleTrackTitleTextColorInverse = viewModelTrackItemVMStyle.getTrackTitleTextColorInverse();
                    // read viewModel.trackItemVM.style.blockLabelFontSize
                    viewModelTrackItemVMStyleBlockLabelFontSize = viewModelTrackItemVMStyle.getBlockLabelFontSize();
                    // read viewModel.trackItemVM.style.trackArtistFontSize
                    viewModelTrackItemVMStyleTrackArtistFontSize = viewModelTrackItemVMStyle.getTrackArtistFontSize();
                    // read viewModel.trackItemVM.style.trackTitleFontSize
                    viewModelTrackItemVMStyleTrackTitleFontSize = viewModelTrackItemVMStyle.getTrackTitleFontSize();
                }

                // Stays false when track is null, so a row without a track hides the preview.
                boolean viewModelTrackItemVMTrackHasPreviewUrl = false;
                if (viewModelTrackItemVMTrack != null) {
                    // read viewModel.trackItemVM.track.artist
                    viewModelTrackItemVMTrackArtist = viewModelTrackItemVMTrack.getArtist();
                    // read viewModel.trackItemVM.track.imageUrl
                    viewModelTrackItemVMTrackImageUrl = viewModelTrackItemVMTrack.getImageUrl();
                    // read viewModel.trackItemVM.track.startTimeStr
                    viewModelTrackItemVMTrackStartTimeStr = viewModelTrackItemVMTrack.getStartTimeStr();
                    // read viewModel.trackItemVM.track.hasPreviewUrl
                    viewModelTrackItemVMTrackHasPreviewUrl = viewModelTrackItemVMTrack.hasPreviewUrl();
                    // read viewModel.trackItemVM.track.title
                    viewModelTrackItemVMTrackTitle = viewModelTrackItemVMTrack.getTitle();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelTrackItemVMTrackHasPreviewUrl) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if (viewModelTrackItemVMStrings != null) {
                    // read viewModel.trackItemVM.strings.schedule_programme_nowplaying
                    viewModelTrackItemVMStringsScheduleProgrammeNowplaying = viewModelTrackItemVMStrings.getSchedule_programme_nowplaying();
                }
                if (viewModelTrackItemVMPrimaryColor != null) {
                    // read viewModel.trackItemVM.primaryColor.color
                    viewModelTrackItemVMPrimaryColorColor = viewModelTrackItemVMPrimaryColor.getColor();
                }
                // Example: a track whose hasPreviewUrl returns false yields GONE, and the preview
                // still receives its strings and colour.
                trackPreviewVisibility = viewModelTrackItemVMTrackHasPreviewUrl ? View.VISIBLE : View.GONE;
            }

            // 0x38 reruns this block for a favourite change, a new model or a full bind.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsFavourite = null;
                if (viewModelTrackItemVM != null) {
                    // read viewModel.trackItemVM.isFavourite
                    viewModelIsFavourite = viewModelTrackItemVM.isFavourite();
                }
                // Id 3 ties the favourite LiveData to onFavouriteChanged and bit 0x8.
                updateLiveDataRegistration(3, viewModelIsFavourite);
                viewModelTrackItemVMIsFavourite = ViewDataBinding.safeUnbox(viewModelIsFavourite != null ? viewModelIsFavourite.getValue() : null);
                // Marks which accessibility string and drawable to load: favourite sets 0x200 and
                // 0x8000, otherwise 0x100 and 0x4000. So only the branch that will be shown is
                // read below.
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelTrackItemVMIsFavourite) {
                            dirtyFlags |= 0x200L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x4000L;
                    }
                }
            }
        }
        // Each drawable id is resolved only when its bit was set above, otherwise 0. For example,
        // a favourite row sets 0x8000 and gets the selected selector.
        int likeSmallSelector = (dirtyFlags & 0x4000L) != 0 ? com.renvolia.templateapp.DrawableIds.aim_like_small_selector : 0;
        int likeSmallSelectorSelected = (dirtyFlags & 0x8000L) != 0 ? com.renvolia.templateapp.DrawableIds.aim_like_small_selector_selected : 0;
        java.lang.String viewModelStringsAccessibilityAddToFavourites = null;
        java.lang.String viewModelStringsAccessibilityRemoveFromFavourites = null;
        // Reached only from the favourite block. viewModel.strings is read again because a
        // favourite-only pass with just 0x8 set skipped the 0x30 branch that loads it.
        if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                }
                // Only the string matching the current favourite state is fetched; the other stays
                // null and is never chosen.
                if ((dirtyFlags & 0x100L) != 0) {

                        if (viewModelStrings != null) {
                            // read viewModel.strings.accessibility_add_to_favourites
                            viewModelStringsAccessibilityAddToFavourites = viewModelStrings.getAccessibility_add_to_favourites();
                        }
                }
                if ((dirtyFlags & 0x200L) != 0) {

                        if (viewModelStrings != null) {
                            // read viewModel.strings.accessibility_remove_from_favourites
                            viewModelStringsAccessibilityRemoveFromFavourites = viewModelStrings.getAccessibility_remove_from_favourites();
                        }
                }
        }
        java.lang.String likeContentDescription = null;
        int likeImageRes = 0;
        // Uses the same mask as the block that set the derived bits, so each ternary picks the
        // value that was actually loaded. Example: isFavourite true gives the
        // remove-from-favourites text and the selected drawable.
        if ((dirtyFlags & 0x38L) != 0) {
            likeContentDescription = viewModelTrackItemVMIsFavourite ? viewModelStringsAccessibilityRemoveFromFavourites : viewModelStringsAccessibilityAddToFavourites;
            likeImageRes = viewModelTrackItemVMIsFavourite ? likeSmallSelectorSelected : likeSmallSelector;
        }
        // Runs only on invalidateAll's 0x20 bit, so listeners and the rounded corners of
        // trackInfoWrapper are applied once and are not redone by setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imgBtLike.setOnClickListener(mCallback2);
            this.imgBtOptions.setOnClickListener(mCallback3);
            ViewUtilsKt.setRoundedCorners(this.trackInfoWrapper, java.lang.Boolean.valueOf(true), null, null, null);
            this.trackPreview.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Icon and description change together, so a screen reader hears the action that the
            // next tap performs.
            com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt.setImageRes(this.imgBtLike, likeImageRes);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imgBtLike.setContentDescription(likeContentDescription);
            }
        }
        // Applies every value loaded in the 0x30 branch; all of them come from the unobserved
        // getters and viewModel.strings.
        if ((dirtyFlags & 0x30L) != 0) {
            this.imgBtLike.setVisibility(likeVisibility);
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelTrackItemVMTrackImageUrl, viewModelTrackItemVMTrackArtErrorUrl, viewModelTrackItemVMTrackArtErrorRes, null, null, null, null, null, null, null);
            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setStrings(this.trackPreview, viewModelStrings);
            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setProgressColor(this.trackPreview, viewModelTrackItemVMPrimaryColorColor);
            this.trackPreview.setVisibility(trackPreviewVisibility);
            TextViewBindingAdapter.setText(this.txtVwNowPlaying, viewModelTrackItemVMStringsScheduleProgrammeNowplaying);
            this.txtVwNowPlaying.setBackgroundColor(viewModelTrackItemVMNowPlayingOverlayColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, viewModelTrackItemVMStyleBlockLabelFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, viewModelTrackItemVMStyleBlockLabelTextColor);
            TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelTrackItemVMTrackArtist);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelTrackItemVMStyleTrackTitleTextColorInverse);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelTrackItemVMStyleTrackTitleFontSize);
            TextViewBindingAdapter.setText(this.txtVwTime, viewModelTrackItemVMTrackStartTimeStr);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTime, viewModelTrackItemVMStyleTrackTitleTextColorInverse);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, viewModelTrackItemVMStyleTrackTitleFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelTrackItemVMTrackTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelTrackItemVMStyleTrackArtistTextColorInverse);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelTrackItemVMStyleTrackArtistFontSize);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(viewModelStringsAccessHomeMoreButton);
            }
        }
        // Only the preview's playback state is touched when the player state alone changes.
        if ((dirtyFlags & 0x32L) != 0) {
            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setPlaybackState(this.trackPreview, viewModelPlayableItemVMPlayerStateGetValue);
        }
        // Only the preview's progress is touched when progress alone changes.
        if ((dirtyFlags & 0x34L) != 0) {
            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setProgress(this.trackPreview, viewModelPlayableItemVMProgressGetValue);
        }
        // Applies the now-playing visibility computed under the same mask, for a LiveData change
        // as well as a new model.
        if ((dirtyFlags & 0x31L) != 0) {
            this.txtVwNowPlaying.setVisibility(nowPlayingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Like button, source id 2. The model is read at click time, so a swapped model gets
            // the click, and a null model or trackItemVM ignores it.
            case 2: {
                VeltaRioTrackItemVM viewModel = mViewModel;
                if (viewModel != null) {
                    TrackItemVM viewModelTrackItemVM = viewModel.getTrackItemVM();
                    if (viewModelTrackItemVM != null) {
                        viewModelTrackItemVM.toggleFavourite();
                    }
                }
                break;
            }
            // Options button, source id 3, with the same null checks before forwarding to
            // onMoreOptionSelected.
            case 3: {
                VeltaRioTrackItemVM viewModel = mViewModel;
                if (viewModel != null) {
                    TrackItemVM viewModelTrackItemVM = viewModel.getTrackItemVM();
                    if (viewModelTrackItemVM != null) {
                        viewModelTrackItemVM.onMoreOptionSelected();
                    }
                }
                break;
            }
            // Track preview, source id 1, which forwards to onPlaybackToggle; the resulting player
            // state and progress come back through LiveData ids 1 and 2.
            case 1: {
                VeltaRioTrackItemVM viewModel = mViewModel;
                if (viewModel != null) {
                    TrackItemVM viewModelTrackItemVM = viewModel.getTrackItemVM();
                    if (viewModelTrackItemVM != null) {
                        viewModelTrackItemVM.onPlaybackToggle();
                    }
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
        flag 6 (0x40L): viewModel.trackItemVM.nowPlaying ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.trackItemVM.nowPlaying ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.strings.accessibility_add_to_favourites
        flag 9 (0x200L): viewModel.strings.accessibility_remove_from_favourites
        flag 10 (0x400L): viewModel.trackItemVM.hasTrackFavouriting ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.trackItemVM.hasTrackFavouriting ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.trackItemVM.track.hasPreviewUrl ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.trackItemVM.track.hasPreviewUrl ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): aim_like_small_selector
        flag 15 (0x8000L): aim_like_small_selector_selected
      flag mapping end*/
}

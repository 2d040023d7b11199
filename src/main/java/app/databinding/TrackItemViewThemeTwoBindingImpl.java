package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.tracks.TrackType;
import com.renvolia.templateapp.view.view.TrackPreviewBindingsKt;
import com.renvolia.templateapp.view.view.TrackPreviewView;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;

import app.databinding.callbacks.ClickHandler;
import app.binding.image.ImageUrlAdapter;
import player.PlayableTrackVM;
import app.binding.ui.ViewUtilsKt;
import app.binding.model.PrimaryColor;

/**
 * Binds one track row to a TrackItemVM. Bits 0x1 to 0x20 are the sources listed at the dirtyFlags
 * field. Bits 0x40 to 0x2000 are derived only inside executeBindings and are never stored back to
 * the field. They come in false/true pairs: preview URL (0x40/0x80), now playing (0x100/0x200),
 * favourite (0x400/0x800) and favouriting support (0x1000/0x2000).
 */
public class TrackItemViewThemeTwoBindingImpl extends TrackItemViewThemeTwoBinding implements ClickHandler.ClickCallback {
    /**
     * There are no included layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lytTrackInfoWrapper has no bound expression, so it is found by id. 11 is its slot in the
        // bindings array, which is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.lytTrackInfoWrapper, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout artFrame;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout nowPlayingContainer;
    @androidx.annotation.NonNull
    private final com.renvolia.templateapp.view.view.TrackPreviewView trackPreview;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;

    public TrackItemViewThemeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 must cover the highest slot used, 11. Every bindings[n] cast below depends on these
        // slot numbers staying in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TrackItemViewThemeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3. They match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (com.renvolia.framework.mvvvm.view.AIMImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
        );
        // mapBindings found these views through their layout tags. Clearing the tags once the
        // views are held in fields leaves the tag free for other code.
        this.imgBtLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgVwArt.setTag(null);
        this.lytBtOptionsWrapper.setTag(null);
        this.artFrame = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0];
        this.artFrame.setTag(null);
        this.nowPlayingContainer = (android.widget.RelativeLayout) bindings[1];
        this.nowPlayingContainer.setTag(null);
        this.trackPreview = (com.renvolia.templateapp.view.view.TrackPreviewView) bindings[3];
        this.trackPreview.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 3);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. 1 is the
        // preview playback toggle on trackPreview, 2 is the favourite toggle on imgBtLike, and 3
        // is more options on lytBtOptionsWrapper.
        mCallback10 = new ClickHandler(this, 2);
        mCallback9 = new ClickHandler(this, 1);
        // Forces a full first bind. The click listeners, aspect ratio and rounded corners are
        // applied only under 0x20, so without this they would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is in every mask tested in executeBindings, so any
            // other pending bits are already covered.
            dirtyFlags = 0x20L;
        }
        // Called after the flag is set and outside the lock. The rebind is scheduled here, not
        // run.
        requestRebind();
    }

    /**
     * Reads under the lock so that flags set from other threads are seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any flag is set until executeBindings takes and clears
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: setVariable(BR.viewModel, null) returns true and clears the row on the next pass.
     * An unrelated id returns false even if its value is null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted. The next pass hides the now-playing label, the like button
     * and the preview (8), sets every text to null and progress to 0, and drops all four LiveData
     * observations.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM ViewModel) {
        // The write happens before the synchronized block. A pass that later takes the flags under
        // the same lock therefore sees this view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask except the 0x20-only block. A new view model therefore rebinds
            // all text, images, visibility and LiveData registrations, but does not reattach
            // listeners.
            dirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding's own properties that viewModel has changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass. The views are not updated inside this call.
        super.requestRebind();
    }

    /**
     * Returning true tells the base class that this change needs a rebind. Returning false ignores
     * it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 nowPlaying, 1
        // isFavourite, 2 progress, 3 player state. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                // The object is the LiveData registered in that slot, so each cast matches the
                // type passed to updateLiveDataRegistration for the same slot.
                return onNowPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onFavouriteChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onPlayerStateChanged((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
        }
        return false;
    }

    private boolean onNowPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNowPlaying, int fieldId) {
        // LiveData changes arrive as BR._all. Only that marks the field dirty and returns true,
        // which schedules a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFavouriteChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavourite, int fieldId) {
        // Same rule as onNowPlayingChanged, marking 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlayableItemVMProgress, int fieldId) {
        // Same rule as onNowPlayingChanged, marking 0x4. Each progress tick lands here, and the
        // 0x34 mask keeps the resulting pass small.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlayerStateChanged(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelPlayableItemVMPlayerState, int fieldId) {
        // Same rule as onNowPlayingChanged, marking 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A change that arrives mid-bind then sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model. If setViewModel runs during the pass,
        // it sets 0x10 again and a further pass follows.
        TrackItemVM viewModel = mViewModel;
        int ViewModelPlayableItemVMProgressSafeUnbox;
        AIMPlayerEvent.PlaybackState ViewModelPlayableItemVMPlayerState;
        int ViewModelNowPlayingVisibility;
        int ViewModelHasTrackFavouritingVisibility;
        boolean ViewModelIsFavourite;
        int ViewModelTrackHasPreviewUrlVisibility;
        int ViewModelNowPlayingOverlayColorSafeUnbox;
        String ViewModelPrimaryColorColor;
        String ViewModelTrackArtist;
        Languages.Language.Strings ViewModelStrings;
        String ViewModelStyleTrackArtistTextColorInverse;
        Integer ViewModelTrackArtErrorRes;
        String ViewModelTrackTitle;
        String ViewModelStartTimeStr;
        String ViewModelStringsAccessHomeMoreButton;
        String ViewModelStringsScheduleProgrammeNowplaying;
        String ViewModelStyleBlockLabelTextColor;
        Float ViewModelStyleBlockLabelFontSize;
        Float ViewModelStyleListTitleFontSize;
        String ViewModelTrackArtErrorUrl;
        String ViewModelTrackImageUrl;
        String ViewModelStyleTrackTitleTextColorInverse;
        Float ViewModelStyleListDescriptionFontSize;
        // 0x3f is any of the six source bits. The derived bits are only set further down, so they
        // cannot trigger this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3c means progress, player state, viewModel or invalidate all. All of these need
            // the playable item view model.
            if ((dirtyFlags & 0x3cL) != 0) {
                PlayableTrackVM ViewModelPlayableItemVM;
                // With no view model or no playable item, progress becomes 0 and the player state
                // becomes null.
                if (viewModel != null) {
                    ViewModelPlayableItemVM = viewModel.getPlayableItemVM();
                } else {
                    ViewModelPlayableItemVM = null;
                }
                // 0x34 means progress, viewModel or invalidate all. For example, a progress tick
                // sets only 0x4, so progress is read again here and the player state block below
                // is skipped.
                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData ViewModelPlayableItemVMProgress;
                    if (ViewModelPlayableItemVM != null) {
                        ViewModelPlayableItemVMProgress = ViewModelPlayableItemVM.getProgress();
                    } else {
                        ViewModelPlayableItemVMProgress = null;
                    }
                    // Moves slot 2 onto the current progress LiveData so a replaced view model no
                    // longer drives this row. Passing null drops the observation.
                    updateLiveDataRegistration(2, ViewModelPlayableItemVMProgress);
                    // safeUnbox turns a missing LiveData or a null value into 0.
                    ViewModelPlayableItemVMProgressSafeUnbox = ViewDataBinding.safeUnbox(ViewModelPlayableItemVMProgress != null
                            ? (Integer) ViewModelPlayableItemVMProgress.getValue() : null);
                } else {
                    // This 0 is not applied, because setProgress below runs only under the same
                    // 0x34 mask. For example, a player state change alone (0x8) reaches here and
                    // leaves the preview's progress as it was.
                    ViewModelPlayableItemVMProgressSafeUnbox = 0;
                }
                // 0x38 means player state, viewModel or invalidate all.
                if ((dirtyFlags & 0x38L) != 0) {
                    LiveData ViewModelPlayableItemVMPlayerStateLiveData;
                    if (ViewModelPlayableItemVM != null) {
                        ViewModelPlayableItemVMPlayerStateLiveData = ViewModelPlayableItemVM.getPlayerState();
                    } else {
                        ViewModelPlayableItemVMPlayerStateLiveData = null;
                    }
                    updateLiveDataRegistration(3, ViewModelPlayableItemVMPlayerStateLiveData);
                    if (ViewModelPlayableItemVMPlayerStateLiveData != null) {
                        ViewModelPlayableItemVMPlayerState = (AIMPlayerEvent.PlaybackState) ViewModelPlayableItemVMPlayerStateLiveData.getValue();
                    } else {
                        ViewModelPlayableItemVMPlayerState = null;
                    }
                } else {
                    // This null is not applied, because setPlaybackState runs only under 0x38. A
                    // progress tick alone (0x4) therefore leaves the shown state untouched.
                    ViewModelPlayableItemVMPlayerState = null;
                }
            } else {
                // These placeholders are never applied. setProgress needs 0x34 and
                // setPlaybackState needs 0x38, and both masks lie inside 0x3c, which was just
                // found clear.
                ViewModelPlayableItemVMProgressSafeUnbox = 0;
                ViewModelPlayableItemVMPlayerState = null;
            }
            // 0x31 means nowPlaying, viewModel or invalidate all.
            long nowPlayingDirtyFlags = dirtyFlags & 0x31L;
            if (nowPlayingDirtyFlags != 0) {
                LiveData ViewModelNowPlaying;
                if (viewModel != null) {
                    ViewModelNowPlaying = viewModel.getNowPlaying();
                } else {
                    ViewModelNowPlaying = null;
                }
                updateLiveDataRegistration(0, ViewModelNowPlaying);
                boolean ViewModelNowPlayingSafeUnbox = ViewDataBinding.safeUnbox(ViewModelNowPlaying != null
                        ? (Boolean) ViewModelNowPlaying.getValue() : null);
                if (nowPlayingDirtyFlags != 0) {
                    dirtyFlags |= ViewModelNowPlayingSafeUnbox ? 0x200L : 0x100L;
                }
                // False, null or missing nowPlaying gives 8 (GONE). True gives 0 (VISIBLE).
                if (!ViewModelNowPlayingSafeUnbox) {
                    ViewModelNowPlayingVisibility = 8;
                } else {
                    ViewModelNowPlayingVisibility = 0;
                }
            } else {
                // This 0 is not applied, because txtVwNowPlaying.setVisibility runs only under the
                // same 0x31 mask.
                ViewModelNowPlayingVisibility = 0;
            }
            // 0x30 means only a new view model or a full invalidation. Track, style, strings and
            // colours come from plain getters that are not observed, so their changes show only
            // after one of those two events.
            long viewModelDirtyFlags = dirtyFlags & 0x30L;
            if (viewModelDirtyFlags != 0) {
                boolean ViewModelHasTrackFavouriting;
                Integer ViewModelNowPlayingOverlayColor;
                PrimaryColor ViewModelPrimaryColor;
                TrackType ViewModelTrack;
                Styles.Style ViewModelStyle;
                if (viewModel != null) {
                    ViewModelHasTrackFavouriting = viewModel.getHasTrackFavouriting();
                    ViewModelNowPlayingOverlayColor = viewModel.getNowPlayingOverlayColor();
                    ViewModelPrimaryColor = viewModel.getPrimaryColor();
                    ViewModelTrack = viewModel.getTrack();
                    ViewModelTrackArtErrorUrl = viewModel.getTrackArtErrorUrl();
                    ViewModelStrings = viewModel.getStrings();
                    ViewModelStyle = viewModel.getStyle();
                    ViewModelTrackArtErrorRes = viewModel.getTrackArtErrorRes();
                } else {
                    ViewModelHasTrackFavouriting = false;
                    ViewModelNowPlayingOverlayColor = null;
                    ViewModelPrimaryColor = null;
                    ViewModelTrack = null;
                    ViewModelTrackArtErrorUrl = null;
                    ViewModelStrings = null;
                    ViewModelStyle = null;
                    ViewModelTrackArtErrorRes = null;
                }
                if (viewModelDirtyFlags != 0) {
                    dirtyFlags |= ViewModelHasTrackFavouriting ? 0x2000L : 0x1000L;
                }
                // The like button is VISIBLE (0) only when the view model supports track
                // favouriting; otherwise it is GONE (8).
                ViewModelHasTrackFavouritingVisibility = ViewModelHasTrackFavouriting ? 0 : 8;
                // A null overlay colour unboxes to 0, which as an ARGB colour is fully
                // transparent.
                ViewModelNowPlayingOverlayColorSafeUnbox = ViewDataBinding.safeUnbox(ViewModelNowPlayingOverlayColor);
                if (ViewModelPrimaryColor != null) {
                    // A missing primary colour object and a null colour both reach
                    // setProgressColor as null.
                    ViewModelPrimaryColorColor = ViewModelPrimaryColor.getColor();
                } else {
                    ViewModelPrimaryColorColor = null;
                }
                boolean ViewModelTrackHasPreviewUrl;
                if (ViewModelTrack != null) {
                    ViewModelTrackArtist = ViewModelTrack.getArtist();
                    ViewModelTrackTitle = ViewModelTrack.getTitle();
                    ViewModelTrackHasPreviewUrl = ViewModelTrack.hasPreviewUrl();
                    ViewModelStartTimeStr = ViewModelTrack.getStartTimeStr();
                    ViewModelTrackImageUrl = ViewModelTrack.getImageUrl();
                } else {
                    ViewModelTrackHasPreviewUrl = false;
                    ViewModelTrackArtist = null;
                    ViewModelTrackImageUrl = null;
                    ViewModelTrackTitle = null;
                    ViewModelStartTimeStr = null;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= ViewModelTrackHasPreviewUrl ? 0x80L : 0x40L;
                }
                if (ViewModelStrings != null) {
                    ViewModelStringsAccessHomeMoreButton = ViewModelStrings.getAccess_home_more_button();
                    ViewModelStringsScheduleProgrammeNowplaying = ViewModelStrings.getSchedule_programme_nowplaying();
                } else {
                    ViewModelStringsAccessHomeMoreButton = null;
                    ViewModelStringsScheduleProgrammeNowplaying = null;
                }
                if (ViewModelStyle != null) {
                    ViewModelStyleBlockLabelTextColor = ViewModelStyle.getBlockLabelTextColor();
                    ViewModelStyleBlockLabelFontSize = ViewModelStyle.getBlockLabelFontSize();
                    ViewModelStyleListTitleFontSize = ViewModelStyle.getListTitleFontSize();
                    ViewModelStyleTrackTitleTextColorInverse = ViewModelStyle.getTrackTitleTextColorInverse();
                    ViewModelStyleListDescriptionFontSize = ViewModelStyle.getListDescriptionFontSize();
                    ViewModelStyleTrackArtistTextColorInverse = ViewModelStyle.getTrackArtistTextColorInverse();
                } else {
                    ViewModelStyleTrackArtistTextColorInverse = null;
                    ViewModelStyleBlockLabelTextColor = null;
                    ViewModelStyleBlockLabelFontSize = null;
                    ViewModelStyleListTitleFontSize = null;
                    ViewModelStyleTrackTitleTextColorInverse = null;
                    ViewModelStyleListDescriptionFontSize = null;
                }
                // The preview control is GONE when the track has no preview URL or there is no
                // track.
                if (ViewModelTrackHasPreviewUrl) {
                    ViewModelTrackHasPreviewUrlVisibility = 0;
                } else {
                    ViewModelTrackHasPreviewUrlVisibility = 8;
                }
            } else {
                // These defaults are not applied, because every view that takes them is set only
                // under the 0x30 mask.
                ViewModelHasTrackFavouritingVisibility = 0;
                ViewModelTrackHasPreviewUrlVisibility = 0;
                ViewModelNowPlayingOverlayColorSafeUnbox = 0;
                ViewModelPrimaryColorColor = null;
                ViewModelTrackArtist = null;
                ViewModelTrackImageUrl = null;
                ViewModelTrackArtErrorUrl = null;
                ViewModelStrings = null;
                ViewModelStyleTrackArtistTextColorInverse = null;
                ViewModelTrackArtErrorRes = null;
                ViewModelTrackTitle = null;
                ViewModelStartTimeStr = null;
                ViewModelStringsAccessHomeMoreButton = null;
                ViewModelStringsScheduleProgrammeNowplaying = null;
                ViewModelStyleBlockLabelTextColor = null;
                ViewModelStyleBlockLabelFontSize = null;
                ViewModelStyleListTitleFontSize = null;
                ViewModelStyleTrackTitleTextColorInverse = null;
                ViewModelStyleListDescriptionFontSize = null;
            }
            // 0x32 means isFavourite, viewModel or invalidate all.
            long isFavouriteDirtyFlags = dirtyFlags & 0x32L;
            if (isFavouriteDirtyFlags != 0) {
                LiveData ViewModelIsFavouriteLiveData;
                if (viewModel != null) {
                    ViewModelIsFavouriteLiveData = viewModel.isFavourite();
                } else {
                    ViewModelIsFavouriteLiveData = null;
                }
                updateLiveDataRegistration(1, ViewModelIsFavouriteLiveData);
                // A missing LiveData or a null value counts as not favourite, which selects the
                // 0x400 icon.
                ViewModelIsFavourite = ViewDataBinding.safeUnbox(ViewModelIsFavouriteLiveData != null
                        ? (Boolean) ViewModelIsFavouriteLiveData.getValue() : null);
                if (isFavouriteDirtyFlags != 0) {
                    if (ViewModelIsFavourite) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                ViewModelIsFavourite = false;
            }
        } else {
            // None of these defaults ever reaches a view. Every mask that applies a value below
            // lies inside 0x3f, so when this branch runs no setter runs either.
            ViewModelIsFavourite = false;
            ViewModelPlayableItemVMPlayerState = null;
            ViewModelTrackHasPreviewUrlVisibility = 0;
            ViewModelPlayableItemVMProgressSafeUnbox = 0;
            ViewModelNowPlayingVisibility = 0;
            ViewModelHasTrackFavouritingVisibility = 0;
            ViewModelNowPlayingOverlayColorSafeUnbox = 0;
            ViewModelPrimaryColorColor = null;
            ViewModelTrackArtist = null;
            ViewModelTrackImageUrl = null;
            ViewModelTrackArtErrorUrl = null;
            ViewModelTrackArtErrorRes = null;
            ViewModelStrings = null;
            ViewModelStyleTrackArtistTextColorInverse = null;
            ViewModelTrackTitle = null;
            ViewModelStartTimeStr = null;
            ViewModelStringsAccessHomeMoreButton = null;
            ViewModelStringsScheduleProgrammeNowplaying = null;
            ViewModelStyleBlockLabelTextColor = null;
            ViewModelStyleBlockLabelFontSize = null;
            ViewModelStyleListTitleFontSize = null;
            ViewModelStyleTrackTitleTextColorInverse = null;
            ViewModelStyleListDescriptionFontSize = null;
        }
        // Example: isFavourite true sets 0x800, so the icon becomes
        // aim_like_small_selector_selected. False sets 0x400 and keeps aim_like_small_selector.
        int ViewModelIsFavouriteIconRes = (dirtyFlags & 0x400L) != 0 ? R.drawable.aim_like_small_selector : 0;
        int ViewModelIsFavouriteSelectedIconRes = (dirtyFlags & 0x800L) != 0 ? R.drawable.aim_like_small_selector_selected : 0;
        // This is the same mask as the isFavourite block, so the icon is set exactly when the
        // favourite value was just read.
        long likeDirtyFlags = dirtyFlags & 0x32L;
        if (likeDirtyFlags != 0) {
            // Exactly one of 0x400 and 0x800 was set above under this mask. The icon is therefore
            // the selected selector when favourite and the plain selector otherwise, never 0.
            if (ViewModelIsFavourite) {
                ViewModelIsFavouriteIconRes = ViewModelIsFavouriteSelectedIconRes;
            }
        } else {
            // The 0 fallback is never applied, because setImageRes below runs under the same mask.
            ViewModelIsFavouriteIconRes = 0;
        }
        // One-time setup runs only on a full invalidation: click listeners, a square 1.0 aspect
        // ratio for the artwork frame, and rounded corners on the now-playing container.
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached once and are not swapped when the view model changes. Clicks
            // still reach the current view model because _internalCallbackOnClick reads mViewModel
            // at click time, not when the listener was attached.
            this.imgBtLike.setOnClickListener(mCallback10);
            this.lytBtOptionsWrapper.setOnClickListener(mCallback11);
            this.artFrame.setAspectRatio(1.0f);
            ViewUtilsKt.setRoundedCorners(this.nowPlayingContainer, Boolean.TRUE, null, null, null);
            this.trackPreview.setOnClickListener(mCallback9);
        }
        if (likeDirtyFlags != 0) {
            ImageButtonBindingAdaptersKt.setImageRes(this.imgBtLike, ViewModelIsFavouriteIconRes);
        }
        // All of these values are null or 0 only when there is no view model or track. Applying
        // them together clears anything left from a previous view model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.imgBtLike.setVisibility(ViewModelHasTrackFavouritingVisibility);
            ImageUrlAdapter.setImageUrl(this.imgVwArt, ViewModelTrackImageUrl, ViewModelTrackArtErrorUrl, ViewModelTrackArtErrorRes,
                    null, null, null, null, null, null, null);
            TrackPreviewBindingsKt.setStrings(this.trackPreview, ViewModelStrings);
            TrackPreviewBindingsKt.setProgressColor(this.trackPreview, ViewModelPrimaryColorColor);
            this.trackPreview.setVisibility(ViewModelTrackHasPreviewUrlVisibility);
            TextViewBindingAdapter.setText(this.txtVwNowPlaying, ViewModelStringsScheduleProgrammeNowplaying);
            BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, ViewModelStyleBlockLabelTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, ViewModelStyleBlockLabelFontSize);
            this.txtVwNowPlaying.setBackgroundColor(ViewModelNowPlayingOverlayColorSafeUnbox);
            TextViewBindingAdapter.setText(this.txtVwSubTitle, ViewModelTrackArtist);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, ViewModelStyleTrackTitleTextColorInverse);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, ViewModelStyleListDescriptionFontSize);
            TextViewBindingAdapter.setText(this.txtVwTime, ViewModelStartTimeStr);
            BindingAdaptersKt.setTextColor(this.txtVwTime, ViewModelStyleTrackTitleTextColorInverse);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, ViewModelStyleListDescriptionFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, ViewModelTrackTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, ViewModelStyleTrackArtistTextColorInverse);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, ViewModelStyleListTitleFontSize);
            // View.setContentDescription exists only from API level 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The options button carries the accessibility label, but clicks are handled by
                // its wrapper, lytBtOptionsWrapper.
                this.imgBtOptions.setContentDescription(ViewModelStringsAccessHomeMoreButton);
            }
        }
        // Player state is pushed only when it, the view model or everything is dirty. A progress
        // tick alone does not resend it.
        if ((dirtyFlags & 0x38L) != 0) {
            TrackPreviewBindingsKt.setPlaybackState(this.trackPreview, ViewModelPlayableItemVMPlayerState);
        }
        // Progress is pushed on its own mask, so frequent progress updates touch only the
        // preview's progress.
        if ((dirtyFlags & 0x34L) != 0) {
            TrackPreviewBindingsKt.setProgress(this.trackPreview, ViewModelPlayableItemVMProgressSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Only the now-playing label is shown or hidden here. nowPlayingContainer's visibility
            // is not bound.
            this.txtVwNowPlaying.setVisibility(ViewModelNowPlayingVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so it cannot change between the null check and the
        // call. With no view model, every click does nothing.
        switch(sourceId) {
            // Each case matches one ClickHandler built in the constructor. Any other sourceId
            // falls through the switch and does nothing.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleFavourite();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlaybackToggle();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1 nowPlaying, 0x2 isFavourite, 0x4 progress, 0x8 player state, 0x10 viewModel, 0x20 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}

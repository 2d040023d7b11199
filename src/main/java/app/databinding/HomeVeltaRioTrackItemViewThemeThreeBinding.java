/*
 * Binds one track row to a VeltaRioTrackItemVM. It fills the title, artist, start time, artwork,
 * style colours and sizes, a now-playing label, a like button and a preview player in views
 * collected by mapBindings, and sends taps back to the row's TrackItemVM. Updates come from
 * setViewModel or from four LiveData values (now playing, player state, progress, favourite),
 * which the base class reports through onFieldChange. Each update ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed.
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

import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.tracks.TrackType;
import com.renvolia.templateapp.view.view.TrackPreviewView;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM;
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;
import app.binding.ui.ViewUtilsKt;
import app.binding.image.ImageUrlAdapter;
import player.PlayableTrackVM;

/**
 * Dirty bit map used throughout: 0x1 nowPlaying, 0x2 playerState, 0x4 progress, 0x8 favourite,
 * 0x10 viewModel, 0x20 full invalidation. Higher bits are set only inside executeBindings to
 * record which side of a boolean was taken, so later steps can pick the matching value.
 */
@SuppressWarnings("unchecked")
public class HomeVeltaRioTrackItemViewThemeThreeBinding extends HomeVeltaRioTrackItemViewThemeThreeBindingBase implements ClickCallback.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an android id, not a binding tag. Their array slots are filled by id
     * lookup during mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 and 12 are the last of the 13 array positions (0 to 12) that mapBindings
        // allocates in the public constructor.
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytImageArtWrapper, 11);
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytBtOptionsWrapper, 12);
    }
    // views
    @NonNull
    private final FrameLayout frameRoot;
    /**
     * Slot 1 of the bindings array. It gets rounded corners on the first full bind.
     */
    @NonNull
    private final RelativeLayout relativeRoot;
    /**
     * Slot 3 of the bindings array. It receives strings, colour, playback state and progress, and
     * its clicks toggle playback.
     */
    @NonNull
    private final TrackPreviewView trackPreview;
    // listeners
    @Nullable
    private final View.OnClickListener playbackClickListener;
    /**
     * Created once in the constructor and attached only when bit 0x20 is set, so a later
     * setViewModel call does not reattach it.
     */
    @Nullable
    private final View.OnClickListener favouriteClickListener;
    @Nullable
    private final View.OnClickListener moreOptionsClickListener;

    /**
     * Public entry point. It walks the inflated view tree once, collecting the tagged views and
     * the two id-only views into a 13-element array that the private constructor unpacks by index.
     */
    public HomeVeltaRioTrackItemViewThemeThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The index used in each cast must match the slot mapBindings assigned to that view. A wrong
     * index would cast the wrong view type and fail at runtime.
     */
    private HomeVeltaRioTrackItemViewThemeThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields. It matches the four localFieldId cases (0 to 3)
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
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
        // Clears the binding tags that mapBindings relied on, so they don't linger as ordinary
        // view tags.
        this.imgBtLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgVwArt.setTag(null);
        this.lytTrackInfoWrapper.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        this.trackPreview = (TrackPreviewView) bindings[3];
        this.trackPreview.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        playbackClickListener = new ClickCallback(this, 1);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on: 1 is playback, 2 is favourite, 3 is more options.
        favouriteClickListener = new ClickCallback(this, 2);
        moreOptionsClickListener = new ClickCallback(this, 3);
        // Must run after the listeners are assigned. The first executeBindings sees bit 0x20 and
        // attaches them, and without it the row would stay blank until a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x20 passes every mask check in executeBindings
                // (0x3f, 0x30, 0x31, 0x32, 0x34, 0x36, 0x38), so one full invalidation refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the all-ones starting value of mDirtyFlags
     * before the constructor calls invalidateAll.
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
     * Generic setter used by data binding infrastructure. Returns false for any variable id other
     * than viewModel, so callers can tell that the variable belongs to another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.renvolia.templateapp.BR.viewModel == variableId) {
            setViewModel((VeltaRioTrackItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model even when it is null. A null model makes executeBindings fall back
     * to nulls, zeros and GONE for the fields it reads.
     */
    @Override
    public void setViewModel(@Nullable VeltaRioTrackItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone reaches every mask in executeBindings except the 0x20-only listener
            // block, so swapping view models re-reads everything without reattaching listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.renvolia.templateapp.BR.viewModel);
        // Only schedules work. The views change later in executeBindings, not during this call.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData emits. localFieldId is the id given to
     * updateLiveDataRegistration: 0 nowPlaying, 1 playerState, 2 progress, 3 favourite.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNowPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 2 :
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeFavourite((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown field id reports no change, so no rebind is triggered.
        return false;
    }
    private boolean onChangeNowPlaying(MutableLiveData<Boolean> NowPlaying, int fieldId) {
        // Only whole-object notifications count. Any other fieldId is ignored and returns false,
        // and the same rule holds in the three handlers below.
        if (fieldId == com.renvolia.templateapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerState(MutableLiveData<AIMPlayerEvent.PlaybackState> PlayerState, int fieldId) {
        if (fieldId == com.renvolia.templateapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(MutableLiveData<Integer> Progress, int fieldId) {
        if (fieldId == com.renvolia.templateapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavourite(MutableLiveData<Boolean> Favourite, int fieldId) {
        if (fieldId == com.renvolia.templateapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. It reads every needed value into locals first, then
     * pushes them to views in blocks guarded by the same masks, so an unrelated change (for
     * example progress only, 0x4) touches just the preview's progress.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means any change that arrives during the
        // rest of this method sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model halfway
        // through a pass.
        VeltaRioTrackItemVM viewModel = mViewModel;
        Languages.Language.Strings strings;
        AIMPlayerEvent.PlaybackState playerStateValue;
        int progressValue;
        Styles.Style style;
        int likeVisibility;
        boolean isFavourite;
        Integer trackArtErrorRes;
        String accessHomeMoreButton;
        int previewVisibility;
        int nowPlayingOverlayColorValue;
        String trackTitle;
        String trackArtErrorUrl;
        String schedule_programme_nowplaying;
        String color;
        String stylesBlockLabelTextColor;
        Float stylesBlockLabelFontSize;
        Float stylesTrackArtistFontSize;
        String stylesTrackArtistTextColor;
        String trackArtist;
        String imageUrl;
        String trackStartTimeStr;
        int nowPlayingVisibility;
        String stylesTrackTitleTextColor;
        Float stylesTrackTitleFontSize;

        // 0x3f covers all six input bits. If none is set, the else branch at the end gives every
        // local a neutral value.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The screen's strings come from the outer view model, so they are re-read only on a
            // model swap or full invalidation (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strings
                    strings = viewModel.getStrings();
                }
                else {
                    strings = null;
                }
                if (strings != null) {
                    // read strings.access_home_more_button
                    accessHomeMoreButton = strings.getAccess_home_more_button();
                }
                else {
                    accessHomeMoreButton = null;
                }
            }
            else {
                // When only LiveData bits changed, strings starts as null here. The block at 531
                // may fetch it again for the like button's description.
                strings = null;
                accessHomeMoreButton = null;
            }
            TrackItemVM trackItemVM;
            if (viewModel != null) {
                // read viewModel.trackItemVM
                trackItemVM = viewModel.getTrackItemVM();
            }
            else {
                trackItemVM = null;
            }
            // 0x36 means player state, progress, model swap or full invalidation. Only those need
            // the PlayableTrackVM at all.
            if ((dirtyFlags & 0x36L) != 0) {
                PlayableTrackVM playableItemVM;
                if (trackItemVM != null) {
                    // read trackItemVM.playableItemVM
                    playableItemVM = trackItemVM.getPlayableItemVM();
                }
                else {
                    playableItemVM = null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<AIMPlayerEvent.PlaybackState> playerState;
                    if (playableItemVM != null) {
                        // read playableItemVM.playerState
                        playerState = playableItemVM.getPlayerState();
                    }
                    else {
                        playerState = null;
                    }
                    // Registering under id 1 replaces any earlier registration, so after a model
                    // swap the old track's player state stops driving this row.
                    updateLiveDataRegistration(1, playerState);
                    if (playerState != null) {
                        playerStateValue = playerState.getValue();
                    }
                    else {
                        playerStateValue = null;
                    }
                }
                else {
                    playerStateValue = null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<Integer> progress;
                    if (playableItemVM != null) {
                        // read playableItemVM.progress
                        progress = playableItemVM.getProgress();
                    }
                    else {
                        progress = null;
                    }
                    updateLiveDataRegistration(2, progress);
                    // safeUnbox turns a null LiveData or a null value into 0, so the preview sees
                    // 0 progress rather than failing on unboxing.
                    progressValue = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
                }
                else {
                    progressValue = 0;
                }
            }
            else {
                progressValue = 0;
                playerStateValue = null;
            }
            // 0x31 means nowPlaying, model swap or full invalidation. A true value shows the label
            // (VISIBLE) and false or null hides it (GONE).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> nowPlaying;
                if (trackItemVM != null) {
                    // read trackItemVM.nowPlaying
                    nowPlaying = trackItemVM.getNowPlaying();
                }
                else {
                    nowPlaying = null;
                }
                // Re-registers field 0 on every pass through here, so a new TrackItemVM's
                // nowPlaying replaces the old one as the source of 0x1 changes.
                updateLiveDataRegistration(0, nowPlaying);
                boolean isNowPlaying = ViewDataBinding.safeUnbox(nowPlaying != null ? nowPlaying.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(isNowPlaying) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read isNowPlaying ? View.VISIBLE : View.GONE
                nowPlayingVisibility = isNowPlaying ? View.VISIBLE : View.GONE;
            }
            else {
                // This default of 0 is never applied. The visibility setter at 618 runs under the
                // same 0x31 mask that computes the real value.
                nowPlayingVisibility = 0;
            }
            // Everything static about the track (texts, artwork, style, colours, the preview and
            // like visibility) changes only with the model, so it is read only under 0x30.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean trackItemVMHasTrackFavouriting;
                TrackType track;
                Languages.Language.Strings trackItemStrings;
                PrimaryColor primaryColor;
                Integer nowPlayingOverlayColor;
                if (trackItemVM != null) {
                    // read trackItemVM.trackArtErrorRes
                    trackArtErrorRes = trackItemVM.getTrackArtErrorRes();
                    // read trackItemVM.hasTrackFavouriting
                    trackItemVMHasTrackFavouriting = trackItemVM.getHasTrackFavouriting();
                    // read trackItemVM.style
                    style = trackItemVM.getStyle();
                    // read trackItemVM.track
                    track = trackItemVM.getTrack();
                    // read trackItemVM.trackArtErrorUrl
                    trackArtErrorUrl = trackItemVM.getTrackArtErrorUrl();
                    // read trackItemVM.strings
                    trackItemStrings = trackItemVM.getStrings();
                    // read trackItemVM.primaryColor
                    primaryColor = trackItemVM.getPrimaryColor();
                    // read trackItemVM.nowPlayingOverlayColor
                    nowPlayingOverlayColor = trackItemVM.getNowPlayingOverlayColor();
                }
                else {
                    trackItemVMHasTrackFavouriting = false;
                    trackArtErrorRes = null;
                    style = null;
                    track = null;
                    trackArtErrorUrl = null;
                    trackItemStrings = null;
                    primaryColor = null;
                    nowPlayingOverlayColor = null;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (trackItemVMHasTrackFavouriting) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read trackItemVMHasTrackFavouriting ? View.VISIBLE : View.GONE
                likeVisibility = trackItemVMHasTrackFavouriting ? View.VISIBLE : View.GONE;
                // A null overlay colour unboxes to 0, which setBackgroundColor at 592 treats as a
                // fully transparent colour int.
                nowPlayingOverlayColorValue = ViewDataBinding.safeUnbox(nowPlayingOverlayColor);

                // A null style leaves every colour and font size null. Those null values are then
                // passed unchanged to the setters at 587 to 603.
                Styles.StyleType stylesType;
                if (style != null) {
                    // read style.blockLabelTextColor
                    stylesBlockLabelTextColor = style.getBlockLabelTextColor();
                    // read style.blockLabelFontSize
                    stylesBlockLabelFontSize = style.getBlockLabelFontSize();
                    // read style.trackArtistFontSize
                    stylesTrackArtistFontSize = style.getTrackArtistFontSize();
                    // read style.trackTitleFontSize
                    stylesTrackTitleFontSize = style.getTrackTitleFontSize();
                    // read style.type
                    stylesType = style.getType();
                    // read style.trackArtistTextColor
                    stylesTrackArtistTextColor = style.getTrackArtistTextColor();
                    // read style.trackTitleTextColor
                    stylesTrackTitleTextColor = style.getTrackTitleTextColor();
                }
                else {
                    stylesType = null;
                    stylesBlockLabelTextColor = null;
                    stylesBlockLabelFontSize = null;
                    stylesTrackArtistFontSize = null;
                    stylesTrackTitleFontSize = null;
                    stylesTrackArtistTextColor = null;
                    stylesTrackTitleTextColor = null;
                }

                // Without a track, hasPreviewUrl defaults to false, so the preview view goes GONE.
                boolean trackHasPreviewUrl;
                if (track != null) {
                    // read track.artist
                    trackArtist = track.getArtist();
                    // read track.imageUrl
                    imageUrl = track.getImageUrl();
                    // read track.startTimeStr
                    trackStartTimeStr = track.getStartTimeStr();
                    // read track.hasPreviewUrl
                    trackHasPreviewUrl = track.hasPreviewUrl();
                    // read track.title
                    trackTitle = track.getTitle();
                }
                else {
                    trackTitle = null;
                    trackArtist = null;
                    imageUrl = null;
                    trackStartTimeStr = null;
                    trackHasPreviewUrl = false;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (trackHasPreviewUrl) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if (trackItemStrings != null) {
                    // read trackItemStrings.schedule_programme_nowplaying
                    schedule_programme_nowplaying = trackItemStrings.getSchedule_programme_nowplaying();
                }
                else {
                    schedule_programme_nowplaying = null;
                }
                if (primaryColor != null) {
                    // read primaryColor.color
                    color = primaryColor.getColor();
                }
                else {
                    color = null;
                }
                // read style.type == StyleType.DARK
                boolean stylesIsDark = stylesType == Styles.StyleType.DARK;
                // read trackHasPreviewUrl ? View.VISIBLE : View.GONE
                previewVisibility = trackHasPreviewUrl ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (stylesIsDark) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                // Values for passes where only LiveData bits changed. The setters that use them
                // sit under the 0x30 block at 582 and don't run on those passes.
                likeVisibility = 0;
                trackArtErrorRes = null;
                previewVisibility = 0;
                nowPlayingOverlayColorValue = 0;
                style = null;
                trackTitle = null;
                trackArtErrorUrl = null;
                schedule_programme_nowplaying = null;
                color = null;
                stylesBlockLabelTextColor = null;
                stylesBlockLabelFontSize = null;
                stylesTrackArtistFontSize = null;
                stylesTrackTitleFontSize = null;
                stylesTrackArtistTextColor = null;
                stylesTrackTitleTextColor = null;
                trackArtist = null;
                imageUrl = null;
                trackStartTimeStr = null;
            }
            // 0x38 means favourite, model swap or full invalidation. The result picks both the
            // icon and the spoken description of the like button.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> favourite;
                if (trackItemVM != null) {
                    // read trackItemVM.favourite
                    favourite = trackItemVM.isFavourite();
                }
                else {
                    favourite = null;
                }
                updateLiveDataRegistration(3, favourite);
                isFavourite = ViewDataBinding.safeUnbox(favourite != null ? favourite.getValue() : null);
                // Example: favourite emits true, so dirtyFlags is 0x8. Here 0x20000 and 0x200 are
                // added, and later the selected drawable and the remove-from-favourites string are
                // chosen.
                if((dirtyFlags & 0x38L) != 0) {
                    if(isFavourite) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                isFavourite = false;
            }
        }
        else {
            // No input bit set. Every local still needs a definite value before the code below
            // reads it.
            strings = null;
            accessHomeMoreButton = null;
            progressValue = 0;
            nowPlayingVisibility = 0;
            likeVisibility = 0;
            isFavourite = false;
            previewVisibility = 0;
            playerStateValue = null;
            nowPlayingOverlayColorValue = 0;
            style = null;
            imageUrl = null;
            trackArtErrorUrl = null;
            trackArtErrorRes = null;
            trackTitle = null;
            schedule_programme_nowplaying = null;
            color = null;
            stylesBlockLabelTextColor = null;
            stylesBlockLabelFontSize = null;
            stylesTrackArtistFontSize = null;
            stylesTrackTitleFontSize = null;
            stylesTrackArtistTextColor = null;
            stylesTrackTitleTextColor = null;
            trackArtist = null;
            trackStartTimeStr = null;
        }
        // Only the resource whose bit was set this pass is resolved. The other resolves to 0 and
        // goes unused by the choice at 557.
        int likeDrawableDefault = (dirtyFlags & 0x10000L) != 0 ? com.renvolia.templateapp.R.drawable.aim_like_small_selector : 0;
        int likeDrawableSelected = (dirtyFlags & 0x20000L) != 0 ? com.renvolia.templateapp.R.drawable.aim_like_small_selector_selected : 0;
        String accessibilityAddToFavourites;
        String accessibilityRemoveFromFavourites;
        // 0x300 is set only when the favourite block ran, so the strings are fetched only when a
        // description is actually needed.
        if ((dirtyFlags & 0x300L) != 0) {
            // Needed on favourite-only passes (0x8), where the 0x30 block was skipped and strings
            // is still null. If the view model is null, strings keeps its earlier value.
            if (viewModel != null) {
                // read viewModel.strings
                strings = viewModel.getStrings();
            }
            // read strings.accessibility_add_to_favourites
            accessibilityAddToFavourites = (dirtyFlags & 0x100L) != 0 && strings != null ? strings.getAccessibility_add_to_favourites() : null;
            // Each string is read only when its bit says that branch was taken. For example, a
            // non-favourite track (0x100) never reads the remove string.
            if ((dirtyFlags & 0x200L) != 0 && strings != null) {
                // read strings.accessibility_remove_from_favourites
                accessibilityRemoveFromFavourites = strings.getAccessibility_remove_from_favourites();
            }
            else {
                accessibilityRemoveFromFavourites = null;
            }
        }
        else {
            accessibilityAddToFavourites = null;
            accessibilityRemoveFromFavourites = null;
        }
        // read style.secondaryBackgroundColor
        String stylesSecondaryBackgroundColor = (dirtyFlags & 0x3000L) != 0 && style != null ? style.getSecondaryBackgroundColor() : null;
        String likeContentDescription;
        int likeDrawable;
        // Both values are only applied at 572 under the same mask, so the null and 0 defaults here
        // never reach the view.
        if ((dirtyFlags & 0x38L) != 0) {
            // read isFavourite ? remove from favourites : add to favourites
            likeContentDescription = isFavourite ? accessibilityRemoveFromFavourites : accessibilityAddToFavourites;
            likeDrawable = isFavourite ? likeDrawableSelected : likeDrawableDefault;
        }
        else {
            likeContentDescription = null;
            likeDrawable = 0;
        }
        // Guarding with 0x30 keeps the background from being overwritten with null on passes where
        // only LiveData changed.
        String trackInfoBackgroundColor = (dirtyFlags & 0x30L) != 0 ? stylesSecondaryBackgroundColor : null;
        // Set only on full invalidation, which the constructor's invalidateAll guarantees once.
        // The listeners read mViewModel when tapped, so they stay valid across model swaps.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.imgBtLike.setOnClickListener(favouriteClickListener);
            this.imgBtOptions.setOnClickListener(moreOptionsClickListener);
            // Only the first argument is set. The three nulls leave the remaining options to the
            // adapter's own handling.
            ViewUtilsKt.setRoundedCorners(this.relativeRoot, Boolean.TRUE, null, null, null);
            this.trackPreview.setOnClickListener(playbackClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt.setImageRes(this.imgBtLike, likeDrawable);
            // setContentDescription is guarded by the build SDK level. On older builds the like
            // button keeps no spoken description.
            if(getBuildSdkInt() >= 4) {
                // api target 4

                this.imgBtLike.setContentDescription(likeContentDescription);
            }
        }
        // Static track content and styling are applied together on model swap or full
        // invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.imgBtLike.setVisibility(likeVisibility);
            // Takes both an error URL and an error resource. When the main image fails, the
            // adapter can fall back to one of them.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, imageUrl, trackArtErrorUrl, trackArtErrorRes, null, null, null, null, null, null, null);
            // The colour is a string from the style, and the framework adapter is responsible for
            // parsing it.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytTrackInfoWrapper, trackInfoBackgroundColor);
            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setStrings(this.trackPreview, strings);
            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setProgressColor(this.trackPreview, color);
            this.trackPreview.setVisibility(previewVisibility);
            TextViewBindingAdapter.setText(this.txtVwNowPlaying, schedule_programme_nowplaying);
            this.txtVwNowPlaying.setBackgroundColor(nowPlayingOverlayColorValue);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, stylesBlockLabelFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, stylesBlockLabelTextColor);
            TextViewBindingAdapter.setText(this.txtVwSubTitle, trackArtist);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, stylesTrackTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, stylesTrackTitleFontSize);
            TextViewBindingAdapter.setText(this.txtVwTime, trackStartTimeStr);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTime, stylesTrackTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, stylesTrackTitleFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, trackTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, stylesTrackArtistTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, stylesTrackArtistFontSize);
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.imgBtOptions.setContentDescription(accessHomeMoreButton);
            }
        }
        // Playback state is pushed alone when only the player-state LiveData changed (0x2),
        // without touching the other views.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setPlaybackState(this.trackPreview, playerStateValue);
        }
        // Progress is applied alone on a 0x4 change, so frequent progress updates don't re-run the
        // text or image setters.
        if ((dirtyFlags & 0x34L) != 0) {
            com.renvolia.templateapp.view.view.TrackPreviewBindingsKt.setProgress(this.trackPreview, progressValue);
        }
        // Visibility is updated here rather than inside the 0x30 block because nowPlaying can
        // change through LiveData (0x1) without a model swap.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.txtVwNowPlaying.setVisibility(nowPlayingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the ClickCallback built in the constructor. An unmatched id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // trackItemVM
                com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM trackItemVM = null;
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied into a local above, so the null check and the later call
                // use the same object even if setViewModel runs concurrently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    trackItemVM = viewModel.getTrackItemVM();


                    // A row without a TrackItemVM ignores the tap rather than throwing.
                    if (trackItemVM != null) {
                        // trackItemVM.onPlaybackToggle()
                        trackItemVM.onPlaybackToggle();
                    }
                }
                break;
            }
            // Favourite taps only ask the view model to toggle. The icon changes later, when the
            // favourite LiveData emits and the 0x38 path rebinds it.
            case 2: {
                // localize variables for thread safety
                // trackItemVM
                com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM trackItemVM = null;
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    trackItemVM = viewModel.getTrackItemVM();


                    if (trackItemVM != null) {
                        // trackItemVM.toggleFavourite()
                        trackItemVM.toggleFavourite();
                    }
                }
                break;
            }
            // Tap on the options button. It follows the same null-guarded path as the other two
            // cases and hands the action to onMoreOptionSelected.
            case 3: {
                // localize variables for thread safety
                // trackItemVM
                com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM trackItemVM = null;
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    trackItemVM = viewModel.getTrackItemVM();


                    if (trackItemVM != null) {
                        // trackItemVM.onMoreOptionSelected()
                        trackItemVM.onMoreOptionSelected();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

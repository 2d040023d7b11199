package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.TrackPreviewBindingsKt;

/**
 * Binds one track row to a TrackItemVM. Bits in dirtyFlags: 0x1 nowPlaying, 0x2 isFavourite, 0x4
 * progress and 0x8 player state (each a LiveData change), 0x10 a new view model, 0x20 a full
 * rebind. Higher bits only record which side of a boolean was taken during one executeBindings
 * pass.
 */
public class TrackItemViewThemeThreeBindingImpl extends TrackItemViewThemeThreeBinding implements callback.ClickCallback.Listener {

    /**
     * Null because no binding of another layout is nested here, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every view in this row is found through its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * These four views are not declared on the base class, so only this class can reach them. They
     * come from indexes 1, 2 and 4, and the root FrameLayout comes from index 0.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout artAspectLayout;
    @NonNull
    private final com.renvolia.templateapp.view.view.TrackPreviewView previewView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionsClickListener;
    @Nullable
    private final android.view.View.OnClickListener previewClickListener;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x20.
     */
    private long dirtyFlags = -1L;

    public TrackItemViewThemeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of views in the row, so bindings holds indexes 0 to 12, and each cast
        // in the next constructor must match the view at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TrackItemViewThemeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // 4 is the number of LiveData slots watched, ids 0 to 3, as used by
        // updateLiveDataRegistration and onFieldChange. The base-class views are passed in its
        // field order, not in index order.
        super(bindingComponent, root, 4
                , (com.renvolia.framework.mvvvm.view.AIMImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[11]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[12]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[10]
        );
        // initialize fields
        this.imgBtLike.setTag(null);
        // Every mapped view has its binding tag cleared once mapBindings has used it to locate the
        // view.
        this.imgBtOptions.setTag(null);
        this.imgVwArt.setTag(null);
        this.lytBtOptionsWrapper.setTag(null);
        this.lytTrackInfoWrapper.setTag(null);
        // bindings[0] is the row's outer FrameLayout, so its cast must change if the layout's root
        // element changes.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.artAspectLayout = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[2];
        this.artAspectLayout.setTag(null);
        this.previewView = (com.renvolia.templateapp.view.view.TrackPreviewView) bindings[4];
        this.previewView.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this instance instead of creating a new one.
        setRootTag(root);
        // listeners
        likeClickListener = new callback.ClickCallback(this, 2);
        // Source ids 1 preview, 2 like and 3 options are the cases in _internalCallbackOnClick; a
        // change here needs the same change there.
        optionsClickListener = new callback.ClickCallback(this, 3);
        previewClickListener = new callback.ClickCallback(this, 1);
        // Invalidate
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x20 is in every mask tested by executeBindings, so it
     * alone forces every value to be recomputed and also the one-time setup.
     */
    @Override
    public void invalidateAll() {
        // Every write to dirtyFlags holds the lock on this, which matches the copy-and-clear at
        // the start of executeBindings.
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views are not touched inside this call.
        super.requestRebind();
    }

    /**
     * True while any bit is pending, including one set by a LiveData change that has not been
     * bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Null passes through the cast and clears the model. A value of another type throws
            // ClassCastException here.
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x10 is raised, so the rebind that follows reads the new
     * model. Bit 0x10 is in every mask except the one-time setup on 0x20.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 nowPlaying, 1 isFavourite,
     * 2 progress, 3 player state. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNowPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFavourite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePlayerState((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises one bit and returns true only for a whole-value change (BR._all); any
     * other field id returns false and requests no rebind.
     */
    private boolean onChangeNowPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNowPlaying, int fieldId) {
        // The LiveData argument is not used. Only the bit is recorded, and executeBindings reads
        // the current value again from the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavourite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerState(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelPlayableItemVMPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlayableItemVMProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and gets its own pass instead of being lost. The locals' defaults of null, 0
     * or false are what the views receive when the view model is null.
     */
    @Override
    protected void executeBindings() {
        // The local shadows the field, so every later |= in this method changes only this copy and
        // never the pending field value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so a setViewModel that arrives during this pass takes effect on the next pass
        // through bit 0x10.
        com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM viewModel = this.viewModel;
        int viewModelProgress = 0;
        com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState viewModelPlayableItemVMPlayerStateAndroidxLifecycleLiveDataGetValue = null;
        // 0 equals View.VISIBLE, but nowPlayingVisibility is applied only under 0x31, where it is
        // always reassigned first. likeVisibility and previewVisibility are likewise always
        // reassigned under 0x30.
        int nowPlayingVisibility = 0;
        int likeVisibility = 0;
        int previewVisibility = 0;
        int nowPlayingOverlayColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavourite = false;
        java.lang.String viewModelPrimaryColorColor = null;
        java.lang.String viewModelTrackArtist = null;
        java.lang.String viewModelTrackImageUrl = null;
        java.lang.String viewModelTrackArtErrorUrl = null;
        Languages.Language.Strings viewModelStrings = null;
        Styles.Style viewModelStyle = null;
        java.lang.Integer viewModelTrackArtErrorRes = null;
        java.lang.String viewModelTrackTitle = null;
        java.lang.String viewModelTrackStartTimeStr = null;
        java.lang.String viewModelStringsAccessHomeMoreButton = null;
        java.lang.String viewModelStringsScheduleProgrammeNowplaying = null;
        java.lang.String viewModelStyleBlockLabelTextColor = null;
        java.lang.Float viewModelStyleBlockLabelFontSize = null;
        java.lang.Float viewModelStyleListTitleFontSize = null;
        java.lang.Float viewModelStyleListDescriptionFontSize = null;
        java.lang.String viewModelStyleTrackTitleTextColorInverse = null;
        java.lang.String viewModelStyleTrackArtistTextColor = null;

        // Every mask tested below is covered by 0x3f or set only inside this block. A pass with
        // none of the six change bits therefore writes to no view.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3c covers progress, player state, a new view model and a full rebind;
            // playableItemVM is read only when one of those needs it.
            if ((dirtyFlags & 0x3cL) != 0) {
                // getPlayableItemVM itself is not observed. A different playable item is picked
                // up, and its LiveData re-registered, only on a pass with one of the 0x3c bits.
                player.PlayableTrackVM viewModelPlayableItemVM = null;

                    if (viewModel != null) {
                        // read viewModel.playableItemVM
                        viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                    }

                // 0x34 is a progress change, a new view model or a full rebind. A missing model,
                // playable item or value ends as progress 0 through safeUnbox.
                if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayableItemVMProgress = null;
                    java.lang.Integer viewModelPlayableItemVMProgressGetValue = null;

                    if (viewModelPlayableItemVM != null) {
                        // read viewModel.playableItemVM.getProgress()
                        viewModelPlayableItemVMProgress = viewModelPlayableItemVM.getProgress();
                    }
                    // Re-points slot 2 at the current progress LiveData, so its later changes
                    // reach onChangeProgress as bit 0x4; a null LiveData leaves the slot
                    // unobserved. Slot numbers here must match the cases in onFieldChange.
                    updateLiveDataRegistration(2, viewModelPlayableItemVMProgress);

                    // A LiveData that has never been set returns null here, which safeUnbox turns
                    // into progress 0.
                    if (viewModelPlayableItemVMProgress != null) {
                        // read viewModel.playableItemVM.getProgress().getValue()
                        viewModelPlayableItemVMProgressGetValue = viewModelPlayableItemVMProgress.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playableItemVM.getProgress().getValue())
                    viewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayableItemVMProgressGetValue);
                }
                // 0x38 is a player state change, a new view model or a full rebind. The state
                // stays null when anything along the chain is null.
                if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.LiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> viewModelPlayableItemVMPlayerState = null;

                    if (viewModelPlayableItemVM != null) {
                        // read viewModel.playableItemVM.getPlayerState()
                        viewModelPlayableItemVMPlayerState = viewModelPlayableItemVM.getPlayerState();
                    }
                    // Slot 3 follows the player state LiveData, and its changes arrive as bit 0x8
                    // through onChangePlayerState.
                    updateLiveDataRegistration(3, viewModelPlayableItemVMPlayerState);

                    if (viewModelPlayableItemVMPlayerState != null) {
                        // read viewModel.playableItemVM.getPlayerState().getValue()
                        viewModelPlayableItemVMPlayerStateAndroidxLifecycleLiveDataGetValue = viewModelPlayableItemVMPlayerState.getValue();
                    }
                }
            }
            // 0x31 is a nowPlaying change, a new view model or a full rebind. A null value unboxes
            // to false, so the label goes GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNowPlaying = null;
                java.lang.Boolean viewModelNowPlayingAndroidxLifecycleLiveDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.nowPlaying
                        viewModelNowPlaying = viewModel.getNowPlaying();
                    }
                    // Slot 0 follows nowPlaying, and its changes arrive as bit 0x1.
                    updateLiveDataRegistration(0, viewModelNowPlaying);


                    if (viewModelNowPlaying != null) {
                        // read viewModel.nowPlaying.getValue()
                        viewModelNowPlayingAndroidxLifecycleLiveDataGetValue = viewModelNowPlaying.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nowPlaying.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNowPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNowPlayingAndroidxLifecycleLiveDataGetValue);
                // This branch bit is set only on the local copy for the current pass (0x800 true,
                // 0x400 false); the field is not touched.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNowPlaying) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelNowPlaying) {
                            nowPlayingVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            nowPlayingVisibility = android.view.View.GONE;
                    }

            }
            // 0x30 is only a new view model or a full rebind. These are plain getters, not
            // observed, so a change inside the model shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelHasTrackFavouriting = false;
                java.lang.Integer viewModelNowPlayingOverlayColor = null;
                app.binding.model.PrimaryColor viewModelPrimaryColor = null;
                com.renvolia.templateapp.core.tracks.TrackType viewModelTrack = null;
                boolean viewModelTrackHasPreviewUrl = false;
                Styles.StyleType viewModelStyleType = null;

                    // With a null model every value below stays false, 0 or null. The like button
                    // and the preview go GONE, and the overlay colour is 0.
                    if (viewModel != null) {
                        // read viewModel.hasTrackFavouriting
                        viewModelHasTrackFavouriting = viewModel.getHasTrackFavouriting();
                        // read viewModel.nowPlayingOverlayColor
                        viewModelNowPlayingOverlayColor = viewModel.getNowPlayingOverlayColor();
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                        // read viewModel.track
                        viewModelTrack = viewModel.getTrack();
                        // read viewModel.trackArtErrorUrl
                        viewModelTrackArtErrorUrl = viewModel.getTrackArtErrorUrl();
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.trackArtErrorRes
                        viewModelTrackArtErrorRes = viewModel.getTrackArtErrorRes();
                    }

                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelHasTrackFavouriting) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if (viewModelHasTrackFavouriting) {
                            likeVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            likeVisibility = android.view.View.GONE;
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nowPlayingOverlayColor)
                        nowPlayingOverlayColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNowPlayingOverlayColor);
                    // A null primaryColor leaves the progress colour null for setProgressColor.
                    if(viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.getColor()
                        viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                    }


                    // A null track leaves title, artist, time and image URL null and hasPreviewUrl
                    // false, which hides the preview.
                    if(viewModelTrack != null) {
                        // read viewModel.track.getArtist()
                        viewModelTrackArtist = viewModelTrack.getArtist();
                        // read viewModel.track.getTitle()
                        viewModelTrackTitle = viewModelTrack.getTitle();
                        // read viewModel.track.hasPreviewUrl()
                        viewModelTrackHasPreviewUrl = viewModelTrack.hasPreviewUrl();
                        // read viewModel.track.getStartTimeStr()
                        viewModelTrackStartTimeStr = viewModelTrack.getStartTimeStr();
                        // read viewModel.track.getImageUrl()
                        viewModelTrackImageUrl = viewModelTrack.getImageUrl();
                    }


                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelTrackHasPreviewUrl) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // A null strings object leaves the now-playing text and the options button's
                    // content description null.
                    if(viewModelStrings != null) {
                        // read viewModel.strings.getAccess_home_more_button()
                        viewModelStringsAccessHomeMoreButton = viewModelStrings.getAccess_home_more_button();
                        // read viewModel.strings.getSchedule_programme_nowplaying()
                        viewModelStringsScheduleProgrammeNowplaying = viewModelStrings.getSchedule_programme_nowplaying();
                    }


                    // A null style leaves every colour and size null and the style type null,
                    // which then takes the non-dark branch.
                    if(viewModelStyle != null) {
                        // read viewModel.style.getBlockLabelTextColor()
                        viewModelStyleBlockLabelTextColor = viewModelStyle.getBlockLabelTextColor();
                        // read viewModel.style.getBlockLabelFontSize()
                        viewModelStyleBlockLabelFontSize = viewModelStyle.getBlockLabelFontSize();
                        // read viewModel.style.getListTitleFontSize()
                        viewModelStyleListTitleFontSize = viewModelStyle.getListTitleFontSize();
                        // read viewModel.style.getTrackTitleTextColorInverse()
                        viewModelStyleTrackTitleTextColorInverse = viewModelStyle.getTrackTitleTextColorInverse();
                        // read viewModel.style.getType()
                        viewModelStyleType = viewModelStyle.getType();
                        // read viewModel.style.getListDescriptionFontSize()
                        viewModelStyleListDescriptionFontSize = viewModelStyle.getListDescriptionFontSize();
                        // read viewModel.style.getTrackArtistTextColor()
                        viewModelStyleTrackArtistTextColor = viewModelStyle.getTrackArtistTextColor();
                    }


                    if (viewModelTrackHasPreviewUrl) {
                            previewVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            previewVisibility = android.view.View.GONE;
                    }
                // 0x2000 means dark; 0x1000 means any other type, including a null style. Either
                // bit enables the secondary background read further down.
                if((dirtyFlags & 0x30L) != 0) {
                    // A reference comparison on the enum constant. A null type falls to the else
                    // branch, so it is never treated as DARK.
                    if(viewModelStyleType == Styles.StyleType.DARK) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            }
            // 0x32 is an isFavourite change, a new view model or a full rebind. A null value
            // unboxes to false.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavourite = null;
                java.lang.Boolean viewModelIsFavouriteAndroidxLifecycleLiveDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isFavourite
                        viewModelIsFavourite = viewModel.isFavourite();
                    }
                    // Slot 1 follows isFavourite, and its changes arrive as bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsFavourite);


                    if (viewModelIsFavourite != null) {
                        // read viewModel.isFavourite.getValue()
                        viewModelIsFavouriteAndroidxLifecycleLiveDataGetValue = viewModelIsFavourite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavourite.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavourite = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavouriteAndroidxLifecycleLiveDataGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavourite) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            }
        }

        int likeImageRes = 0;
        // The unselected selector is used when isFavourite is false (bit 0x100), the selected one
        // when it is true (0x200).
        if ((dirtyFlags & 0x100L) != 0) {
                likeImageRes = DrawableIds.aim_like_small_selector;
        }
        int likeSelectedImageRes = 0;
        // For example, isFavourite true sets 0x200 and not 0x100, so likeImageRes stays 0 until
        // the 0x32 block below replaces it with the selected selector.
        if ((dirtyFlags & 0x200L) != 0) {
                likeSelectedImageRes = DrawableIds.aim_like_small_selector_selected;
        }
        java.lang.String viewModelStyleSecondaryBackgroundColor = null;
        // dark and light styles both use the secondary background colour
        if ((dirtyFlags & 0x3000L) != 0) {
            // A null style still sets 0x1000, so this guard leaves the secondary background null,
            // and the track info background gets null.
            if(viewModelStyle != null) {
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
            }
        }
        // For example, isFavourite holding null unboxes to false, which sets bit 0x100 and gives
        // aim_like_small_selector. The 0 in the else branch never reaches imgBtLike, because
        // setImageRes is guarded by the same 0x32 mask.
        if ((dirtyFlags & 0x32L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavourite) {
                        likeImageRes = likeSelectedImageRes;
                }
        }
        else {
                likeImageRes = 0;
        }
        java.lang.String trackInfoBackgroundColor = null;
        // 0x1000 or 0x2000 is set on every 0x30 pass, so the colour read above is in step with
        // this mask.
        if ((dirtyFlags & 0x30L) != 0) {
            trackInfoBackgroundColor = viewModelStyleSecondaryBackgroundColor;
        }
        // One-time setup on a full rebind only: click listeners, rounded corners on the container,
        // and a 1.0 aspect ratio, which makes the art square. It is not repeated when only the
        // view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

                // Attached only on a full rebind. Replacing the model later keeps the same
                // listeners, which read this.viewModel at click time.
                this.imgBtLike.setOnClickListener(likeClickListener);
                // Options clicks go to the wrapper layout; imgBtOptions itself only gets a content
                // description.
                this.lytBtOptionsWrapper.setOnClickListener(optionsClickListener);
                app.binding.ui.ViewUtilsKt.setRoundedCorners(this.containerLayout, java.lang.Boolean.TRUE, null, null, null);
                this.artAspectLayout.setAspectRatio(1.0F);
                this.previewView.setOnClickListener(previewClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Tied to the 0x32 mask, so the icon changes only through isFavourite or a model
                // change, never from a click directly.
                ImageButtonBindingAdaptersKt.setImageRes(this.imgBtLike, likeImageRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.imgBtLike.setVisibility(likeVisibility);
                // A null track passes a null image URL, while the error URL and error resource
                // still come from the model when it is set.
                app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelTrackImageUrl, viewModelTrackArtErrorUrl, viewModelTrackArtErrorRes, null, null, null, null, null, null, null);
                BindingAdaptersKt.setBackgroundColor(this.lytTrackInfoWrapper, trackInfoBackgroundColor);
                this.previewView.setVisibility(previewVisibility);
                // Receives the whole Strings object, which is null when the model has none.
                TrackPreviewBindingsKt.setStrings(this.previewView, viewModelStrings);
                TrackPreviewBindingsKt.setProgressColor(this.previewView, viewModelPrimaryColorColor);
                TextViewBindingAdapter.setText(this.txtVwNowPlaying, viewModelStringsScheduleProgrammeNowplaying);
                // A null overlay colour from the model arrives here as 0, which is fully
                // transparent.
                this.txtVwNowPlaying.setBackgroundColor(nowPlayingOverlayColor);
                BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, viewModelStyleBlockLabelTextColor);
                AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, viewModelStyleBlockLabelFontSize);
                TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelTrackArtist);
                // The subtitle shows the artist and the title shows the track title. The subtitle
                // and time take trackTitleTextColorInverse, while the title takes
                // trackArtistTextColor.
                BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleTrackTitleTextColorInverse);
                AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStyleListDescriptionFontSize);
                TextViewBindingAdapter.setText(this.txtVwTime, viewModelTrackStartTimeStr);
                BindingAdaptersKt.setTextColor(this.txtVwTime, viewModelStyleTrackTitleTextColorInverse);
                AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, viewModelStyleListDescriptionFontSize);
                TextViewBindingAdapter.setText(this.txtVwTitle, viewModelTrackTitle);
                BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleTrackArtistTextColor);
                AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleListTitleFontSize);
            // setContentDescription exists from API level 4 on.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(viewModelStringsAccessHomeMoreButton);
            }
        }
        // Player state and progress are applied on their own masks, so a LiveData tick updates
        // only the preview, not the whole row.
        if ((dirtyFlags & 0x38L) != 0) {

                // Receives null when the model, its playable item, the LiveData or its value is
                // missing.
                TrackPreviewBindingsKt.setPlaybackState(this.previewView, viewModelPlayableItemVMPlayerStateAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Receives 0 when the model, its playable item, the LiveData or its value is
                // missing.
                TrackPreviewBindingsKt.setProgress(this.previewView, viewModelProgress);
        }
        // Only visibility follows nowPlaying; the label's text and colours are set on the 0x30
        // pass.
        if ((dirtyFlags & 0x31L) != 0) {
                this.txtVwNowPlaying.setVisibility(nowPlayingVisibility);
        }
    }

    // Callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three clicks do nothing while no view model is set, and the clicked view is not
        // used.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM viewModel = this.viewModel;


                // The field is copied to a local first, so the null check and the call below use
                // the same object even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The like icon is not changed here. It follows only the isFavourite LiveData
                    // through bit 0x2.
                    viewModel.toggleFavourite();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 is the listener set on lytBtOptionsWrapper, not on imgBtOptions.
                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 is the listener on previewView. The visible result comes back
                    // through the player state and progress LiveData, bits 0x8 and 0x4.
                    viewModel.onPlaybackToggle();
                }
                break;
            }
        }
    }
}

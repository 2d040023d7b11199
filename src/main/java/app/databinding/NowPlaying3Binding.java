/*
 * Binds a now-playing hero card to a NowPlaying3VM. It resolves the card's views once and observes
 * 27 LiveData sources from the view model and from its current PlayerViewModel. Each source owns
 * one bit of dirtyFlags: its change handler sets that bit, and executeBindings snapshots and
 * clears the bits, recomputes only the dirty derived values and pushes them to the matching views.
 * Setting the view model or calling invalidateAll sets bits that every section tests, so either
 * one refreshes everything. Clicks come back through ClickHandler instances into
 * _internalCallbackOnClick, and the like checkbox writes its checked state back into isFavourite.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.CheckBoxBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.PlayDrawableAdapter;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.framework.utils.view.RoundedCornerType;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying3.NowPlaying3VM;
import app.binding.model.HeroIconColor;
import app.binding.model.PrimaryColor;
import app.databinding.callbacks.ClickHandler;
import app.binding.image.ImageUrlAdapter;
import player.ui.PlayerViewModel;
import app.binding.ui.ViewUtilsKt;

/**
 * Holds the view references passed to NowPlaying3BindingBase, plus the pending-change bits, and
 * reacts to LiveData notifications, view-model changes and clicks. Every read or write of the bits
 * happens under synchronized(this). A notification that arrives while executeBindings runs
 * therefore sets fresh bits in the fields for a later pass and does not touch the snapshot being
 * bound.
 */
public class NowPlaying3Binding extends NowPlaying3BindingBase implements ClickHandler.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * The static block fills it, and mapBindings uses it to place those views at indices 33 to 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Pushes the checkbox state back into viewModel.isFavourite()
    private InverseBindingListener likeCheckedListener = new InverseBindingListener() {
        // Runs when the listener installed by CompoundButtonBindingAdapter.setListeners sees
        // ckBoxLike's checked state change. That covers a user tap and also a change made by
        // setChecked in executeBindings; in the latter case the value already came from
        // isFavourite, so the same value is written back.
        @Override
        public void onChange() {
            boolean likeValue = ckBoxLike.isChecked();
            // Each step stops quietly on null. With no view model, or a null isFavourite LiveData,
            // a tap changes only the checkbox itself.
            NowPlaying3VM vm = NowPlaying3Binding.this.mViewModel;
            if (vm != null) {
                MutableLiveData<Boolean> vmIsFavourite = vm.isFavourite();
                if (vmIsFavourite != null) {
                    // setValue notifies the observer registered under local id 9. That marks bit
                    // 0x200, and the next executeBindings pass calls setChecked with this same
                    // value.
                    vmIsFavourite.setValue(likeValue);
                }
            }
        }
    };

    static {
        // Indices 33 to 36 come after the 33 tagged views at 0 to 32, so together they fill
        // exactly the 37 slots requested in the public constructor.
        sViewsWithIds.put(ViewIds.imgVwOverlay, 33);
        sViewsWithIds.put(ViewIds.lytNowPlayingTrackText, 34);
        sViewsWithIds.put(ViewIds.lytShowText, 35);
        sViewsWithIds.put(ViewIds.lytFooter, 36);
    }

    // Pending-change bits for the observed LiveData fields and derived expressions
    private long dirtyFlags = -1;
    /**
     * Second word of pending bits. executeBindings uses its values 1, 2 and 4 as branch markers
     * for the progress-panel and stopped-state choices, and hasPendingBindings checks it together
     * with dirtyFlags.
     */
    private long dirtyFlags2 = -1;
    /**
     * The five click listeners are built once in the constructor. They are attached only in the
     * setup block of executeBindings, which runs when the invalidate-all bit 0x10000000 is set.
     */
    @Nullable
    private final View.OnClickListener showPlayClickListener;
    @Nullable
    private final View.OnClickListener optionsClickListener;
    @Nullable
    private final View.OnClickListener nowPlayingPlayClickListener;
    @Nullable
    private final View.OnClickListener favouriteClickListener;
    @Nullable
    private final View.OnClickListener defaultPlayClickListener;

    /**
     * Public entry point. mapBindings walks the inflated root and returns 37 views indexed the way
     * the private constructor expects; slots 33 to 36 are found through sViewsWithIds.
     */
    public NowPlaying3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast takes the bindings slot for one view field of NowPlaying3BindingBase. The argument
     * order must match that base constructor, and each index must match the slot mapBindings
     * assigned to that view.
     */
    private NowPlaying3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observed LiveData slots, local field ids 0 to 26, which are the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 27
                , (AIMCheckBox) bindings[25]
                , (AIMImageButton) bindings[24]
                , (AIMImageView) bindings[3]
                , (ImageView) bindings[16]
                , (ImageView) bindings[7]
                , (AIMImageView) bindings[32]
                , (AIMImageView) bindings[11]
                , (AIMImageView) bindings[20]
                , (ImageView) bindings[1]
                , (ImageView) bindings[33]
                , (AIMPlayButton) bindings[31]
                , (AIMImageView) bindings[30]
                , (AIMPlayButton) bindings[10]
                , (AIMImageView) bindings[9]
                , (AIMPlayButton) bindings[19]
                , (AIMImageView) bindings[18]
                , (LinearLayout) bindings[2]
                , (AIMAspectRatioFrameLayout) bindings[15]
                , (AIMAspectRatioFrameLayout) bindings[6]
                , (LinearLayout) bindings[36]
                , (AIMAspectRatioFrameLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[26]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[17]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[35]
                , (AIMHorizontalProgressPanel) bindings[23]
                , (AimTextView) bindings[4]
                , (AimTextView) bindings[28]
                , (AimTextView) bindings[27]
                , (AimTextView) bindings[22]
                , (AimTextView) bindings[21]
                , (AimTextView) bindings[13]
                , (AimTextView) bindings[12]
        );
        // Views 0 to 32 were located by their tags; clearing each tag once its view is placed
        // leaves it null. The four id-mapped views at 33 to 36 are not touched here.
        this.ckBoxLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgVwAreaDot.setTag(null);
        this.imgVwArtShow.setTag(null);
        this.imgVwArtTrack.setTag(null);
        this.imgVwEqualizerDefault.setTag(null);
        this.imgVwEqualizerNowPlaying.setTag(null);
        this.imgVwEqualizerShow.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.imgVwPlayDefault.setTag(null);
        this.imgVwPlayDefaultBG.setTag(null);
        this.imgVwPlayNowPlaying.setTag(null);
        this.imgVwPlayNowPlayingBG.setTag(null);
        this.imgVwPlayShow.setTag(null);
        this.imgVwPlayShowBG.setTag(null);
        this.lytArea.setTag(null);
        this.lytArtShow.setTag(null);
        this.lytArtTrack.setTag(null);
        this.lytHeader.setTag(null);
        this.lytNowPlayingTrack.setTag(null);
        this.lytOnAir.setTag(null);
        this.lytPlayButtonDefault.setTag(null);
        this.lytPlayButtonNowPlaying.setTag(null);
        this.lytPlayButtonShow.setTag(null);
        this.lytShow.setTag(null);
        this.progPanelShow.setTag(null);
        this.txtVwAreaName.setTag(null);
        this.txtVwOnAir.setTag(null);
        this.txtVwOnAirTime.setTag(null);
        this.txtVwShowSubTitle.setTag(null);
        this.txtVwShowTitle.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        showPlayClickListener = new ClickHandler(this, 2);
        // The numbers are the sourceId values that _internalCallbackOnClick switches on. Ids 1, 2
        // and 5 all toggle playback, 3 selects more options and 4 toggles the track favourite.
        optionsClickListener = new ClickHandler(this, 3);
        nowPlayingPlayClickListener = new ClickHandler(this, 1);
        favouriteClickListener = new ClickHandler(this, 4);
        defaultPlayClickListener = new ClickHandler(this, 5);
        // Sets only the invalidate-all bit and schedules a rebind. The first executeBindings pass
        // therefore runs every section, including the one-time listener and layout setup.
        invalidateAll();
    }

    /**
     * Every on...Changed handler follows one rule: only fieldId BR._all marks its bit and returns
     * true to ask for a rebind, and any other fieldId is ignored. The bit always equals 1 << local
     * field id. This one is id 23, bit 0x800000, which controls lytNowPlayingTrack's visibility.
     */
    private boolean onTrackLytVisibleChanged(MutableLiveData<Boolean> trackLytVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 16, bit 0x10000: trackSubTitle is re-read and written to txtVwSubTitle.
     */
    private boolean onTrackSubTitleChanged(MutableLiveData<String> trackSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 20, bit 0x100000: trackTitle is re-read and written to txtVwTitle.
     */
    private boolean onTrackTitleChanged(MutableLiveData<String> trackTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 2, bit 0x4: this one value sets both lytArea's visibility and txtVwAreaName's text.
     */
    private boolean onAreaChanged(MutableLiveData<String> area, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 22, bit 0x400000: switches lytPlayButtonDefault between VISIBLE and GONE.
     */
    private boolean onDefaultPlayButtonVisibleChanged(MutableLiveData<Boolean> defaultPlayButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 17, bit 0x20000: switches lytHeader between rounding only its top corners and rounding
     * all four.
     */
    private boolean onDescriptionAvailableChanged(MutableLiveData<Boolean> descriptionAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 6, bit 0x40. The blur flag shares the hero mask 0x18204140 with the URL, the error URL
     * and the error resource. A change to any one of the four reloads imgVwHeroBackground with the
     * current values of all four.
     */
    private boolean onHeroBackgroundBlurChanged(MutableLiveData<Boolean> heroBackgroundBlur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 21, bit 0x200000, part of the hero mask 0x18204140.
     */
    private boolean onHeroBackgroundErrorResChanged(MutableLiveData<Integer> heroBackgroundErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 8, bit 0x100, part of the hero mask 0x18204140.
     */
    private boolean onHeroBackgroundErrorUrlChanged(MutableLiveData<String> heroBackgroundErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 14, bit 0x4000, part of the hero mask 0x18204140.
     */
    private boolean onHeroBackgroundUrlChanged(MutableLiveData<String> heroBackgroundUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 9, bit 0x200: sets ckBoxLike's checked state. A value written by likeCheckedListener also
     * comes back to the view by this route.
     */
    private boolean onFavouriteChanged(MutableLiveData<Boolean> idFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 4, bit 0x10, inside the progress mask 0x18000031. When live flips, the pass switches
     * which of showProgress and odProgress it reads and observes.
     */
    private boolean onLiveChanged(MutableLiveData<Boolean> live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 0, bit 0x1, inside the progress mask 0x18000031. Its value is read only in a pass where
     * live is false.
     */
    private boolean onOdProgressChanged(MutableLiveData<Integer> odProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 19, bit 0x80000: switches lytOnAir between VISIBLE and INVISIBLE.
     */
    private boolean onOnAirLytVisibleChanged(MutableLiveData<Boolean> onAirLytVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 1, bit 0x2: onAirTime is written to two views, txtVwOnAirTime and txtVwShowSubTitle.
     */
    private boolean onOnAirTimeChanged(MutableLiveData<String> onAirTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 7, bit 0x80. When a different PlayerViewModel arrives, the next pass moves the canPause
     * and playerState observations (ids 10 and 26) onto that object's LiveData.
     */
    private boolean onPlayableItemVMChanged(MutableLiveData<PlayerViewModel> playableItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 10, bit 0x400. It is included only in mask 0x1c000480, so it re-sends the playback state
     * to the three play views without recomputing equalizer or play-icon visibility.
     */
    private boolean onCanPauseChanged(MutableLiveData<Boolean> playableItemVMCanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 26, bit 0x4000000. This is the only observed bit in both player masks, 0x1c000080 and
     * 0x1c000480, so a state change refreshes the icons, the equalizers and their visibility.
     */
    private boolean onPlayerStateChanged(MutableLiveData<AIMPlayerEvent.PlaybackState> playableItemVMPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 18, bit 0x40000: switches progPanelShow between VISIBLE and GONE.
     */
    private boolean onProgressPanelVisibleChanged(MutableLiveData<Boolean> progressPanelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 12, bit 0x1000, paired with the show artwork URL under mask 0x18009000.
     */
    private boolean onShowArtworkErrorUrlChanged(MutableLiveData<String> showArtworkErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 15, bit 0x8000: reloads imgVwArtShow together with its error URL.
     */
    private boolean onShowArtworkUrlChanged(MutableLiveData<String> showArtworkUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 13, bit 0x2000: switches lytShow between VISIBLE and GONE.
     */
    private boolean onShowLytVisibleChanged(MutableLiveData<Boolean> showLytVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 5, bit 0x20. Its value is read only in a pass where live is true.
     */
    private boolean onShowProgressChanged(MutableLiveData<Integer> showProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 25, bit 0x2000000: showTitle is written to both txtVwOnAir and txtVwShowTitle.
     */
    private boolean onShowTitleChanged(MutableLiveData<String> showTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 3, bit 0x8, paired with the track artwork URL under mask 0x19000008.
     */
    private boolean onTrackArtworkErrorUrlChanged(MutableLiveData<String> trackArtworkErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 24, bit 0x1000000: reloads imgVwArtTrack together with its error URL.
     */
    private boolean onTrackArtworkUrlChanged(MutableLiveData<String> trackArtworkUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Id 11, bit 0x800: when false, ckBoxLike becomes GONE rather than merely hidden.
     */
    private boolean onTrackFavouriteVisibleChanged(MutableLiveData<Boolean> trackFavouriteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }

        return false;
    }

    /**
     * Receives the sourceId each ClickHandler was built with and reads mViewModel at click time. A
     * branch does nothing if the view model, its playableItemVM LiveData or that LiveData's
     * current value is null, so a click before setViewModel, or before a player exists, has no
     * effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Ids 1, 2 and 5 belong to the now-playing, show and default play buttons. All three
            // call onPlaybackToggle on the same current PlayerViewModel, so they behave
            // identically.
            case 1: {
                NowPlaying3VM viewModel = this.mViewModel;
                if (viewModel != null) {
                    LiveData<PlayerViewModel> viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                    if (viewModelPlayableItemVM != null) {
                        PlayerViewModel vM = viewModelPlayableItemVM.getValue();
                        if (vM != null) {
                            vM.onPlaybackToggle();
                        }
                    }
                }
                break;
            }
            case 2: {
                NowPlaying3VM viewModel = this.mViewModel;
                if (viewModel != null) {
                    LiveData<PlayerViewModel> viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                    if (viewModelPlayableItemVM != null) {
                        PlayerViewModel vM = viewModelPlayableItemVM.getValue();
                        if (vM != null) {
                            vM.onPlaybackToggle();
                        }
                    }
                }
                break;
            }
            // Id 3 comes from the options image button.
            case 3: {
                NowPlaying3VM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            // Id 4 comes from the like checkbox's click listener. It runs alongside
            // likeCheckedListener, which separately writes the checked state into isFavourite.
            case 4: {
                NowPlaying3VM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onTrackFavouriteToggle();
                }
                break;
            }
            case 5: {
                NowPlaying3VM viewModel = this.mViewModel;
                if (viewModel != null) {
                    LiveData<PlayerViewModel> viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                    if (viewModelPlayableItemVM != null) {
                        PlayerViewModel vM = viewModelPlayableItemVM.getValue();
                        if (vM != null) {
                            vM.onPlaybackToggle();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Rebinds in a fixed order: snapshot the bits, compute each derived value whose inputs are
     * dirty, then write to the views section by section. Every section mask ORs its own observed
     * bits with 0x8000000 (view model set) and 0x10000000 (invalidate all). While computing, the
     * method adds branch bits above bit 28 to the local copy of dirtyFlags, and later steps test
     * some of them to decide which LiveData to read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Both words are read and zeroed in one locked step. A handler that fires during this pass
        // sets bits in the fields, not in the local copy, so hasPendingBindings stays true and
        // that change is bound on a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // Read once for the whole pass. With a null view model every LiveData stays null, which
        // yields null values, 0 or false below.
        NowPlaying3VM viewModel = this.mViewModel;
        float heroBackgroundSize = 0.0F;
        String heroBackgroundErrorUrlValue;
        String heroBackgroundUrlValue;
        boolean isPlaying;
        String showArtworkUrlValue;
        Drawable playDrawableShow;
        Drawable playDrawableNowPlaying;
        int areaVisibility;
        int trackLytVisibility;
        String primaryColorValue;
        String accessHomePauseButton;
        String areaValue;
        boolean isFavouriteValue;
        String trackSubTitleValue;
        int heroIconColorValue;
        boolean liveValue;
        String accessHomeMoreButton;
        boolean isStopped;
        int playButtonTint;
        Drawable playDrawableDefault;
        int heroBackgroundBlurRadius;
        int favouriteVisibility;
        Integer heroBackgroundErrorResValue;
        String trackArtworkErrorUrlValue;
        String accessHomePlayButton;
        String trackArtworkUrlValue;
        String showArtworkErrorUrlValue;
        String homeCarouselOnAirTextColor;
        String homeCarouselShowTextColor;
        Float homeCarouselShowFontSize;
        String showTimeTextColor;
        Float showTimeFontSize;
        String showNameTextColor;
        Float showNameFontSize;
        int onAirLytVisibility;
        String trackTitleValue;
        int progressPanelVisibility;
        int showLytVisibility;
        int defaultPlayButtonVisibility;
        RoundedCornerType headerCornerType;
        Boolean canPauseValue;
        AIMPlayerEvent.PlaybackState playerStateValue;
        String showTitleValue;
        String onAirTimeValue;
        // 0x1fffffff covers the 27 observed bits plus the view-model and invalidate-all bits. If
        // none of them is set, the else branch gives every derived value its default and nothing
        // below is recomputed.
        if ((dirtyFlags & 0x1fffffffL) != 0L) {
            if ((dirtyFlags & 0x18000002L) != 0L) {
                LiveData<String> onAirTime = null;
                if (viewModel != null) {
                    onAirTime = viewModel.getOnAirTime();
                }
                // Ties local id 1 to this LiveData so that its changes reach onOnAirTimeChanged
                // through onFieldChange. Registering null under an id drops the earlier
                // observation held there.
                updateLiveDataRegistration(1, onAirTime);
                onAirTimeValue = onAirTime != null ? onAirTime.getValue() : null;
            } else {
                onAirTimeValue = null;
            }
            // The style-derived values have no observed bit of their own, because primary color,
            // icon color, strings and style come from plain getters. They are recomputed only when
            // the view model is set or everything is invalidated.
            long styleDirty = dirtyFlags & 0x18000000L;
            // -1 is the radius handed to the hero image loader when the image is not blurred. When
            // the hero section runs, only a true blur flag replaces it with 10.
            heroBackgroundBlurRadius = -1;
            if (styleDirty != 0L) {
                PrimaryColor primaryColor = null;
                HeroIconColor heroIconColor = null;
                Languages.Language.Strings strings = null;
                Styles.Style style = null;
                if (viewModel != null) {
                    primaryColor = viewModel.getPrimaryColor();
                    heroIconColor = viewModel.getHeroIconColor();
                    strings = viewModel.getStrings();
                    style = viewModel.getStyle();
                }
                // A null primary color stays null, and a null hero icon color becomes 0; both are
                // passed to the tint adapters unchanged.
                primaryColorValue = primaryColor != null ? primaryColor.getColor() : null;
                heroIconColorValue = heroIconColor != null ? heroIconColor.getColor() : 0;
                if (strings != null) {
                    accessHomePauseButton = strings.getAccess_home_pause_button();
                    accessHomeMoreButton = strings.getAccess_home_more_button();
                    accessHomePlayButton = strings.getAccess_home_play_button();
                } else {
                    accessHomePlayButton = null;
                    accessHomePauseButton = null;
                    accessHomeMoreButton = null;
                }
                Styles.StyleType styleType;
                if (style != null) {
                    showNameTextColor = style.getShowNameTextColor();
                    showTimeTextColor = style.getShowTimeTextColor();
                    showNameFontSize = style.getShowNameFontSize();
                    homeCarouselShowFontSize = style.getHomeCarouselShowFontSize();
                    showTimeFontSize = style.getShowTimeFontSize();
                    homeCarouselShowTextColor = style.getHomeCarouselShowTextColor();
                    homeCarouselOnAirTextColor = style.getHomeCarouselOnAirTextColor();
                    styleType = style.getType();
                } else {
                    styleType = null;
                    showNameTextColor = null;
                    showTimeTextColor = null;
                    showNameFontSize = null;
                    homeCarouselShowFontSize = null;
                    showTimeFontSize = null;
                    homeCarouselShowTextColor = null;
                    homeCarouselOnAirTextColor = null;
                }
                // Any style type other than LIGHT, including a null style, takes the dark branch.
                boolean isLightStyle = styleType == Styles.StyleType.LIGHT;
                if (styleDirty != 0L) {
                    // Records which style branch was taken as branch bits in the local flags.
                    dirtyFlags |= isLightStyle ? 5764906590196989952L : 2882453295098494976L;
                }
                // Light styles get the plain play icon and every other style gets the _dark
                // variant. Each of the three play views loads the chosen drawable through its own
                // view's context.
                playDrawableShow = AppCompatResources.getDrawable(imgVwPlayShow.getContext(),
                        isLightStyle ? DrawableIds.aim_button_playlarge_playicon
                                : DrawableIds.aim_button_playlarge_playicon_dark);
                playDrawableNowPlaying = AppCompatResources.getDrawable(imgVwPlayNowPlaying.getContext(),
                        isLightStyle ? DrawableIds.aim_button_playlarge_playicon
                                : DrawableIds.aim_button_playlarge_playicon_dark);
                // white on light styles, black otherwise
                playButtonTint = isLightStyle ? -1 : -16777216;
                playDrawableDefault = AppCompatResources.getDrawable(imgVwPlayDefault.getContext(),
                        isLightStyle ? DrawableIds.aim_button_playlarge_playicon
                                : DrawableIds.aim_button_playlarge_playicon_dark);
            } else {
                // These defaults never reach a view, because every style write further down uses
                // the same mask, 0x18000000.
                playDrawableDefault = null;
                playDrawableShow = null;
                playDrawableNowPlaying = null;
                playButtonTint = 0;
                primaryColorValue = null;
                heroIconColorValue = 0;
                accessHomePlayButton = null;
                accessHomePauseButton = null;
                accessHomeMoreButton = null;
                showNameTextColor = null;
                showTimeTextColor = null;
                showNameFontSize = null;
                homeCarouselShowFontSize = null;
                showTimeFontSize = null;
                homeCarouselShowTextColor = null;
                homeCarouselOnAirTextColor = null;
            }
            // The area text also decides whether its container is shown.
            long areaDirty = dirtyFlags & 0x18000004L;
            if (areaDirty != 0L) {
                LiveData<String> area = null;
                if (viewModel != null) {
                    area = viewModel.getArea();
                }
                updateLiveDataRegistration(2, area);
                areaValue = area != null ? area.getValue() : null;
                boolean areaMissing = areaValue == null;
                if (areaDirty != 0L) {
                    dirtyFlags |= areaMissing ? 1073741824L : 536870912L;
                }
                // A null area hides lytArea with INVISIBLE, which keeps its space. Any non-null
                // value shows it.
                areaVisibility = areaMissing ? View.INVISIBLE : View.VISIBLE;
            } else {
                areaValue = null;
                areaVisibility = 0;
            }
            // The main URL and the error URL are read and registered together, so the image loader
            // always receives both current values.
            if ((dirtyFlags & 0x19000008L) != 0L) {
                LiveData<String> trackArtworkErrorUrl = null;
                LiveData<String> trackArtworkUrl = null;
                if (viewModel != null) {
                    trackArtworkErrorUrl = viewModel.getTrackArtworkErrorUrl();
                    trackArtworkUrl = viewModel.getTrackArtworkUrl();
                }
                updateLiveDataRegistration(3, trackArtworkErrorUrl);
                updateLiveDataRegistration(24, trackArtworkUrl);
                trackArtworkErrorUrlValue = trackArtworkErrorUrl != null ? trackArtworkErrorUrl.getValue() : null;
                trackArtworkUrlValue = trackArtworkUrl != null ? trackArtworkUrl.getValue() : null;
            } else {
                trackArtworkUrlValue = null;
                trackArtworkErrorUrlValue = null;
            }
            // Mask 0x18000031 groups live, showProgress and odProgress. A change to any of the
            // three re-reads live here, then re-reads only the progress source that live selects.
            long liveDirty = dirtyFlags & 0x18000031L;
            if (liveDirty != 0L) {
                LiveData<Boolean> live = null;
                if (viewModel != null) {
                    live = viewModel.getLive();
                }
                updateLiveDataRegistration(4, live);
                // safeUnbox turns a null value into false, so an unset live flag leads to the
                // odProgress path.
                liveValue = ViewDataBinding.safeUnbox(live != null ? live.getValue() : null);
                if (liveDirty != 0L) {
                    // These two bits carry the live choice to the progress reads after the big
                    // block: 0x1000000000 leads to showProgress, 0x800000000 to odProgress. When
                    // live is true, only showProgress is fetched and registered (id 5); odProgress
                    // is neither read nor re-registered in that pass.
                    if (liveValue) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                liveValue = false;
            }
            // All four hero inputs are read and re-registered whenever any one of them is dirty.
            long heroBackgroundDirty = dirtyFlags & 0x18204140L;
            if (heroBackgroundDirty != 0L) {
                LiveData<Boolean> heroBackgroundBlur = null;
                LiveData<String> heroBackgroundErrorUrl = null;
                LiveData<String> heroBackgroundUrl = null;
                LiveData<Integer> heroBackgroundErrorRes = null;
                if (viewModel != null) {
                    heroBackgroundBlur = viewModel.getHeroBackgroundBlur();
                    heroBackgroundErrorUrl = viewModel.getHeroBackgroundErrorUrl();
                    heroBackgroundUrl = viewModel.getHeroBackgroundUrl();
                    heroBackgroundErrorRes = viewModel.getHeroBackgroundErrorRes();
                }
                updateLiveDataRegistration(6, heroBackgroundBlur);
                updateLiveDataRegistration(8, heroBackgroundErrorUrl);
                updateLiveDataRegistration(14, heroBackgroundUrl);
                updateLiveDataRegistration(21, heroBackgroundErrorRes);
                Boolean heroBackgroundBlurValue = heroBackgroundBlur != null ? heroBackgroundBlur.getValue() : null;
                heroBackgroundErrorUrlValue = heroBackgroundErrorUrl != null ? heroBackgroundErrorUrl.getValue() : null;
                heroBackgroundUrlValue = heroBackgroundUrl != null ? heroBackgroundUrl.getValue() : null;
                heroBackgroundErrorResValue = heroBackgroundErrorRes != null ? heroBackgroundErrorRes.getValue() : null;
                // A null blur value counts as not blurred.
                boolean blurred = ViewDataBinding.safeUnbox(heroBackgroundBlurValue);
                if (heroBackgroundDirty != 0L) {
                    dirtyFlags |= blurred ? 4503603922337792L : 2251801961168896L;
                }
                // Worked case: blur true gives a width and height equal to the
                // hero_background_blurred_image_size dimension in pixels and a radius of 10. Blur
                // false gives -1.0F for both sizes and keeps the radius of -1 from the initialiser
                // above.
                heroBackgroundSize = blurred
                        ? imgVwHeroBackground.getResources().getDimension(DimenIds.hero_background_blurred_image_size)
                        : -1.0F;
                if (blurred) {
                    heroBackgroundBlurRadius = 10;
                }
            } else {
                heroBackgroundErrorUrlValue = null;
                heroBackgroundUrlValue = null;
                heroBackgroundErrorResValue = null;
                heroBackgroundBlurRadius = 0;
            }
            // Player group mask: view model, invalidate all, playerState (0x4000000),
            // playableItemVM (0x80) and canPause (0x400).
            if ((dirtyFlags & 0x1c000480L) != 0L) {
                LiveData<PlayerViewModel> playableItemVM = null;
                if (viewModel != null) {
                    playableItemVM = viewModel.getPlayableItemVM();
                }
                updateLiveDataRegistration(7, playableItemVM);
                // The PlayerViewModel is itself a LiveData value, and canPause and playerState are
                // read from whichever instance is current.
                PlayerViewModel playerViewModel = playableItemVM != null ? playableItemVM.getValue() : null;
                LiveData<Boolean> canPause = null;
                LiveData<AIMPlayerEvent.PlaybackState> playerState = null;
                if (playerViewModel != null) {
                    canPause = playerViewModel.getCanPause();
                    playerState = playerViewModel.getPlayerState();
                }
                // Re-registering ids 10 and 26 on every pass keeps the observation on the current
                // PlayerViewModel. With no player, both ids are registered as null.
                updateLiveDataRegistration(10, canPause);
                updateLiveDataRegistration(26, playerState);
                canPauseValue = canPause != null ? canPause.getValue() : null;
                playerStateValue = playerState != null ? playerState.getValue() : null;
                // Visibility depends on the state alone, so a pass triggered only by canPause (bit
                // 0x400) skips this and leaves isPlaying and isStopped false.
                long playerStateDirty = dirtyFlags & 0x1c000080L;
                if (playerStateDirty != 0L) {
                    // Only PLAYING and STOPPED are matched here. BUFFERING and PAUSED are folded
                    // in later through the not-playing and not-stopped branch bits.
                    isPlaying = playerStateValue == AIMPlayerEvent.PlaybackState.PLAYING;
                    isStopped = playerStateValue == AIMPlayerEvent.PlaybackState.STOPPED;
                    if (playerStateDirty != 0L) {
                        if (isPlaying) {
                            dirtyFlags |= 0x40000000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    // The stopped-branch marker goes into dirtyFlags2: 4 when stopped, 2 when not.
                    // Bit 2 later lets PAUSED also show the play icon.
                    if ((dirtyFlags & 0x1c000080L) != 0L) {
                        if (isStopped) {
                            dirtyFlags2 |= 4L;
                        } else {
                            dirtyFlags2 |= 2L;
                        }
                    }
                } else {
                    isPlaying = false;
                    isStopped = false;
                }
            } else {
                isPlaying = false;
                playerStateValue = null;
                isStopped = false;
                canPauseValue = null;
            }
            // A null isFavourite LiveData or a null value leaves the box unchecked.
            if ((dirtyFlags & 0x18000200L) != 0L) {
                LiveData<Boolean> favourite = null;
                if (viewModel != null) {
                    favourite = viewModel.isFavourite();
                }
                updateLiveDataRegistration(9, favourite);
                isFavouriteValue = ViewDataBinding.safeUnbox(favourite != null ? favourite.getValue() : null);
            } else {
                isFavouriteValue = false;
            }
            long favouriteVisibleDirty = dirtyFlags & 0x18000800L;
            if (favouriteVisibleDirty != 0L) {
                LiveData<Boolean> trackFavouriteVisible = null;
                if (viewModel != null) {
                    trackFavouriteVisible = viewModel.getTrackFavouriteVisible();
                }
                updateLiveDataRegistration(11, trackFavouriteVisible);
                boolean visible = ViewDataBinding.safeUnbox(trackFavouriteVisible != null
                        ? trackFavouriteVisible.getValue() : null);
                if (favouriteVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 274877906944L : 137438953472L;
                }
                // GONE when false or null, so the like box takes no layout space.
                favouriteVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                favouriteVisibility = 0;
            }
            // Show artwork pair, following the same pattern as the track artwork section.
            if ((dirtyFlags & 0x18009000L) != 0L) {
                LiveData<String> showArtworkErrorUrl = null;
                LiveData<String> showArtworkUrl = null;
                if (viewModel != null) {
                    showArtworkErrorUrl = viewModel.getShowArtworkErrorUrl();
                    showArtworkUrl = viewModel.getShowArtworkUrl();
                }
                updateLiveDataRegistration(12, showArtworkErrorUrl);
                updateLiveDataRegistration(15, showArtworkUrl);
                showArtworkErrorUrlValue = showArtworkErrorUrl != null ? showArtworkErrorUrl.getValue() : null;
                showArtworkUrlValue = showArtworkUrl != null ? showArtworkUrl.getValue() : null;
            } else {
                showArtworkErrorUrlValue = null;
                showArtworkUrlValue = null;
            }
            // lytShow is VISIBLE for true and GONE for false or null.
            long showLytDirty = dirtyFlags & 0x18002000L;
            if (showLytDirty != 0L) {
                LiveData<Boolean> showLytVisible = null;
                if (viewModel != null) {
                    showLytVisible = viewModel.getShowLytVisible();
                }
                updateLiveDataRegistration(13, showLytVisible);
                boolean visible = ViewDataBinding.safeUnbox(showLytVisible != null
                        ? showLytVisible.getValue() : null);
                if (showLytDirty != 0L) {
                    dirtyFlags |= visible ? 72057594037927936L : 36028797018963968L;
                }
                showLytVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                showLytVisibility = 0;
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                LiveData<String> trackSubTitle = null;
                if (viewModel != null) {
                    trackSubTitle = viewModel.getTrackSubTitle();
                }
                updateLiveDataRegistration(16, trackSubTitle);
                trackSubTitleValue = trackSubTitle != null ? trackSubTitle.getValue() : null;
            } else {
                trackSubTitleValue = null;
            }
            // Description availability chooses the header's rounded corners.
            long descriptionDirty = dirtyFlags & 0x18020000L;
            if (descriptionDirty != 0L) {
                LiveData<Boolean> descriptionAvailable = null;
                if (viewModel != null) {
                    descriptionAvailable = viewModel.getDescriptionAvailable();
                }
                updateLiveDataRegistration(17, descriptionAvailable);
                boolean available = ViewDataBinding.safeUnbox(descriptionAvailable != null
                        ? descriptionAvailable.getValue() : null);
                if (descriptionDirty != 0L) {
                    dirtyFlags |= available ? 288230376151711744L : 144115188075855872L;
                }
                // True rounds only lytHeader's top corners; false or null rounds all four.
                headerCornerType = available ? RoundedCornerType.TOP_CORNERS : RoundedCornerType.ALL_CORNERS;
            } else {
                headerCornerType = null;
            }
            long progressPanelDirty = dirtyFlags & 0x18040000L;
            if (progressPanelDirty != 0L) {
                LiveData<Boolean> progressPanelVisible = null;
                if (viewModel != null) {
                    progressPanelVisible = viewModel.getProgressPanelVisible();
                }
                updateLiveDataRegistration(18, progressPanelVisible);
                boolean visible = ViewDataBinding.safeUnbox(progressPanelVisible != null
                        ? progressPanelVisible.getValue() : null);
                if (progressPanelDirty != 0L) {
                    if (visible) {
                        // The visible-branch marker goes into dirtyFlags2 bit 1, and the
                        // hidden-branch marker into the top bit of dirtyFlags.
                        dirtyFlags2 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                progressPanelVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                progressPanelVisibility = 0;
            }
            long onAirLytDirty = dirtyFlags & 0x18080000L;
            if (onAirLytDirty != 0L) {
                LiveData<Boolean> onAirLytVisible = null;
                if (viewModel != null) {
                    onAirLytVisible = viewModel.getOnAirLytVisible();
                }
                updateLiveDataRegistration(19, onAirLytVisible);
                boolean visible = ViewDataBinding.safeUnbox(onAirLytVisible != null
                        ? onAirLytVisible.getValue() : null);
                if (onAirLytDirty != 0L) {
                    dirtyFlags |= visible ? 4398046511104L : 2199023255552L;
                }
                // A hidden on-air layout uses INVISIBLE, so it keeps its space, unlike the GONE
                // used for lytShow, progPanelShow and the other boolean layouts.
                onAirLytVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                onAirLytVisibility = 0;
            }
            if ((dirtyFlags & 0x18100000L) != 0L) {
                LiveData<String> trackTitle = null;
                if (viewModel != null) {
                    trackTitle = viewModel.getTrackTitle();
                }
                updateLiveDataRegistration(20, trackTitle);
                trackTitleValue = trackTitle != null ? trackTitle.getValue() : null;
            } else {
                trackTitleValue = null;
            }
            long defaultPlayButtonDirty = dirtyFlags & 0x18400000L;
            if (defaultPlayButtonDirty != 0L) {
                LiveData<Boolean> defaultPlayButtonVisible = null;
                if (viewModel != null) {
                    defaultPlayButtonVisible = viewModel.getDefaultPlayButtonVisible();
                }
                updateLiveDataRegistration(22, defaultPlayButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(defaultPlayButtonVisible != null
                        ? defaultPlayButtonVisible.getValue() : null);
                if (defaultPlayButtonDirty != 0L) {
                    dirtyFlags |= visible ? 70368744177664L : 35184372088832L;
                }
                defaultPlayButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                defaultPlayButtonVisibility = 0;
            }
            long trackLytDirty = dirtyFlags & 0x18800000L;
            if (trackLytDirty != 0L) {
                LiveData<Boolean> trackLytVisible = null;
                if (viewModel != null) {
                    trackLytVisible = viewModel.getTrackLytVisible();
                }
                updateLiveDataRegistration(23, trackLytVisible);
                boolean visible = ViewDataBinding.safeUnbox(trackLytVisible != null
                        ? trackLytVisible.getValue() : null);
                if (trackLytDirty != 0L) {
                    dirtyFlags |= visible ? 17179869184L : 8589934592L;
                }
                trackLytVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                trackLytVisibility = 0;
            }
            // One value shared by the on-air label and the show title.
            if ((dirtyFlags & 0x1a000000L) != 0L) {
                LiveData<String> showTitle = null;
                if (viewModel != null) {
                    showTitle = viewModel.getShowTitle();
                }
                updateLiveDataRegistration(25, showTitle);
                showTitleValue = showTitle != null ? showTitle.getValue() : null;
            } else {
                showTitleValue = null;
            }
        } else {
            // Reached when nothing observed is dirty and neither the view-model bit nor the
            // invalidate-all bit is set. Every value takes its default, and every write below is
            // skipped because each write mask needs at least one of those bits.
            heroBackgroundSize = 0.0F;
            liveValue = false;
            isFavouriteValue = false;
            favouriteVisibility = 0;
            homeCarouselShowTextColor = null;
            playDrawableDefault = null;
            playerStateValue = null;
            playDrawableShow = null;
            playDrawableNowPlaying = null;
            primaryColorValue = null;
            showTimeTextColor = null;
            homeCarouselOnAirTextColor = null;
            homeCarouselShowFontSize = null;
            isStopped = false;
            onAirLytVisibility = 0;
            trackTitleValue = null;
            showTitleValue = null;
            playButtonTint = 0;
            heroBackgroundBlurRadius = 0;
            progressPanelVisibility = 0;
            heroIconColorValue = 0;
            showLytVisibility = 0;
            defaultPlayButtonVisibility = 0;
            headerCornerType = null;
            showArtworkErrorUrlValue = null;
            accessHomePlayButton = null;
            heroBackgroundErrorUrlValue = null;
            accessHomePauseButton = null;
            accessHomeMoreButton = null;
            showNameFontSize = null;
            showNameTextColor = null;
            showTimeFontSize = null;
            heroBackgroundUrlValue = null;
            isPlaying = false;
            trackArtworkUrlValue = null;
            trackArtworkErrorUrlValue = null;
            showArtworkUrlValue = null;
            heroBackgroundErrorResValue = null;
            trackSubTitleValue = null;
            onAirTimeValue = null;
            areaValue = null;
            canPauseValue = null;
            areaVisibility = 0;
            trackLytVisibility = 0;
        }
        Drawable likeSelectedDrawable;
        Drawable likeDrawable;
        // The like drawables come only from resources, so they are loaded on the same trigger as
        // the hero icon color they are tinted with.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            likeSelectedDrawable = ContextCompat.getDrawable(getRoot().getContext(),
                    DrawableIds.aim_like_large_selector_selected);
            likeDrawable = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_large_selector);
        } else {
            likeSelectedDrawable = null;
            likeDrawable = null;
        }
        Integer odProgressValue;
        // Reached only when the live section chose not-live in this pass; otherwise
        // odProgressValue stays null.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            LiveData<Integer> odProgress = null;
            if (viewModel != null) {
                odProgress = viewModel.getOdProgress();
            }
            updateLiveDataRegistration(0, odProgress);
            odProgressValue = odProgress != null ? odProgress.getValue() : null;
        } else {
            odProgressValue = null;
        }
        Integer showProgressValue;
        // Reached only when the live section chose live in this pass; otherwise showProgressValue
        // stays null.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData<Integer> showProgress = null;
            if (viewModel != null) {
                showProgress = viewModel.getShowProgress();
            }
            updateLiveDataRegistration(5, showProgress);
            showProgressValue = showProgress != null ? showProgress.getValue() : null;
        } else {
            showProgressValue = null;
        }
        // Starts true only for BUFFERING in the not-playing branch, and the playback block below
        // adds PLAYING. Trace for BUFFERING: isPlaying false set 0x20000000000000, so this is true
        // and the equalizers show and animate.
        boolean isPlayingOrBuffering = (dirtyFlags & 0x20000000000000L) != 0L
                && playerStateValue == AIMPlayerEvent.PlaybackState.BUFFERING;
        // Starts true only for PAUSED in the not-stopped branch, and STOPPED is added below. Trace
        // for PAUSED: isStopped false set dirtyFlags2 bit 2, so this is true, the play icons show
        // and the equalizers hide.
        boolean isPausedOrStopped = (dirtyFlags2 & 2L) != 0L
                && playerStateValue == AIMPlayerEvent.PlaybackState.PAUSED;
        int progress;
        // Uses the same mask as the live section, so progress is recomputed exactly when live or
        // either progress source changed. A null progress value becomes 0.
        if ((dirtyFlags & 0x18000031L) != 0L) {
            // live shows report show progress, on-demand items their own progress
            progress = ViewDataBinding.safeUnbox(liveValue ? showProgressValue : odProgressValue);
        } else {
            progress = 0;
        }
        long playbackDirty = dirtyFlags & 0x1c000080L;
        int equalizerVisibility;
        int playIconVisibility;
        // Any other state, including null when there is no PlayerViewModel, leaves both flags
        // false and hides the equalizers and the play icons alike.
        if (playbackDirty != 0L) {
            if (isPlaying) {
                isPlayingOrBuffering = true;
            }
            if (isStopped) {
                isPausedOrStopped = true;
            }
            if (playbackDirty != 0L) {
                dirtyFlags |= isPlayingOrBuffering ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x1c000080L) != 0L) {
                dirtyFlags |= isPausedOrStopped ? 1125899906842624L : 562949953421312L;
            }
            // INVISIBLE rather than GONE keeps the space of the equalizer and the play icon
            // reserved while either is hidden.
            equalizerVisibility = isPlayingOrBuffering ? View.VISIBLE : View.INVISIBLE;
            playIconVisibility = isPausedOrStopped ? View.VISIBLE : View.INVISIBLE;
        } else {
            equalizerVisibility = 0;
            playIconVisibility = 0;
            isPlayingOrBuffering = false;
        }
        // Pushes isFavourite into the checkbox. The reverse direction goes through
        // likeCheckedListener.
        if ((dirtyFlags & 0x18000200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(ckBoxLike, isFavouriteValue);
        }
        // One-time setup, keyed only on the invalidate-all bit, so a later setViewModel does not
        // repeat it. It attaches listeners, applies rounding with the darker_gray color, and sets
        // fixed aspect ratios: 1.6 for the show art and header, 1.0 for the track art.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            ckBoxLike.setOnClickListener(favouriteClickListener);
            // Installs likeCheckedListener as the inverse-binding callback for the checked state,
            // with no extra checked-change listener.
            CompoundButtonBindingAdapter.setListeners(ckBoxLike, null, likeCheckedListener);
            imgBtOptions.setOnClickListener(optionsClickListener);
            ViewUtilsKt.setRoundedCorners(imgVwArtShow, Boolean.TRUE, null, null,
                    getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            ViewUtilsKt.setRoundedCorners(imgVwArtTrack, Boolean.TRUE, null, null,
                    getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            ViewUtilsKt.setRoundedCorners(lytArea, Boolean.TRUE, null, null, null);
            lytArtShow.setAspectRatio(1.6F);
            lytArtTrack.setAspectRatio(1.0F);
            lytHeader.setAspectRatio(1.6F);
            lytPlayButtonDefault.setOnClickListener(defaultPlayClickListener);
            lytPlayButtonNowPlaying.setOnClickListener(nowPlayingPlayClickListener);
            lytPlayButtonShow.setOnClickListener(showPlayClickListener);
        }
        if ((dirtyFlags & 0x18000800L) != 0L) {
            ckBoxLike.setVisibility(favouriteVisibility);
        }
        // Style writes: heroIconColor tints the like box and the options button. The primary color
        // tints the area dot, the play backgrounds and the progress panel. playButtonTint colors
        // the equalizers and the play-button backgrounds.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            CheckBoxBindingAdapters.setCheckBoxStateListDrawable(ckBoxLike, likeSelectedDrawable, likeDrawable,
                    Integer.valueOf(heroIconColorValue), Integer.valueOf(heroIconColorValue));
            ImageButtonBindingAdaptersKt.setImageIconColor(imgBtOptions, Integer.valueOf(heroIconColorValue));
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwAreaDot, primaryColorValue);
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwEqualizerDefault, Integer.valueOf(playButtonTint));
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwEqualizerNowPlaying, Integer.valueOf(playButtonTint));
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwEqualizerShow, Integer.valueOf(playButtonTint));
            PlayDrawableAdapter.setPlayDrawable(imgVwPlayDefault, playDrawableDefault);
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwPlayDefaultBG, primaryColorValue);
            PlayDrawableAdapter.setPlayDrawable(imgVwPlayNowPlaying, playDrawableNowPlaying);
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwPlayNowPlayingBG, primaryColorValue);
            PlayDrawableAdapter.setPlayDrawable(imgVwPlayShow, playDrawableShow);
            ImageViewBindingAdaptersKt.setImageIconColor(imgVwPlayShowBG, primaryColorValue);
            BindingAdaptersKt.setBackgroundDrawableTint(lytPlayButtonDefault, Integer.valueOf(playButtonTint));
            BindingAdaptersKt.setBackgroundDrawableTint(lytPlayButtonNowPlaying, Integer.valueOf(playButtonTint));
            BindingAdaptersKt.setBackgroundDrawableTint(lytPlayButtonShow, Integer.valueOf(playButtonTint));
            BindingAdaptersKt.setBackgroundColor(progPanelShow, primaryColorValue);
            BindingAdaptersKt.setTextColor(txtVwAreaName, homeCarouselOnAirTextColor);
            BindingAdaptersKt.setTextColor(txtVwOnAir, homeCarouselShowTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwOnAir, homeCarouselShowFontSize);
            BindingAdaptersKt.setTextColor(txtVwOnAirTime, homeCarouselShowTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwOnAirTime, homeCarouselShowFontSize);
            BindingAdaptersKt.setTextColor(txtVwShowSubTitle, showTimeTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwShowSubTitle, showTimeFontSize);
            BindingAdaptersKt.setTextColor(txtVwShowTitle, showNameTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwShowTitle, showNameFontSize);
            BindingAdaptersKt.setTextColor(txtVwSubTitle, showTimeTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwSubTitle, showTimeFontSize);
            BindingAdaptersKt.setTextColor(txtVwTitle, showNameTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwTitle, showNameFontSize);
            // Only the options button, the show equalizer (pause text) and the show play icon
            // receive content descriptions in this block.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                imgBtOptions.setContentDescription(accessHomeMoreButton);
                imgVwEqualizerShow.setContentDescription(accessHomePauseButton);
                imgVwPlayShow.setContentDescription(accessHomePlayButton);
            }
        }
        // Only the URL and the error URL are given; the adapter's remaining parameters receive
        // null.
        if ((dirtyFlags & 0x18009000L) != 0L) {
            ImageUrlAdapter.setImageUrl(imgVwArtShow, showArtworkUrlValue, showArtworkErrorUrlValue,
                    null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19000008L) != 0L) {
            ImageUrlAdapter.setImageUrl(imgVwArtTrack, trackArtworkUrlValue, trackArtworkErrorUrlValue,
                    null, null, null, null, null, null, null, null);
        }
        // The three play buttons share one playback state, so their equalizers and play icons
        // always switch together.
        if ((dirtyFlags & 0x1c000080L) != 0L) {
            imgVwEqualizerDefault.setVisibility(equalizerVisibility);
            // Animation follows isPlayingOrBuffering, the same flag that sets the equalizers'
            // visibility.
            ImageViewBindingAdaptersKt.setAnimate(imgVwEqualizerDefault, isPlayingOrBuffering, Boolean.FALSE);
            imgVwEqualizerNowPlaying.setVisibility(equalizerVisibility);
            ImageViewBindingAdaptersKt.setAnimate(imgVwEqualizerNowPlaying, isPlayingOrBuffering, Boolean.FALSE);
            imgVwEqualizerShow.setVisibility(equalizerVisibility);
            ImageViewBindingAdaptersKt.setAnimate(imgVwEqualizerShow, isPlayingOrBuffering, Boolean.FALSE);
            imgVwPlayDefault.setVisibility(playIconVisibility);
            imgVwPlayNowPlaying.setVisibility(playIconVisibility);
            imgVwPlayShow.setVisibility(playIconVisibility);
        }
        // Passes the blur radius, and the size computed in the hero section for both width and
        // height.
        if ((dirtyFlags & 0x18204140L) != 0L) {
            ImageUrlAdapter.setImageUrl(imgVwHeroBackground, heroBackgroundUrlValue, heroBackgroundErrorUrlValue,
                    heroBackgroundErrorResValue, heroBackgroundBlurRadius, heroBackgroundSize, heroBackgroundSize,
                    null, null, null, null);
        }
        // Also runs for canPause-only changes (bit 0x400), which the visibility block above skips.
        if ((dirtyFlags & 0x1c000480L) != 0L) {
            PlayDrawableAdapter.setPlaybackState(imgVwPlayDefault, playerStateValue, canPauseValue);
            PlayDrawableAdapter.setPlaybackState(imgVwPlayNowPlaying, playerStateValue, canPauseValue);
            PlayDrawableAdapter.setPlaybackState(imgVwPlayShow, playerStateValue, canPauseValue);
        }
        // One area value drives both the container's visibility and the label's text.
        if ((dirtyFlags & 0x18000004L) != 0L) {
            lytArea.setVisibility(areaVisibility);
            TextViewBindingAdapter.setText(txtVwAreaName, areaValue);
        }
        // headerCornerType comes from description availability: top corners or all corners.
        if ((dirtyFlags & 0x18020000L) != 0L) {
            ViewUtilsKt.setRoundedCorners(lytHeader, null, null, headerCornerType, null);
        }
        if ((dirtyFlags & 0x18800000L) != 0L) {
            lytNowPlayingTrack.setVisibility(trackLytVisibility);
        }
        if ((dirtyFlags & 0x18080000L) != 0L) {
            lytOnAir.setVisibility(onAirLytVisibility);
        }
        if ((dirtyFlags & 0x18400000L) != 0L) {
            lytPlayButtonDefault.setVisibility(defaultPlayButtonVisibility);
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            lytShow.setVisibility(showLytVisibility);
        }
        if ((dirtyFlags & 0x18040000L) != 0L) {
            progPanelShow.setVisibility(progressPanelVisibility);
        }
        // The progress panel receives whichever source the live flag selected in this pass.
        if ((dirtyFlags & 0x18000031L) != 0L) {
            ProgressBindingAdaptersKt.setProgress(progPanelShow, progress);
        }
        // The same show title is written to the on-air label and to the show title view.
        if ((dirtyFlags & 0x1a000000L) != 0L) {
            TextViewBindingAdapter.setText(txtVwOnAir, showTitleValue);
            TextViewBindingAdapter.setText(txtVwShowTitle, showTitleValue);
        }
        // The same on-air time is written to the on-air time view and to the show subtitle.
        if ((dirtyFlags & 0x18000002L) != 0L) {
            TextViewBindingAdapter.setText(txtVwOnAirTime, onAirTimeValue);
            TextViewBindingAdapter.setText(txtVwShowSubTitle, onAirTimeValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0L) {
            TextViewBindingAdapter.setText(txtVwSubTitle, trackSubTitleValue);
        }
        if ((dirtyFlags & 0x18100000L) != 0L) {
            TextViewBindingAdapter.setText(txtVwTitle, trackTitleValue);
        }
    }

    /**
     * True while either word has any bit set. After construction, invalidateAll leaves bit
     * 0x10000000 set, so pending work is reported until the first executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L || dirtyFlags2 != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bits rather than ORing them. Pending field bits can be dropped because the
     * invalidate-all bit alone selects every section.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000000L;
            dirtyFlags2 = 0L;
        }
        requestRebind();
    }

    /**
     * Routes a change on local field id n to its handler. The ids must match those passed to
     * updateLiveDataRegistration in executeBindings, or a change marks the wrong section. Unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOdProgressChanged((MutableLiveData) object, fieldId);
            case 1:
                return onOnAirTimeChanged((MutableLiveData) object, fieldId);
            case 2:
                return onAreaChanged((MutableLiveData) object, fieldId);
            case 3:
                return onTrackArtworkErrorUrlChanged((MutableLiveData) object, fieldId);
            case 4:
                return onLiveChanged((MutableLiveData) object, fieldId);
            case 5:
                return onShowProgressChanged((MutableLiveData) object, fieldId);
            case 6:
                return onHeroBackgroundBlurChanged((MutableLiveData) object, fieldId);
            case 7:
                return onPlayableItemVMChanged((MutableLiveData) object, fieldId);
            case 8:
                return onHeroBackgroundErrorUrlChanged((MutableLiveData) object, fieldId);
            case 9:
                return onFavouriteChanged((MutableLiveData) object, fieldId);
            case 10:
                return onCanPauseChanged((MutableLiveData) object, fieldId);
            case 11:
                return onTrackFavouriteVisibleChanged((MutableLiveData) object, fieldId);
            case 12:
                return onShowArtworkErrorUrlChanged((MutableLiveData) object, fieldId);
            case 13:
                return onShowLytVisibleChanged((MutableLiveData) object, fieldId);
            case 14:
                return onHeroBackgroundUrlChanged((MutableLiveData) object, fieldId);
            case 15:
                return onShowArtworkUrlChanged((MutableLiveData) object, fieldId);
            case 16:
                return onTrackSubTitleChanged((MutableLiveData) object, fieldId);
            case 17:
                return onDescriptionAvailableChanged((MutableLiveData) object, fieldId);
            case 18:
                return onProgressPanelVisibleChanged((MutableLiveData) object, fieldId);
            case 19:
                return onOnAirLytVisibleChanged((MutableLiveData) object, fieldId);
            case 20:
                return onTrackTitleChanged((MutableLiveData) object, fieldId);
            case 21:
                return onHeroBackgroundErrorResChanged((MutableLiveData) object, fieldId);
            case 22:
                return onDefaultPlayButtonVisibleChanged((MutableLiveData) object, fieldId);
            case 23:
                return onTrackLytVisibleChanged((MutableLiveData) object, fieldId);
            case 24:
                return onTrackArtworkUrlChanged((MutableLiveData) object, fieldId);
            case 25:
                return onShowTitleChanged((MutableLiveData) object, fieldId);
            case 26:
                return onPlayerStateChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x8000000, which every section mask includes. The next pass re-reads every
     * LiveData from the new view model and re-registers on it, but the invalidate-only setup block
     * does not run. A null view model makes every section fall back to null, false or its
     * false-branch visibility.
     */
    @Override
    public void setViewModel(@Nullable NowPlaying3VM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000000L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and is ignored, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NowPlaying3VM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

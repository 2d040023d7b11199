/*
 * Binds a playback-bar layout to a PlaybarViewModel. The view model and the LiveData it exposes
 * drive the custom buttons' visibility, the play button's drawable, the now-playing title,
 * subtitle and art, a circular progress ring and a buffering bar, while four click listeners send
 * taps back to the view model. Each observed LiveData has a local field id whose change handler
 * sets one bit in mDirtyFlags, and the base class then schedules executeBindings. That pass
 * snapshots and clears the bits, re-reads and re-registers only the affected LiveData, and writes
 * only the views whose masks meet the snapshot. Bit 0x800 marks a new view model and 0x1000 a full
 * refresh, and every mask over the stored bits includes both, so either one redraws everything.
 */
package app.playbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.view.AIMProgressBar;
import com.renvolia.framework.mvvvm.view.PlayDrawableAdapter;
import com.renvolia.framework.mvvvm.view.ProgressBarAdapter;
import com.renvolia.framework.tv.BR;
import com.renvolia.framework.tv.TvIds;
import com.renvolia.framework.tv.view.view.AIMTVImageButton;
import com.renvolia.framework.tv.view.view.AIMTVNowPlayingView;
import com.renvolia.framework.tv.view.view.AIMTVPlayButton;

import callback.ClickDispatcher;
import adapters.NowPlayingBindings;
import playbar.PlaybarVM;
import player.ui.PlayerViewModel;
import tv.playbar.PlaybarViewModel;

/**
 * ClickCallback receives taps from the four ClickDispatcher instances made in the constructor;
 * each dispatcher carries a source id that _internalCallbackOnClick switches on.
 */
public class PlaybackBarBinding extends TvPlaybarBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Gives the two id-carrying views that have no binding expressions their slots, 8 and 9, in
     * the array built by mapBindings, so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(TvIds.spaceMenu, 8);
        sViewsWithIds.put(TvIds.lytPlaybackControls, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AIMTVNowPlayingView nowPlayingView;

    @NonNull
    private final CircularProgressIndicator progressIndicator;

    @NonNull
    private final AIMProgressBar progressBar;

    /**
     * Pending-change bitmask. Bits 0x1 through 0x400 stand for the eleven observed LiveData, one
     * per local field id, as set by the onChange methods; 0x800 is setViewModel and 0x1000 is
     * invalidateAll. It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x1000 before any pass runs. Read and write it only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener rightButtonClickListener;

    @Nullable
    private final View.OnClickListener leftButtonClickListener;

    @Nullable
    private final View.OnClickListener searchClickListener;

    @Nullable
    private final View.OnClickListener playClickListener;

    public PlaybackBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a 10-slot array; the private constructor
        // casts by slot index, so moving views in the layout means keeping these indices in step.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }

    private PlaybackBarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 11 is the number of local field ids, 0 to 10, shared by onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, roots[0], 11, (AIMTVImageButton) bindings[3], (AIMTVImageButton) bindings[7], (AIMTVPlayButton) bindings[6], (LinearLayout) bindings[9], (AIMTVImageButton) bindings[1], (Space) bindings[8]);

        // Clearing the tags removes the layout markers mapBindings used to locate these views.
        this.imgBtCustomLeft.setTag(null);
        this.imgBtCustomRight.setTag(null);
        this.imgBtPlay.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowPlayingView = (AIMTVNowPlayingView) bindings[2];
        this.nowPlayingView.setTag(null);

        this.progressIndicator = (CircularProgressIndicator) bindings[4];
        this.progressIndicator.setTag(null);
        this.progressBar = (AIMProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.search.setTag(null);
        // setRootTag stores this binding on the root views so it can later be looked up from them.
        setRootTag(roots);

        // Source ids map to clicks as 1 search, 2 left button, 3 play, 4 right button. The
        // listeners are attached only on a full-refresh pass with bit 0x1000.
        rightButtonClickListener = new ClickDispatcher(this, 4);
        leftButtonClickListener = new ClickDispatcher(this, 2);
        searchClickListener = new ClickDispatcher(this, 1);
        playClickListener = new ClickDispatcher(this, 3);

        // Sets bit 0x1000 and schedules the first pass, which fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Each onChange method acts only on BR._all, the id for a whole-value change, and ORs in its
     * own bit; returning true makes the base class schedule a rebind, and any other field id is
     * ignored. Left-button visibility is bit 0x8.
     */
    private boolean onChangeCustomButtonLeftVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomButtonRightVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageErrorRes(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageErrorUrl(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageUrl(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanPause(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanSeek(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerState(MutableLiveData<AIMPlayerEvent.PlaybackState> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so each
     * case number must match that slot. For example, slot 9 is the progress LiveData and maps to
     * bit 0x200.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCanPause((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeArtImageErrorRes((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeCustomButtonRightVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeCustomButtonLeftVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangePlayerState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 5:
                return onChangeCanSeek((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeArtImageUrl((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeArtImageErrorUrl((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeSubTitle((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable PlaybarViewModel viewModel) {
        // Bit 0x800 is in every mask over the stored bits, so a new view model, or null, re-reads,
        // re-registers and redraws every bound value. With null, each value falls to its default:
        // for example, both custom buttons become GONE and the ring is hidden.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock, so a change that arrives during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PlaybarViewModel viewModel = this.viewModel;
        PlaybarVM playbarVM = null;
        PlayerViewModel playableItemVM = null;

        int customButtonRightVisibileValue = 0;
        int customButtonLeftVisibleValue = 0;
        String titleLiveDataValue = null;
        String subTitleLiveDataValue = null;
        String artImageUrlValue = null;
        String artImageErrorUrlValue = null;
        Integer artImageErrorResLiveDataValue = null;
        boolean canPauseValue = false;
        AIMPlayerEvent.PlaybackState playerStateLiveDataValue = null;
        int playerStateValue = 0;
        int progressBarVisibilityValue = 0;
        int progressLiveDataValue_safeUnbox = 0;

        // 0x1fff covers every bit that a handler, setViewModel or invalidateAll can set; the
        // higher bits ORed into the local copy below only record which branch this pass took.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1804 is full refresh, view model or right-visibility change.
            // updateLiveDataRegistration moves slot 2's observer to this LiveData, or drops it on
            // null. safeUnbox turns null into false, so the button stays hidden (8, View.GONE)
            // until the value is true (0, View.VISIBLE).
            long uiViewDF = dirtyFlags & 0x1804L;
            if (uiViewDF != 0) {
                LiveData<Boolean> customButtonRightVisibleLiveData = viewModel != null ? viewModel.getCustomButtonRightVisible() : null;
                updateLiveDataRegistration(2, customButtonRightVisibleLiveData);
                boolean bRightLiveData = ViewDataBinding.safeUnbox(customButtonRightVisibleLiveData != null ? customButtonRightVisibleLiveData.getValue() : null);
                if (uiViewDF != 0) {
                    dirtyFlags |= bRightLiveData ? 0x100000L : 0x80000L;
                }

                customButtonRightVisibileValue = bRightLiveData ? 0 : 8;
            }
            // Same as the right button, on slot 3 and bit 0x8.
            long uiViewDF2 = dirtyFlags & 0x1808L;
            if (uiViewDF2 != 0) {
                LiveData<Boolean> customButtonLeftVisibleLiveData = viewModel != null ? viewModel.getCustomButtonLeftVisible() : null;
                updateLiveDataRegistration(3, customButtonLeftVisibleLiveData);
                boolean bLeftLiveData = ViewDataBinding.safeUnbox(customButtonLeftVisibleLiveData != null ? customButtonLeftVisibleLiveData.getValue() : null);
                if (uiViewDF2 != 0) {
                    dirtyFlags |= bLeftLiveData ? 0x1000000L : 0x800000L;
                }

                customButtonLeftVisibleValue = bLeftLiveData ? 0 : 8;
            }

            // 0x1ff3 holds every bit whose data sits under getPlaybarVM, meaning all but the two
            // button bits 0x4 and 0x8.
            if ((dirtyFlags & 0x1ff3L) != 0) {
                if (viewModel != null) {
                    playbarVM = viewModel.getPlaybarVM();
                }

                // 0x1dc2 joins the five now-playing bits 0x2, 0x40, 0x80, 0x100 and 0x400. A
                // change to any one re-reads all five, because NowPlayingBindings.setNowPlaying
                // takes them together.
                if ((dirtyFlags & 0x1dc2L) != 0) {
                    LiveData<Integer> artImageErrorResLiveData = playbarVM != null ? playbarVM.getArtImageErrorRes() : null;
                    LiveData<String> artImageUrlLiveData = playbarVM != null ? playbarVM.getArtImageUrl() : null;
                    LiveData<String> artImageErrorUrlLiveData = playbarVM != null ? playbarVM.getArtImageErrorUrl() : null;
                    LiveData<String> titleLiveData = playbarVM != null ? playbarVM.getTitle() : null;
                    LiveData<String> subTitleLiveData = playbarVM != null ? playbarVM.getSubTitle() : null;

                    updateLiveDataRegistration(1, artImageErrorResLiveData);
                    updateLiveDataRegistration(6, artImageUrlLiveData);
                    updateLiveDataRegistration(7, artImageErrorUrlLiveData);
                    updateLiveDataRegistration(8, titleLiveData);
                    updateLiveDataRegistration(10, subTitleLiveData);

                    artImageErrorResLiveDataValue = artImageErrorResLiveData != null ? artImageErrorResLiveData.getValue() : null;
                    artImageUrlValue = artImageUrlLiveData != null ? artImageUrlLiveData.getValue() : null;
                    artImageErrorUrlValue = artImageErrorUrlLiveData != null ? artImageErrorUrlLiveData.getValue() : null;
                    titleLiveDataValue = titleLiveData != null ? titleLiveData.getValue() : null;
                    subTitleLiveDataValue = subTitleLiveData != null ? subTitleLiveData.getValue() : null;
                }

                // 0x1a31 joins the bits of the LiveData under getPlayableItemVM: canPause 0x1,
                // player state 0x10, canSeek 0x20 and progress 0x200.
                if ((dirtyFlags & 0x1a31L) != 0) {
                    if (playbarVM != null) {
                        playableItemVM = playbarVM.getPlayableItemVM();
                    }

                    // The play drawable uses canPause and player state together. This mask
                    // includes the state bit 0x10, and the state mask below includes 0x1, so both
                    // values are fresh when PlayDrawableAdapter runs.
                    if ((dirtyFlags & 0x1811L) != 0) {
                        LiveData<Boolean> canPause = playableItemVM != null ? playableItemVM.getCanPause() : null;
                        updateLiveDataRegistration(0, canPause);
                        canPauseValue = ViewDataBinding.safeUnbox(canPause != null ? canPause.getValue() : null);
                    }

                    // Player state feeds the play button, the buffering bar and the seek ring, so
                    // its mask also covers canPause (0x1) and canSeek (0x20).
                    if ((dirtyFlags & 0x1831L) != 0) {
                        LiveData<AIMPlayerEvent.PlaybackState> playerStateLiveData = playableItemVM != null ? playableItemVM.getPlayerState() : null;
                        updateLiveDataRegistration(4, playerStateLiveData);
                        playerStateLiveDataValue = playerStateLiveData != null ? playerStateLiveData.getValue() : null;
                        long itemVMDF = dirtyFlags & 0x1830L;
                        if (itemVMDF != 0) {
                            // playerStateValue is 1 only for PLAYING; the not-playing bit 0x20000
                            // set next is read after this block to decide whether PAUSED counts.
                            playerStateValue = playerStateLiveDataValue == AIMPlayerEvent.PlaybackState.PLAYING ? 1 : 0;
                            if (itemVMDF != 0) {
                                dirtyFlags |= playerStateValue != 0 ? 0x40000L : 0x20000L;
                            }
                        }
                        long itemVMDF2 = dirtyFlags & 0x1810L;
                        if (itemVMDF2 != 0) {
                            boolean isBuffering = playerStateLiveDataValue == AIMPlayerEvent.PlaybackState.BUFFERING;
                            if (itemVMDF2 != 0) {
                                dirtyFlags |= isBuffering ? 0x10000L : 0x8000L;
                            }
                            // The buffering bar shows (0, View.VISIBLE) only in BUFFERING.
                            // Otherwise it is INVISIBLE (4), so it keeps its space in the layout.
                            progressBarVisibilityValue = isBuffering ? 0 : 4;
                        }
                    }

                    if ((dirtyFlags & 0x1a00L) != 0) {
                        LiveData<Integer> progressLiveData = playableItemVM != null ? playableItemVM.getProgress() : null;
                        updateLiveDataRegistration(9, progressLiveData);
                        // A missing LiveData or a null value unboxes to 0.
                        progressLiveDataValue_safeUnbox = ViewDataBinding.safeUnbox(progressLiveData != null ? progressLiveData.getValue() : null);
                    }
                }
            }
        }

        // the seek progress ring is only relevant while playing or paused
        boolean isPlayingOrPaused = (dirtyFlags & 0x20000L) != 0 && playerStateLiveDataValue == AIMPlayerEvent.PlaybackState.PAUSED;
        // Example: PAUSED with bit 0x10 dirty gives playerStateValue 0, so 0x20000 was set and the
        // test above is true. PLAYING sets the flag true here, while BUFFERING or null leaves it
        // false. Outside the 0x1830 mask the flag is forced false, but the ring's visibility is
        // then not written either.
        long playStateDF = dirtyFlags & 0x1830L;
        if (playStateDF != 0) {
            if (playerStateValue != 0) {
                isPlayingOrPaused = true;
            }
            if (playStateDF != 0) {
                dirtyFlags |= isPlayingOrPaused ? 0x4000L : 0x2000L;
            }
        } else {
            isPlayingOrPaused = false;
        }

        boolean canSeekValue = false;
        // canSeek is read, and its slot-5 observer updated, only when bit 0x4000 marks the state
        // as playing or paused.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Boolean> canSeek = playableItemVM != null ? playableItemVM.getCanSeek() : null;
            updateLiveDataRegistration(5, canSeek);
            canSeekValue = ViewDataBinding.safeUnbox(canSeek != null ? canSeek.getValue() : null);
        }

        int progressIndicatorVisibilityValue = 0;
        long seekDF = dirtyFlags & 0x1830L;
        if (seekDF != 0) {
            // Outside playing or paused, the ring is hidden (8, View.GONE) whatever canSeek holds.
            // For example, PLAYING with canSeek true gives 0, View.VISIBLE.
            if (!isPlayingOrPaused) {
                canSeekValue = false;
            }
            if (seekDF != 0) {
                dirtyFlags |= canSeekValue ? 0x400000L : 0x200000L;
            }
            progressIndicatorVisibilityValue = canSeekValue ? 0 : 8;
        }

        if ((dirtyFlags & 0x1808L) != 0) {
            this.imgBtCustomLeft.setVisibility(customButtonLeftVisibleValue);
        }
        // The listeners and the progress bar's fixed white color do not depend on the view model,
        // so they are applied only on the full-refresh pass. Each listener looks up the view model
        // at click time.
        if ((0x1000L & dirtyFlags) != 0) {
            this.imgBtCustomLeft.setOnClickListener(leftButtonClickListener);
            this.imgBtCustomRight.setOnClickListener(rightButtonClickListener);
            this.imgBtPlay.setOnClickListener(playClickListener);
            ProgressBarAdapter.setColor(progressBar, "#FFFFFF");
            this.search.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.imgBtCustomRight.setVisibility(customButtonRightVisibileValue);
        }
        if ((dirtyFlags & 0x1811L) != 0) {

            PlayDrawableAdapter.setPlaybackState(this.imgBtPlay, playerStateLiveDataValue, canPauseValue);
        }
        if ((dirtyFlags & 0x1dc2L) != 0) {

            // Runs whenever any of the five now-playing values or the view model changes; null
            // values are passed through as they are.
            NowPlayingBindings.setNowPlaying(this.nowPlayingView, titleLiveDataValue, subTitleLiveDataValue, artImageUrlValue, artImageErrorUrlValue, artImageErrorResLiveDataValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.progressIndicator.setProgress(progressLiveDataValue_safeUnbox);
        }
        if ((dirtyFlags & 0x1830L) != 0) {

            this.progressIndicator.setVisibility(progressIndicatorVisibilityValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.progressBar.setVisibility(progressBarVisibilityValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x1000 alone already satisfies every mask over
            // the stored bits.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until the pass that clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((PlaybarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                PlaybarViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSearch();
                }
                break;
            }
            case 2: {
                PlaybarViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLeftCustomButton();
                }
                break;
            }
            case 3: {
                PlaybarViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The play toggle walks the view model, getPlaybarVM and getPlayableItemVM in
                    // turn, and does nothing at the first null.
                    PlaybarVM playbarVM = viewModel.getPlaybarVM();
                    if (playbarVM != null) {
                        PlayerViewModel playableItemVM = playbarVM.getPlayableItemVM();
                        if (playableItemVM != null) {

                            playableItemVM.onPlaybackToggle();
                        }
                    }
                }
                break;
            }
            case 4: {
                PlaybarViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRightCustomButton();
                }
                break;
            }
        }
    }
}

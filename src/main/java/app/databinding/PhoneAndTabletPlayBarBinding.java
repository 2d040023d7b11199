/*
 * Binds the phone and tablet play bar layout to a PhoneAndTabletPlayBarVM, to the TAPlayBarVM,
 * PlayBarVM and PlayerViewModel reached through it, and to primary color, strings and toolbar view
 * model variables. Setters and LiveData change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * values whose bits are set, re-registers LiveData observers by local field id, and pushes the
 * results into the views. Clicks on twelve views come back through ClickHandler instances to
 * _internalCallbackOnClick, which forwards each to a view model method after null checks. Four
 * included layouts share this binding's lifecycle owner, invalidation, pending checks and binding
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AIMSeekBar;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.framework.mvvvm.view.SeekBarBindings;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.playbar.PlayBarItem;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.FlashingTextBindings;
import com.renvolia.templateapp.view.view.FlashingTextView;
import com.renvolia.templateapp.view.view.PlayBarBindingAdapters;
import com.renvolia.templateapp.view.view.PlayBarCarousel;
import com.renvolia.templateapp.view.view.PlayBarCarouselCallback;
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import app.databinding.callbacks.ClickHandler;
import app.binding.image.ImageUrlAdapter;
import playbar.PlayBarVM;
import player.ui.PlayerViewModel;

import java.util.List;

/**
 * Acts as the ClickHandler.ClickCallback for its own listeners, so every click on a bound view is
 * routed to _internalCallbackOnClick with the source id that listener was created with.
 */
public class PhoneAndTabletPlayBarBinding extends PlayBarBindingBase implements ClickHandler.ClickCallback {

    /**
     * Describes the 31 binding slots mapBindings fills: slots 0 to 26 are plain views and slots 27
     * to 30 are included layouts nested inside some of those views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count must match the highest slot index plus one; the constructor reads
        // bindings[30], so a smaller count would leave that slot out of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The toolbar_common_actions layout sits inside slot 3 (toolbarLayout) and lands in slot
        // 27, which the constructor hands to the superclass as its ToolbarActionsBinding.
        sIncludes.setIncludes(3, new String[]{"toolbar_common_actions"}, new int[]{27},
                new int[]{LayoutIds.toolbar_common_actions});
        // The playbar_expandable_card layout sits inside slot 12 (artFrame) and lands in slot 28,
        // read back as expandableCardBinding.
        sIncludes.setIncludes(12, new String[]{"playbar_expandable_card"}, new int[]{28},
                new int[]{LayoutIds.playbar_expandable_card});
        // The back_to_start layout sits inside slot 21 (skipForwardFrame) and lands in slot 29,
        // read back as backToStartBinding.
        sIncludes.setIncludes(21, new String[]{"back_to_start"}, new int[]{29},
                new int[]{LayoutIds.back_to_start});
        // The back_to_live layout sits inside slot 25 (seekFrame) and lands in slot 30, read back
        // as backToLiveBinding.
        sIncludes.setIncludes(25, new String[]{"back_to_live"}, new int[]{30},
                new int[]{LayoutIds.back_to_live});
        // With no id table, mapBindings locates every view in this layout through its binding tag
        // alone.
        sViewsWithIds = null;
    }

    /**
     * Bits 0 to 19 mirror local field ids 0 to 19, bits 20 to 23 mark primaryColor, strings,
     * toolbarVM and viewModel, and bit 24 means rebind everything; every access holds the lock on
     * this. The initial all-ones value is replaced by bit 24 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Included card binding from slot 28; it gets the whole view model whenever bit 23 or 24 is
     * set.
     */
    @Nullable
    private final PlayBarExpandableCardBinding expandableCardBinding;
    /**
     * Included binding from slot 29; it receives only the DVR start text.
     */
    @Nullable
    private final BackToStartBinding backToStartBinding;
    /**
     * Included binding from slot 30; it receives only the DVR live text, the same string shown in
     * liveStatusText.
     */
    @Nullable
    private final BackToLiveBinding backToLiveBinding;
    /**
     * Each listener field carries the source id in its name; source 5 is attached to actionsFrame
     * and seeks to live.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source 11, attached to seekFrame; it calls the same seekToLive as source 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source 1, attached to playBarFrame; it collapses the expanded card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source 7, attached to skipForwardFrame; it seeks to the start of the window.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source 3, attached to sleepTimerFrame; it opens the sleep timer selection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source 9, attached to playPauseButton; it toggles playback on the PlayerViewModel three
     * levels down.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source 12, attached to skipForwardButton; it calls skipForward on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source 6, attached to skipBackwardButton; it calls skipBackward on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source 2, attached to collapseButton; it collapses the whole play bar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source 4, attached to resetCarouselFrame; it resets the carousel position.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source 10, attached to seekForwardButton; it seeks forward on the PlayBarVM.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source 8, attached to seekBackwardButton; it seeks backward on the PlayBarVM.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Slot 0 view; only its tag is cleared and no value is ever bound to it.
     */
    @NonNull
    private final FrameLayout timeFrame;
    /**
     * Shown only while an expanded play bar item exists, otherwise INVISIBLE; a click collapses
     * that expanded card.
     */
    @NonNull
    private final FrameLayout playBarFrame;
    /**
     * Shows the PlayBarVM title LiveData, local field id 12.
     */
    @NonNull
    private final AimTextView titleView;
    /**
     * Shows the PlayBarVM subtitle LiveData, local field id 18.
     */
    @NonNull
    private final AimTextView subTitleView;
    /**
     * Holds the expandable card include; it has no bound properties of its own.
     */
    @NonNull
    private final FrameLayout artFrame;
    /**
     * Receives the play bar item list, the carousel callback and the view model together, and is
     * hidden from accessibility while an item is expanded.
     */
    @NonNull
    private final PlayBarCarousel carousel;
    /**
     * VISIBLE while the playable item can pause, INVISIBLE otherwise, so its space is kept either
     * way.
     */
    @NonNull
    private final LinearLayout progressRow;
    /**
     * Shows the playable item's progressText value, local field id 11.
     */
    @NonNull
    private final AimTextView artImageUrlView;
    /**
     * Shows the duration text and turns INVISIBLE for a live service.
     */
    @NonNull
    private final AimTextView durationText;
    /**
     * VISIBLE only for a live service; it gets a white background once and seeks to live on click.
     */
    @NonNull
    private final FrameLayout actionsFrame;
    /**
     * Shows the DVR live string and flashes only when progress is at least 99 and the player state
     * is PLAYING.
     */
    @NonNull
    private final FlashingTextView liveStatusText;
    /**
     * Primary progress and secondary (buffer) progress are both forced to 0 while the playable
     * item cannot pause.
     */
    @NonNull
    private final AIMSeekBar seekBar;
    /**
     * Collapses the play bar on click; its content description comes from the view model's
     * strings.
     */
    @NonNull
    private final ImageView collapseButton;
    /**
     * Hidden (GONE) for a live service; alpha and enabled state follow hasPrevious.
     */
    @NonNull
    private final ImageView skipBackwardButton;
    /**
     * Wraps the back_to_start include; enabled and VISIBLE only for a live service that can pause,
     * otherwise GONE.
     */
    @NonNull
    private final FrameLayout skipForwardFrame;
    /**
     * INVISIBLE and disabled when the playable item cannot seek.
     */
    @NonNull
    private final ImageView seekBackwardButton;
    /**
     * Receives color, playback state and three content descriptions through
     * PlayAndProgressBindingAdapter.
     */
    @NonNull
    private final AIMPlayAndProgressButton playPauseButton;
    /**
     * INVISIBLE and disabled when the playable item cannot seek, mirroring seekBackwardButton.
     */
    @NonNull
    private final ImageView seekForwardButton;
    /**
     * Wraps the back_to_live include; shares enabled and visibility values with skipForwardFrame.
     */
    @NonNull
    private final FrameLayout seekFrame;
    /**
     * Hidden (GONE) for a live service; alpha and enabled state follow hasNext.
     */
    @NonNull
    private final ImageView skipForwardButton;
    /**
     * Parent of the toolbar actions include; nothing is bound to it directly.
     */
    @NonNull
    private final LinearLayoutCompat toolbarLayout;
    /**
     * GONE when showSleepButton is false, so it takes no space; a click selects the sleep timer.
     */
    @NonNull
    private final FrameLayout sleepTimerFrame;
    /**
     * Tinted white once per full rebind; its content description comes from the strings variable.
     */
    @NonNull
    private final AIMImageView sleepTimerIcon;
    /**
     * INVISIBLE when nowPlayingInfoVisible is false or null.
     */
    @NonNull
    private final LinearLayout nowPlayingInfoRow;
    /**
     * Gets rounded corners once per full rebind and resets the carousel position on click.
     */
    @NonNull
    private final FrameLayout resetCarouselFrame;
    /**
     * Loads the art image from URL, error URL and error resource, local field ids 9, 10 and 15.
     */
    @NonNull
    private final AIMImageView artImageView;

    /**
     * Maps the inflated root into 31 slots using the include table, then delegates so each slot
     * can be cast to its field.
     */
    public PhoneAndTabletPlayBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private PhoneAndTabletPlayBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 equals the number of local field ids (0 to 19) that onFieldChange handles; slots
        // 27 and 7 are passed to the superclass, which owns the playBarActions and
        // txtVwPlaybackType fields used below.
        super(bindingComponent, root, 20
                , (app.databinding.ToolbarActionsBinding) bindings[27]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
        );
        // Each view is cast from its slot and its tag cleared after mapBindings has used it; a
        // layout whose slot holds another view type fails here with ClassCastException.
        this.timeFrame = (android.widget.FrameLayout) bindings[0];
        this.timeFrame.setTag(null);
        this.playBarFrame = (android.widget.FrameLayout) bindings[1];
        this.playBarFrame.setTag(null);
        this.titleView = (com.renvolia.framework.mvvvm.view.AimTextView) bindings[10];
        this.titleView.setTag(null);
        this.subTitleView = (com.renvolia.framework.mvvvm.view.AimTextView) bindings[11];
        this.subTitleView.setTag(null);
        this.artFrame = (android.widget.FrameLayout) bindings[12];
        this.artFrame.setTag(null);
        this.expandableCardBinding = (app.databinding.PlayBarExpandableCardBinding) bindings[28];
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.expandableCardBinding);
        this.carousel = (com.renvolia.templateapp.view.view.PlayBarCarousel) bindings[13];
        this.carousel.setTag(null);
        this.progressRow = (android.widget.LinearLayout) bindings[14];
        this.progressRow.setTag(null);
        this.artImageUrlView = (com.renvolia.framework.mvvvm.view.AimTextView) bindings[15];
        this.artImageUrlView.setTag(null);
        this.durationText = (com.renvolia.framework.mvvvm.view.AimTextView) bindings[16];
        this.durationText.setTag(null);
        this.actionsFrame = (android.widget.FrameLayout) bindings[17];
        this.actionsFrame.setTag(null);
        this.liveStatusText = (com.renvolia.templateapp.view.view.FlashingTextView) bindings[18];
        this.liveStatusText.setTag(null);
        this.seekBar = (com.renvolia.framework.mvvvm.view.AIMSeekBar) bindings[19];
        this.seekBar.setTag(null);
        this.collapseButton = (android.widget.ImageView) bindings[2];
        this.collapseButton.setTag(null);
        this.skipBackwardButton = (android.widget.ImageView) bindings[20];
        this.skipBackwardButton.setTag(null);
        this.skipForwardFrame = (android.widget.FrameLayout) bindings[21];
        this.skipForwardFrame.setTag(null);
        this.backToStartBinding = (app.databinding.BackToStartBinding) bindings[29];
        setContainedBinding(this.backToStartBinding);
        this.seekBackwardButton = (android.widget.ImageView) bindings[22];
        this.seekBackwardButton.setTag(null);
        this.playPauseButton = (com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton) bindings[23];
        this.playPauseButton.setTag(null);
        this.seekForwardButton = (android.widget.ImageView) bindings[24];
        this.seekForwardButton.setTag(null);
        this.seekFrame = (android.widget.FrameLayout) bindings[25];
        this.seekFrame.setTag(null);
        this.backToLiveBinding = (app.databinding.BackToLiveBinding) bindings[30];
        setContainedBinding(this.backToLiveBinding);
        this.skipForwardButton = (android.widget.ImageView) bindings[26];
        this.skipForwardButton.setTag(null);
        this.toolbarLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.toolbarLayout.setTag(null);
        this.sleepTimerFrame = (android.widget.FrameLayout) bindings[4];
        this.sleepTimerFrame.setTag(null);
        this.sleepTimerIcon = (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5];
        this.sleepTimerIcon.setTag(null);
        this.nowPlayingInfoRow = (android.widget.LinearLayout) bindings[6];
        this.nowPlayingInfoRow.setTag(null);
        this.resetCarouselFrame = (android.widget.FrameLayout) bindings[8];
        this.resetCarouselFrame.setTag(null);
        this.artImageView = (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[9];
        this.artImageView.setTag(null);
        // The toolbar include from slot 27 is held by the superclass but is contained here like
        // the other three includes.
        setContainedBinding(this.playBarActions);
        this.txtVwPlaybackType.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 5);
        // Every listener passes its fixed source id back to this binding; they are created once
        // and attached only in the bit 24 block of executeBindings.
        mCallback11 = new ClickHandler(this, 11);
        mCallback1 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 7);
        mCallback3 = new ClickHandler(this, 3);
        mCallback9 = new ClickHandler(this, 9);
        mCallback12 = new ClickHandler(this, 12);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        mCallback10 = new ClickHandler(this, 10);
        mCallback8 = new ClickHandler(this, 8);
        // Sets bit 24 and schedules the first binding pass, which also attaches the listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000l;
        }
        // The four includes are invalidated too, so their own passes, run at the end of this
        // binding's pass, also redo everything.
        playBarActions.invalidateAll();
        expandableCardBinding.invalidateAll();
        backToStartBinding.invalidateAll();
        backToLiveBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playBarActions.hasPendingBindings()) {
            return true;
        }
        if (expandableCardBinding.hasPendingBindings()) {
            return true;
        }
        if (backToStartBinding.hasPendingBindings()) {
            return true;
        }
        if (backToLiveBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlayBarItems((MutableLiveData<List<PlayBarItem>>) object, fieldId);
            case 1:
                return onChangeBufferProgress((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeDurationText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeCanSeek((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeExpandedPlayBarItem((MutableLiveData<PlayBarItemVM>) object, fieldId);
            case 5:
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeNowPlayingInfoVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeShowSleepButton((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeHasPrevious((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeArtImageUrl((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeArtImageErrorUrl((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeProgressText((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangePlayerState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 14:
                return onChangeIsLiveService((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeArtImageErrorRes((MutableLiveData<Integer>) object, fieldId);
            case 16:
                return onChangeCanPause((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                // Id 17 is the included toolbar binding rather than a LiveData, so it is cast to
                // ToolbarActionsBinding.
                return onChangePlayBarActions((app.databinding.ToolbarActionsBinding) object, fieldId);
            case 18:
                return onChangeSubTitle((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeHasNext((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported as BR._all counts; the LiveData argument itself is ignored and only
     * bit 0 is set, which later refreshes the carousel items and callback.
     */
    private boolean onChangePlayBarItems(MutableLiveData<List<PlayBarItem>> PlayBarItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1; through canPause it leads to the buffer value being re-read for the seek bar's
     * secondary progress.
     */
    private boolean onChangeBufferProgress(MutableLiveData<Integer> BufferProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which re-reads and re-registers the duration text LiveData and updates
     * durationText.
     */
    private boolean onChangeDurationText(MutableLiveData<String> DurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3, which refreshes seek button visibility and enabled state and the play/pause
     * button's playback state.
     */
    private boolean onChangeCanSeek(MutableLiveData<Boolean> CanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which recomputes playBarFrame visibility and the carousel's accessibility
     * importance.
     */
    private boolean onChangeExpandedPlayBarItem(MutableLiveData<PlayBarItemVM> ExpandedPlayBarItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5, which refreshes the seek bar progress and whether liveStatusText flashes.
     */
    private boolean onChangeProgress(MutableLiveData<Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6, which only updates nowPlayingInfoRow visibility.
     */
    private boolean onChangeNowPlayingInfoVisible(MutableLiveData<Boolean> NowPlayingInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7, which only updates sleepTimerFrame visibility.
     */
    private boolean onChangeShowSleepButton(MutableLiveData<Boolean> ShowSleepButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which updates skipBackwardButton alpha and enabled state.
     */
    private boolean onChangeHasPrevious(MutableLiveData<Boolean> HasPrevious, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 9; any of bits 9, 10 and 15 reloads the art image with all three current values.
     */
    private boolean onChangeArtImageUrl(MutableLiveData<String> ArtImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10, the error URL half of the art image inputs.
     */
    private boolean onChangeArtImageErrorUrl(MutableLiveData<String> ArtImageErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 11, which updates the text shown in artImageUrlView.
     */
    private boolean onChangeProgressText(MutableLiveData<String> ProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12, which updates titleView.
     */
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 13, which refreshes the play/pause button state and the flashing decision.
     */
    private boolean onChangePlayerState(MutableLiveData<AIMPlayerEvent.PlaybackState> PlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 14, which refreshes live-dependent visibilities and the enabled state of both DVR
     * frames.
     */
    private boolean onChangeIsLiveService(MutableLiveData<Boolean> IsLiveService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 15, the error resource half of the art image inputs.
     */
    private boolean onChangeArtImageErrorRes(MutableLiveData<Integer> ArtImageErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16; canPause feeds the progress row, both seek bar progress values, the DVR frames
     * and the play/pause button.
     */
    private boolean onChangeCanPause(MutableLiveData<Boolean> CanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 17 when the included toolbar binding reports a full change.
     */
    private boolean onChangePlayBarActions(app.databinding.ToolbarActionsBinding PlayBarActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 18, which updates subTitleView.
     */
    private boolean onChangeSubTitle(MutableLiveData<String> SubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 19, which updates skipForwardButton alpha and enabled state.
     */
    private boolean onChangeHasNext(MutableLiveData<Boolean> HasNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playBarActions.setLifecycleOwner(lifecycleOwner);
        expandableCardBinding.setLifecycleOwner(lifecycleOwner);
        backToStartBinding.setLifecycleOwner(lifecycleOwner);
        backToLiveBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPrimaryColor(@Nullable PrimaryColor primaryColor) {
        this.mPrimaryColor = primaryColor;
        synchronized (this) {
            mDirtyFlags |= 0x100000l;
        }
        notifyPropertyChanged(BR.primaryColor);
        super.requestRebind();
    }

    @Override
    public void setStrings(@Nullable com.renvolia.templateapp.core.languages.Languages.Language.Strings strings) {
        this.mStrings = strings;
        synchronized (this) {
            mDirtyFlags |= 0x200000l;
        }
        notifyPropertyChanged(BR.strings);
        super.requestRebind();
    }

    @Override
    public void setToolbarVM(@Nullable com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM toolbarVM) {
        this.mToolbarVM = toolbarVM;
        synchronized (this) {
            mDirtyFlags |= 0x400000l;
        }
        notifyPropertyChanged(BR.toolbarVM);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.primaryColor == variableId) {
            setPrimaryColor((PrimaryColor) variable);
        } else if (BR.strings == variableId) {
            setStrings((com.renvolia.templateapp.core.languages.Languages.Language.Strings) variable);
        } else if (BR.toolbarVM == variableId) {
            setToolbarVM((com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 5 from actionsFrame, which is VISIBLE only for a live service.
                    viewModel.seekToLive();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 11 from seekFrame, which is shown only for a live service that can
                    // pause.
                    viewModel.seekToLive();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 from playBarFrame, which is VISIBLE only while an expanded item
                    // exists.
                    viewModel.collapseExpandedCard();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 7 from skipForwardFrame, the frame wrapping the back_to_start
                    // include.
                    viewModel.seekToStartOfWindow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 from sleepTimerFrame.
                    viewModel.onSleepTimerSelected();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // taPlayBarVM
                com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM taPlayBarVM = null;
                // taPlayBarVM != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;
                // taPlayBarVM.getPlayBarVM() != null
                boolean taPlayBarVMGetPlayBarVMJavaLangObjectNull = false;
                // taPlayBarVM.getPlayBarVM()
                PlayBarVM taPlayBarVMGetPlayBarVM = null;
                // taPlayBarVM.getPlayBarVM().getPlayableItemVM()
                PlayerViewModel taPlayBarVMGetPlayBarVMGetPlayableItemVM = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Walks viewModel, TAPlayBarVM, PlayBarVM and PlayerViewModel in turn; a null
                    // at any level ends the walk without toggling playback.
                    taPlayBarVM = viewModel.getTaPlayBarVM();

                    viewModelJavaLangObjectNull_2 = (taPlayBarVM) != (null);
                    if (viewModelJavaLangObjectNull_2) {


                        taPlayBarVMGetPlayBarVM = taPlayBarVM.getPlayBarVM();

                        taPlayBarVMGetPlayBarVMJavaLangObjectNull = (taPlayBarVMGetPlayBarVM) != (null);
                        if (taPlayBarVMGetPlayBarVMJavaLangObjectNull) {


                            taPlayBarVMGetPlayBarVMGetPlayableItemVM = taPlayBarVMGetPlayBarVM.getPlayableItemVM();

                            if (taPlayBarVMGetPlayBarVMGetPlayableItemVM != null) {
                                taPlayBarVMGetPlayBarVMGetPlayableItemVM.onPlaybackToggle();
                            }
                        }
                    }
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 12 from skipForwardButton, which is disabled when hasNext is false.
                    viewModel.skipForward();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 6 from skipBackwardButton, which is disabled when hasPrevious is
                    // false.
                    viewModel.skipBackward();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 from collapseButton; this collapses the play bar, unlike source 1
                    // which collapses only the expanded card.
                    viewModel.collapsePlayBar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 from resetCarouselFrame.
                    viewModel.resetCarouselPosition();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // taPlayBarVM
                com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM taPlayBarVM = null;
                // taPlayBarVM != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;
                // taPlayBarVM.getPlayBarVM() != null
                boolean taPlayBarVMGetPlayBarVMJavaLangObjectNull = false;
                // taPlayBarVM.getPlayBarVM()
                PlayBarVM taPlayBarVMGetPlayBarVM = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 10 seeks forward on the PlayBarVM itself, not on its PlayerViewModel.
                    taPlayBarVM = viewModel.getTaPlayBarVM();

                    viewModelJavaLangObjectNull_2 = (taPlayBarVM) != (null);
                    if (viewModelJavaLangObjectNull_2) {


                        taPlayBarVMGetPlayBarVM = taPlayBarVM.getPlayBarVM();

                        taPlayBarVMGetPlayBarVMJavaLangObjectNull = (taPlayBarVMGetPlayBarVM) != (null);
                        if (taPlayBarVMGetPlayBarVMJavaLangObjectNull) {


                            // Reached only when viewModel, its TAPlayBarVM and that object's
                            // PlayBarVM are all non-null.
                            taPlayBarVMGetPlayBarVM.seekForward();
                        }
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // taPlayBarVM
                com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM taPlayBarVM = null;
                // taPlayBarVM != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = mViewModel;
                // taPlayBarVM.getPlayBarVM() != null
                boolean taPlayBarVMGetPlayBarVMJavaLangObjectNull = false;
                // taPlayBarVM.getPlayBarVM()
                PlayBarVM taPlayBarVMGetPlayBarVM = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 8 takes the same null-checked path as source 10 and seeks backward
                    // instead.
                    taPlayBarVM = viewModel.getTaPlayBarVM();

                    viewModelJavaLangObjectNull_2 = (taPlayBarVM) != (null);
                    if (viewModelJavaLangObjectNull_2) {


                        taPlayBarVMGetPlayBarVM = taPlayBarVM.getPlayBarVM();

                        taPlayBarVMGetPlayBarVMJavaLangObjectNull = (taPlayBarVMGetPlayBarVM) != (null);
                        if (taPlayBarVMGetPlayBarVMJavaLangObjectNull) {


                            taPlayBarVMGetPlayBarVM.seekBackward();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        PrimaryColor primaryColor = mPrimaryColor;
        Languages.Language.Strings strings = mStrings;
        ToolbarViewVM toolbarVM = mToolbarVM;
        PhoneAndTabletPlayBarVM viewModel = mViewModel;
        String primaryColorGetColor;
        // 0x1100000 is bit 24 or bit 20; a null primaryColor yields a null color string, which is
        // still passed to the play/pause button.
        if ((dirtyFlags & 0x1100000L) != 0L && primaryColor != null) {
            primaryColorGetColor = primaryColor.getColor();
        } else {
            primaryColorGetColor = null;
        }
        String accessibilitySkipForward;
        String scheduleProgrammeNowplaying;
        String accessibilitySkipBackward;
        String accessButtonSleepTimer;
        String accessibilitySeekBackward;
        String accessHomePlayButton;
        String accessHomePauseButton;
        String accessHomeStopButton;
        String accessibilitySeekForward;
        // 0x1200000 is bit 24 or bit 21; a null strings object leaves all nine descriptions null,
        // and they are written to the views as null.
        if ((dirtyFlags & 0x1200000L) != 0L && strings != null) {
            accessHomeStopButton = strings.getAccess_home_stop_button();
            accessibilitySeekForward = strings.getAccessibility_seek_forward();
            accessHomePlayButton = strings.getAccess_home_play_button();
            accessHomePauseButton = strings.getAccess_home_pause_button();
            accessibilitySkipForward = strings.getAccessibility_skip_forward();
            scheduleProgrammeNowplaying = strings.getSchedule_programme_nowplaying();
            accessibilitySkipBackward = strings.getAccessibility_skip_backward();
            accessButtonSleepTimer = strings.getAccess_button_sleep_timer();
            accessibilitySeekBackward = strings.getAccessibility_seek_backward();
        } else {
            accessibilitySeekBackward = null;
            accessHomePlayButton = null;
            accessHomePauseButton = null;
            accessHomeStopButton = null;
            accessibilitySeekForward = null;
            accessibilitySkipForward = null;
            scheduleProgrammeNowplaying = null;
            accessibilitySkipBackward = null;
            accessButtonSleepTimer = null;
        }
        // Each value gets a default in every branch that skips it; a default matters only where
        // the matching view update is guarded by a different mask.
        boolean canPauseValue;
        boolean isLiveServiceValue;
        float hasNextAlpha;
        String subTitleValue;
        int playBarFrameVisibility;
        int actionsFrameVisibility;
        int durationTextVisibility;
        List<PlayBarItem> playBarItemsValue;
        String durationTextValue;
        String artImageErrorUrlValue;
        PlayerViewModel playableItemVM;
        LiveData progress;
        String progressTextValue;
        float hasPreviousAlpha;
        boolean hasPreviousValue;
        int progressRowVisibility;
        String playBarScheduleProgrammeNowplaying;
        boolean progressComplete;
        int carouselImportantForAccessibility;
        String playerDvrControlStart;
        boolean hasNextValue;
        Integer artImageErrorResValue;
        Integer progressValue;
        LiveData playerState;
        String playerDvrControlLive;
        String titleValue;
        int sleepTimerFrameVisibility;
        int nowPlayingInfoRowVisibility;
        String artImageUrlValue;
        String accessibilityCollapsePlayer;
        PlayBarCarouselCallback playBarCarouselCallback;
        AIMPlayerEvent.PlaybackState playerStateValue;
        Float blockLabelFontSize;
        int skipButtonsVisibility;
        int seekButtonsVisibility;
        boolean canSeekValue;
        // 0x18dffff covers bits 0 to 16, 18, 19, 23 and 24, every LiveData id plus viewModel and
        // full rebind; a change to only color, strings or the toolbar view model skips this block.
        if ((dirtyFlags & 0x18dffffL) != 0L) {
            // Bit 0, 23 or 24; the items and the carousel callback are read together because the
            // carousel adapter takes both.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                LiveData playBarItems;
                if (viewModel != null) {
                    playBarItems = viewModel.getPlayBarItems();
                    playBarCarouselCallback = viewModel.getPlayBarCarouselCallback();
                } else {
                    playBarItems = null;
                    playBarCarouselCallback = null;
                }
                // Observes the items LiveData under id 0; passing null removes the previous
                // observer, and a new view model moves the observer to its own LiveData.
                updateLiveDataRegistration(0, playBarItems);
                if (playBarItems != null) {
                    playBarItemsValue = (List<PlayBarItem>) playBarItems.getValue();
                } else {
                    playBarItemsValue = null;
                }
            } else {
                playBarItemsValue = null;
                playBarCarouselCallback = null;
            }
            // Covers bits 1, 2, 3, 5, 9 to 16 and 18, every value reached through TAPlayBarVM.
            if ((dirtyFlags & 0x185fe2eL) != 0L) {
                TAPlayBarVM taPlayBarVM;
                if (viewModel != null) {
                    taPlayBarVM = viewModel.getTaPlayBarVM();
                } else {
                    taPlayBarVM = null;
                }
                // TAPlayBarVM's strings and style are not LiveData, so they are refreshed only
                // when the view model is set or everything is invalidated.
                if ((dirtyFlags & 0x1800000L) != 0L) {
                    Languages.Language.Strings taPlayBarStrings;
                    Styles.Style taPlayBarStyle;
                    if (taPlayBarVM != null) {
                        taPlayBarStrings = taPlayBarVM.getStrings();
                        taPlayBarStyle = taPlayBarVM.getStyle();
                    } else {
                        taPlayBarStrings = null;
                        taPlayBarStyle = null;
                    }
                    if (taPlayBarStrings != null) {
                        playBarScheduleProgrammeNowplaying = taPlayBarStrings.getSchedule_programme_nowplaying();
                    } else {
                        playBarScheduleProgrammeNowplaying = null;
                    }
                    if (taPlayBarStyle != null) {
                        blockLabelFontSize = taPlayBarStyle.getBlockLabelFontSize();
                    } else {
                        blockLabelFontSize = null;
                    }
                } else {
                    playBarScheduleProgrammeNowplaying = null;
                    blockLabelFontSize = null;
                }
                // A null TAPlayBarVM gives a null PlayBarVM, and every value below it then falls
                // back to null or false.
                PlayBarVM playBarVM;
                if (taPlayBarVM != null) {
                    playBarVM = taPlayBarVM.getPlayBarVM();
                } else {
                    playBarVM = null;
                }
                // Bits 9, 10 and 15; all three art image LiveData are re-registered and read
                // together because the image adapter needs all three.
                if ((dirtyFlags & 0x1808600L) != 0L) {
                    LiveData artImageUrl;
                    LiveData artImageErrorUrl;
                    LiveData artImageErrorRes;
                    if (playBarVM != null) {
                        artImageUrl = playBarVM.getArtImageUrl();
                        artImageErrorUrl = playBarVM.getArtImageErrorUrl();
                        artImageErrorRes = playBarVM.getArtImageErrorRes();
                    } else {
                        artImageErrorRes = null;
                        artImageUrl = null;
                        artImageErrorUrl = null;
                    }
                    // The three registrations use ids 9, 10 and 15, the same ids onFieldChange
                    // maps back to bits 0x200, 0x400 and 0x8000.
                    updateLiveDataRegistration(9, artImageUrl);
                    updateLiveDataRegistration(10, artImageErrorUrl);
                    updateLiveDataRegistration(15, artImageErrorRes);
                    if (artImageUrl != null) {
                        artImageUrlValue = (String) artImageUrl.getValue();
                    } else {
                        artImageUrlValue = null;
                    }
                    if (artImageErrorUrl != null) {
                        artImageErrorUrlValue = (String) artImageErrorUrl.getValue();
                    } else {
                        artImageErrorUrlValue = null;
                    }
                    if (artImageErrorRes != null) {
                        artImageErrorResValue = (Integer) artImageErrorRes.getValue();
                    } else {
                        artImageErrorResValue = null;
                    }
                } else {
                    artImageErrorResValue = null;
                    artImageUrlValue = null;
                    artImageErrorUrlValue = null;
                }
                // Bit 12; the title observer is re-registered under id 12 before its value is
                // read.
                if ((dirtyFlags & 0x1801000L) != 0L) {
                    LiveData title;
                    if (playBarVM != null) {
                        title = playBarVM.getTitle();
                    } else {
                        title = null;
                    }
                    updateLiveDataRegistration(12, title);
                    if (title != null) {
                        titleValue = (String) title.getValue();
                    } else {
                        titleValue = null;
                    }
                } else {
                    titleValue = null;
                }
                // Covers bits 1, 2, 3, 5, 11, 13, 14 and 16, every value read from the
                // PlayerViewModel.
                if ((dirtyFlags & 0x181682eL) != 0L) {
                    if (playBarVM != null) {
                        playableItemVM = playBarVM.getPlayableItemVM();
                    } else {
                        playableItemVM = null;
                    }
                    // Bit 2; the duration text LiveData is observed under id 2.
                    if ((dirtyFlags & 0x1800004L) != 0L) {
                        LiveData durationTextData;
                        if (playableItemVM != null) {
                            durationTextData = playableItemVM.getDurationText();
                        } else {
                            durationTextData = null;
                        }
                        updateLiveDataRegistration(2, durationTextData);
                        if (durationTextData != null) {
                            durationTextValue = (String) durationTextData.getValue();
                        } else {
                            durationTextValue = null;
                        }
                    } else {
                        durationTextValue = null;
                    }
                    // Bits 3, 13 and 16; canSeek and player state are read together because the
                    // play/pause button takes both along with canPause.
                    if ((dirtyFlags & 0x1812008L) != 0L) {
                        LiveData canSeek;
                        if (playableItemVM != null) {
                            canSeek = playableItemVM.getCanSeek();
                            playerState = playableItemVM.getPlayerState();
                        } else {
                            playerState = null;
                            canSeek = null;
                        }
                        updateLiveDataRegistration(3, canSeek);
                        updateLiveDataRegistration(13, playerState);
                        Boolean canSeekBoxed = canSeek != null ? (Boolean) canSeek.getValue() : null;
                        if (playerState != null) {
                            playerStateValue = (AIMPlayerEvent.PlaybackState) playerState.getValue();
                        } else {
                            playerStateValue = null;
                        }
                        // safeUnbox turns a missing or null value into false, so an unknown seek
                        // ability counts as unable to seek.
                        canSeekValue = safeUnbox(canSeekBoxed);
                        if ((dirtyFlags & 0x1800008L) != 0L) {
                            // Records canSeek as one of two high bits in the local copy only;
                            // these bits never reach mDirtyFlags.
                            dirtyFlags |= canSeekValue ? 68719476736L : 34359738368L;
                        }
                        // Example: canSeek false with bit 3 set gives INVISIBLE (4), so the seek
                        // buttons keep their space; true gives VISIBLE (0).
                        if ((dirtyFlags & 0x1800008L) != 0L && !canSeekValue) {
                            seekButtonsVisibility = 4;
                        } else {
                            seekButtonsVisibility = 0;
                        }
                    } else {
                        playerState = null;
                        canSeekValue = false;
                        playerStateValue = null;
                        seekButtonsVisibility = 0;
                    }
                    // Bits 5 and 13, the two inputs of the flashing decision.
                    long progressFlags = dirtyFlags & 0x1802020L;
                    if (progressFlags != 0L) {
                        if (playableItemVM != null) {
                            progress = playableItemVM.getProgress();
                        } else {
                            progress = null;
                        }
                        // Re-registers the progress observer under id 5 before reading the value.
                        updateLiveDataRegistration(5, progress);
                        if (progress != null) {
                            progressValue = (Integer) progress.getValue();
                        } else {
                            progressValue = null;
                        }
                        // Example: progress 99 or 100 gives true, 98 gives false, and a null value
                        // unboxes to 0 and gives false.
                        progressComplete = safeUnbox(progressValue) >= 99;
                        if (progressFlags != 0L) {
                            // True sets 0x40000000000, the bit that later makes the player state
                            // be re-read for isPlaying; false sets a lower bit, so isPlaying stays
                            // false.
                            dirtyFlags |= progressComplete ? 4398046511104L : 2199023255552L;
                        }
                    } else {
                        progress = null;
                        progressComplete = false;
                        progressValue = null;
                    }
                    // Bit 11; the progress text is observed under id 11.
                    if ((dirtyFlags & 0x1800800L) != 0L) {
                        LiveData progressText;
                        if (playableItemVM != null) {
                            progressText = playableItemVM.getProgressText();
                        } else {
                            progressText = null;
                        }
                        updateLiveDataRegistration(11, progressText);
                        if (progressText != null) {
                            progressTextValue = (String) progressText.getValue();
                        } else {
                            progressTextValue = null;
                        }
                    } else {
                        progressTextValue = null;
                    }
                    // Covers bits 1, 3, 5, 13, 14 and 16, every value that is combined with
                    // canPause later in the pass.
                    if ((dirtyFlags & 0x181602aL) != 0L) {
                        LiveData canPause;
                        if (playableItemVM != null) {
                            canPause = playableItemVM.getCanPause();
                        } else {
                            canPause = null;
                        }
                        updateLiveDataRegistration(16, canPause);
                        // A null canPause unboxes to false, which hides the progress row and
                        // zeroes both seek bar progress values.
                        canPauseValue = safeUnbox(canPause != null ? (Boolean) canPause.getValue() : null);
                        if ((dirtyFlags & 0x1810020L) != 0L) {
                            // True sets 0x400000000, the bit that later makes the progress value
                            // be re-read for the seek bar.
                            dirtyFlags |= canPauseValue ? 17179869184L : 8589934592L;
                        }
                        if ((dirtyFlags & 0x1814000L) != 0L) {
                            // Records canPause in another pair of local bits when bit 14 or 16 is
                            // set.
                            dirtyFlags |= canPauseValue ? 70368744177664L : 35184372088832L;
                        }
                        if ((dirtyFlags & 0x1810002L) != 0L) {
                            // True sets 0x100000000000000, the only bit that makes the buffer
                            // progress be read and observed under id 1; false skips that read.
                            dirtyFlags |= canPauseValue ? 72057594037927936L : 36028797018963968L;
                        }
                        if ((dirtyFlags & 0x1810000L) != 0L) {
                            dirtyFlags |= canPauseValue ? 288230376151711744L : 144115188075855872L;
                        }
                        if ((dirtyFlags & 0x1810000L) != 0L) {
                            // VISIBLE when the item can pause, INVISIBLE otherwise.
                            progressRowVisibility = canPauseValue ? 0 : 4;
                        } else {
                            progressRowVisibility = 0;
                        }
                    } else {
                        canPauseValue = false;
                        progressRowVisibility = 0;
                    }
                } else {
                    progressTextValue = null;
                    canPauseValue = false;
                    progressRowVisibility = 0;
                    playerStateValue = null;
                    durationTextValue = null;
                    playableItemVM = null;
                    progress = null;
                    playerState = null;
                    canSeekValue = false;
                    progressComplete = false;
                    seekButtonsVisibility = 0;
                    progressValue = null;
                }
                // Bit 18; the subtitle LiveData is observed under id 18.
                if ((dirtyFlags & 0x1840000L) != 0L) {
                    LiveData subTitle;
                    if (playBarVM != null) {
                        subTitle = playBarVM.getSubTitle();
                    } else {
                        subTitle = null;
                    }
                    updateLiveDataRegistration(18, subTitle);
                    if (subTitle != null) {
                        subTitleValue = (String) subTitle.getValue();
                    } else {
                        subTitleValue = null;
                    }
                } else {
                    subTitleValue = null;
                }
            } else {
                // Nothing reached through TAPlayBarVM changed, so these defaults are used and the
                // matching view updates are skipped.
                subTitleValue = null;
                progressTextValue = null;
                canPauseValue = false;
                progressRowVisibility = 0;
                playerStateValue = null;
                playBarScheduleProgrammeNowplaying = null;
                blockLabelFontSize = null;
                artImageErrorResValue = null;
                titleValue = null;
                artImageUrlValue = null;
                durationTextValue = null;
                artImageErrorUrlValue = null;
                playableItemVM = null;
                progress = null;
                playerState = null;
                canSeekValue = false;
                progressComplete = false;
                seekButtonsVisibility = 0;
                progressValue = null;
            }
            // Bit 4, 23 or 24; the expanded item counts as present whenever the LiveData holds a
            // non-null PlayBarItemVM.
            long expandedItemFlags = dirtyFlags & 0x1800010L;
            if (expandedItemFlags != 0L) {
                LiveData expandedPlayBarItemVM;
                if (viewModel != null) {
                    expandedPlayBarItemVM = viewModel.getExpandedPlayBarItemVM();
                } else {
                    expandedPlayBarItemVM = null;
                }
                // Observes the expanded item LiveData under id 4; a null view model unregisters
                // it.
                updateLiveDataRegistration(4, expandedPlayBarItemVM);
                boolean hasExpandedItem = (expandedPlayBarItemVM != null
                        ? (PlayBarItemVM) expandedPlayBarItemVM.getValue() : null) != null;
                if (expandedItemFlags != 0L) {
                    // Records the expanded state in local bits chosen by hasExpandedItem.
                    dirtyFlags |= hasExpandedItem ? 17592253153280L : 8796126576640L;
                }
                // Example: an expanded item gives VISIBLE (0), none gives INVISIBLE (4).
                if (hasExpandedItem) {
                    playBarFrameVisibility = 0;
                } else {
                    playBarFrameVisibility = 4;
                }
                // hide the carousel from accessibility while an item is expanded
                if (hasExpandedItem) {
                    // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, hiding the carousel
                    // and its children; 1 is IMPORTANT_FOR_ACCESSIBILITY_YES.
                    carouselImportantForAccessibility = 4;
                } else {
                    carouselImportantForAccessibility = 1;
                }
            } else {
                // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, but it is never applied because the
                // carousel update uses the same mask.
                carouselImportantForAccessibility = 0;
                playBarFrameVisibility = 0;
            }
            // Bit 6; a null value unboxes to false and hides the row as INVISIBLE.
            long nowPlayingInfoFlags = dirtyFlags & 0x1800040L;
            if (nowPlayingInfoFlags != 0L) {
                LiveData nowPlayingInfoVisible;
                if (viewModel != null) {
                    nowPlayingInfoVisible = viewModel.getNowPlayingInfoVisible();
                } else {
                    nowPlayingInfoVisible = null;
                }
                updateLiveDataRegistration(6, nowPlayingInfoVisible);
                boolean nowPlayingInfoVisibleValue = safeUnbox(nowPlayingInfoVisible != null
                        ? (Boolean) nowPlayingInfoVisible.getValue() : null);
                if (nowPlayingInfoFlags != 0L) {
                    dirtyFlags |= nowPlayingInfoVisibleValue ? 1125899906842624L : 562949953421312L;
                }
                if (!nowPlayingInfoVisibleValue) {
                    nowPlayingInfoRowVisibility = 4;
                } else {
                    nowPlayingInfoRowVisibility = 0;
                }
            } else {
                nowPlayingInfoRowVisibility = 0;
            }
            // Bit 7; a false or null value gives GONE (8), so the frame takes no layout space.
            long sleepButtonFlags = dirtyFlags & 0x1800080L;
            if (sleepButtonFlags != 0L) {
                LiveData showSleepButton;
                if (viewModel != null) {
                    showSleepButton = viewModel.getShowSleepButton();
                } else {
                    showSleepButton = null;
                }
                updateLiveDataRegistration(7, showSleepButton);
                boolean showSleepButtonValue = safeUnbox(showSleepButton != null
                        ? (Boolean) showSleepButton.getValue() : null);
                if (sleepButtonFlags != 0L) {
                    dirtyFlags |= showSleepButtonValue ? 18014398509481984L : 9007199254740992L;
                }
                if (!showSleepButtonValue) {
                    sleepTimerFrameVisibility = 8;
                } else {
                    sleepTimerFrameVisibility = 0;
                }
            } else {
                sleepTimerFrameVisibility = 0;
            }
            // Bit 8; hasPrevious sets both alpha and enabled state of skipBackwardButton.
            long hasPreviousFlags = dirtyFlags & 0x1800100L;
            if (hasPreviousFlags != 0L) {
                LiveData hasPrevious;
                if (viewModel != null) {
                    hasPrevious = viewModel.getHasPrevious();
                } else {
                    hasPrevious = null;
                }
                updateLiveDataRegistration(8, hasPrevious);
                hasPreviousValue = safeUnbox(hasPrevious != null ? (Boolean) hasPrevious.getValue() : null);
                if (hasPreviousFlags != 0L) {
                    dirtyFlags |= hasPreviousValue ? 268435456L : 134217728L;
                }
                // Example: true gives full alpha 1.0 and enabled; false gives half alpha 0.5 and
                // disabled.
                if (hasPreviousValue) {
                    hasPreviousAlpha = 1.0F;
                } else {
                    hasPreviousAlpha = 0.5F;
                }
            } else {
                // These defaults are never applied, because the skipBackwardButton update is
                // guarded by the same mask.
                hasPreviousAlpha = 0.0F;
                hasPreviousValue = false;
            }
            // Bits 14 and 16; the live flag is read whenever canPause changes too, because the DVR
            // frames combine both.
            if ((dirtyFlags & 0x1814000L) != 0L) {
                LiveData liveService;
                if (viewModel != null) {
                    liveService = viewModel.isLiveService();
                } else {
                    liveService = null;
                }
                // Observes the live service LiveData under id 14.
                updateLiveDataRegistration(14, liveService);
                isLiveServiceValue = safeUnbox(liveService != null ? (Boolean) liveService.getValue() : null);
                if ((dirtyFlags & 0x1804000L) != 0L) {
                    dirtyFlags |= isLiveServiceValue ? 281749854617600L : 140874927308800L;
                }
                if ((dirtyFlags & 0x1814000L) != 0L) {
                    dirtyFlags |= isLiveServiceValue ? 4503599627370496L : 2251799813685248L;
                }
                long liveVisibilityFlags = dirtyFlags & 0x1804000L;
                // Only a bit 14, 23 or 24 change recomputes these; example: a live service gives
                // actionsFrame VISIBLE, durationText INVISIBLE and skip buttons GONE, a non-live
                // one the reverse.
                if (liveVisibilityFlags != 0L) {
                    if (isLiveServiceValue) {
                        actionsFrameVisibility = 0;
                    } else {
                        actionsFrameVisibility = 4;
                    }
                    if (isLiveServiceValue) {
                        durationTextVisibility = 4;
                    } else {
                        durationTextVisibility = 0;
                    }
                    boolean notLiveService = !isLiveServiceValue;
                    if (liveVisibilityFlags != 0L) {
                        dirtyFlags |= notLiveService ? 1073741824L : 536870912L;
                    }
                    if (notLiveService) {
                        skipButtonsVisibility = 0;
                    } else {
                        skipButtonsVisibility = 8;
                    }
                } else {
                    skipButtonsVisibility = 0;
                    actionsFrameVisibility = 0;
                    durationTextVisibility = 0;
                }
            } else {
                isLiveServiceValue = false;
                skipButtonsVisibility = 0;
                actionsFrameVisibility = 0;
                durationTextVisibility = 0;
            }
            // The view model's own strings feed the collapse description and the two DVR texts and
            // are not observed, so they refresh only on bit 23 or 24.
            if ((dirtyFlags & 0x1800000L) != 0L) {
                Languages.Language.Strings viewModelStrings;
                if (viewModel != null) {
                    viewModelStrings = viewModel.getStrings();
                } else {
                    viewModelStrings = null;
                }
                if (viewModelStrings != null) {
                    accessibilityCollapsePlayer = viewModelStrings.getAccessibility_collapse_player();
                    playerDvrControlLive = viewModelStrings.getPlayer_dvr_control_live();
                    playerDvrControlStart = viewModelStrings.getPlayer_dvr_control_start();
                } else {
                    playerDvrControlStart = null;
                    accessibilityCollapsePlayer = null;
                    playerDvrControlLive = null;
                }
            } else {
                playerDvrControlStart = null;
                accessibilityCollapsePlayer = null;
                playerDvrControlLive = null;
            }
            // Bit 19; hasNext sets skipForwardButton alpha to 1.0 or 0.5 and its enabled state.
            long hasNextFlags = dirtyFlags & 0x1880000L;
            if (hasNextFlags != 0L) {
                LiveData hasNext;
                if (viewModel != null) {
                    hasNext = viewModel.getHasNext();
                } else {
                    hasNext = null;
                }
                updateLiveDataRegistration(19, hasNext);
                hasNextValue = safeUnbox(hasNext != null ? (Boolean) hasNext.getValue() : null);
                if (hasNextFlags != 0L) {
                    dirtyFlags |= hasNextValue ? 1099511627776L : 549755813888L;
                }
                hasNextAlpha = hasNextValue ? 1.0F : 0.5F;
            } else {
                // These defaults are never applied, because the skipForwardButton update uses the
                // same mask.
                hasNextAlpha = 0.0F;
                hasNextValue = false;
            }
        } else {
            // No observed value or view model changed in this pass, so every derived value takes
            // its default and only the updates gated by bits 20 to 22 can run.
            blockLabelFontSize = null;
            isLiveServiceValue = false;
            subTitleValue = null;
            playBarScheduleProgrammeNowplaying = null;
            playBarFrameVisibility = 0;
            accessibilityCollapsePlayer = null;
            playerDvrControlLive = null;
            titleValue = null;
            carouselImportantForAccessibility = 0;
            playerDvrControlStart = null;
            playableItemVM = null;
            playBarCarouselCallback = null;
            nowPlayingInfoRowVisibility = 0;
            sleepTimerFrameVisibility = 0;
            hasNextValue = false;
            playerStateValue = null;
            hasPreviousValue = false;
            hasPreviousAlpha = 0.0F;
            skipButtonsVisibility = 0;
            durationTextValue = null;
            artImageErrorResValue = null;
            progress = null;
            playerState = null;
            artImageUrlValue = null;
            artImageErrorUrlValue = null;
            progressComplete = false;
            progressValue = null;
            progressTextValue = null;
            canPauseValue = false;
            progressRowVisibility = 0;
            playBarItemsValue = null;
            hasNextAlpha = 0.0F;
            canSeekValue = false;
            seekButtonsVisibility = 0;
            actionsFrameVisibility = 0;
            durationTextVisibility = 0;
        }
        // the flag bits set above decide which of the following values are read
        int bufferProgressValue;
        // 0x100000000000000 is set only when canPause is true, so buffer progress is read and
        // observed only then; when it is false the secondary progress is 0 regardless.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            LiveData bufferProgress;
            if (playableItemVM != null) {
                bufferProgress = playableItemVM.getBufferProgress();
            } else {
                bufferProgress = null;
            }
            updateLiveDataRegistration(1, bufferProgress);
            bufferProgressValue = safeUnbox(bufferProgress != null ? (Integer) bufferProgress.getValue() : null);
        } else {
            bufferProgressValue = 0;
        }
        int progressUnboxed;
        // 0x400000000 is set only when canPause is true with bit 5, 16, 23 or 24.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // Re-fetches progress from the playable item and re-registers it under id 5; without a
            // playable item the earlier local is reused.
            LiveData progressData = playableItemVM != null ? playableItemVM.getProgress() : progress;
            updateLiveDataRegistration(5, progressData);
            progressUnboxed = safeUnbox(progressData != null ? (Integer) progressData.getValue() : progressValue);
        } else {
            progressUnboxed = 0;
        }
        boolean isPlaying;
        // 0x40000000000 is set only when progressComplete is true, so isPlaying is computed only
        // once progress reaches 99.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            LiveData playerStateData = playableItemVM != null ? playableItemVM.getPlayerState() : playerState;
            updateLiveDataRegistration(13, playerStateData);
            playerStateValue = playerStateData != null
                    ? (AIMPlayerEvent.PlaybackState) playerStateData.getValue() : playerStateValue;
            // Only the PLAYING state counts; any other state, or null, gives false.
            isPlaying = playerStateValue == AIMPlayerEvent.PlaybackState.PLAYING;
        } else {
            isPlaying = false;
        }
        long dvrControlsFlags = dirtyFlags & 0x1814000L;
        boolean dvrControlsEnabled;
        int dvrControlsVisibility;
        if (dvrControlsFlags != 0L) {
            // Example: a live service that can pause gives both DVR frames enabled and VISIBLE
            // (0); a non-live service or one that cannot pause gives disabled and GONE (8).
            dvrControlsEnabled = canPauseValue ? isLiveServiceValue : false;
            boolean dvrControlsShown;
            if (isLiveServiceValue) {
                dvrControlsShown = canPauseValue;
            } else {
                dvrControlsShown = false;
            }
            if (dvrControlsFlags != 0L) {
                dirtyFlags |= dvrControlsShown ? 4294967296L : 2147483648L;
            }
            dvrControlsVisibility = dvrControlsShown ? 0 : 8;
        } else {
            dvrControlsEnabled = false;
            dvrControlsVisibility = 0;
        }
        long seekProgressFlags = dirtyFlags & 0x1810020L;
        int seekBarProgress;
        if (seekProgressFlags != 0L) {
            // Example: canPause true with progress 42 gives 42; canPause false gives 0 whatever
            // the progress.
            seekBarProgress = !canPauseValue ? 0 : progressUnboxed;
        } else {
            seekBarProgress = 0;
        }
        long flashFlags = dirtyFlags & 0x1802020L;
        boolean shouldFlash;
        if (flashFlags != 0L) {
            // Example: progress 100 while PLAYING flashes; progress 100 while paused, or progress
            // 50 while playing, does not.
            shouldFlash = !progressComplete ? false : isPlaying;
        } else {
            shouldFlash = false;
        }
        long secondaryProgressFlags = dirtyFlags & 0x1810002L;
        int seekBarSecondaryProgress;
        if (secondaryProgressFlags != 0L) {
            // Same rule as the primary progress, with the buffer value in place of progress.
            seekBarSecondaryProgress = !canPauseValue ? 0 : bufferProgressValue;
        } else {
            seekBarSecondaryProgress = 0;
        }
        // Bit 24 alone gates this block, so the listeners and fixed colors are applied only after
        // invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            this.playBarFrame.setOnClickListener(mCallback1);
            this.actionsFrame.setOnClickListener(mCallback5);
            BindingAdaptersKt.setBackgroundColor(this.actionsFrame, "#FFFFFF");
            this.collapseButton.setOnClickListener(mCallback2);
            this.skipBackwardButton.setOnClickListener(mCallback6);
            this.skipForwardFrame.setOnClickListener(mCallback7);
            this.seekBackwardButton.setOnClickListener(mCallback8);
            this.playPauseButton.setOnClickListener(mCallback9);
            this.seekForwardButton.setOnClickListener(mCallback10);
            this.seekFrame.setOnClickListener(mCallback11);
            this.skipForwardButton.setOnClickListener(mCallback12);
            this.sleepTimerFrame.setOnClickListener(mCallback3);
            ImageViewBindingAdaptersKt.setImageIconColor(this.sleepTimerIcon, "#FFFFFF");
            this.resetCarouselFrame.setOnClickListener(mCallback4);
            // Passes the small_corner_radius dimension and the platform darker_gray color to
            // setRoundedCorners; the other arguments are left null.
            ViewUtilsKt.setRoundedCorners(this.resetCarouselFrame, null, this.resetCarouselFrame.getResources().getDimension(DimenIds.small_corner_radius), null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            this.playBarActions.setActionColor("#FFFFFF");
            BindingAdaptersKt.setBackgroundColor(this.txtVwPlaybackType, "#FFFFFF");
            // The playback type label gets a white background and the Boolean.TRUE rounding
            // option, both fixed values.
            ViewUtilsKt.setRoundedCorners(this.txtVwPlaybackType, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            this.playBarFrame.setVisibility(playBarFrameVisibility);
            // setImportantForAccessibility exists only from API 16, so older devices skip it while
            // visibility is still applied.
            if (getBuildSdkInt() >= 16) {
                this.carousel.setImportantForAccessibility(carouselImportantForAccessibility);
            }
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            TextViewBindingAdapter.setText(this.subTitleView, subTitleValue);
        }
        if ((dirtyFlags & 0x1800000L) != 0L) {
            // Everything here depends only on the view model object itself or non-observed values,
            // so it runs on bit 23 or 24.
            this.expandableCardBinding.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.liveStatusText, playerDvrControlLive);
            // The seek bar change listener comes from the playable item; with no playable item,
            // null is passed.
            SeekBarBindings.setOnSeekBarChangeListener(this.seekBar, playableItemVM);
            this.backToStartBinding.setStartText(playerDvrControlStart);
            this.backToLiveBinding.setLiveText(playerDvrControlLive);
            TextViewBindingAdapter.setText(this.txtVwPlaybackType, playBarScheduleProgrammeNowplaying);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwPlaybackType, blockLabelFontSize);
            // setContentDescription needs API 4.
            if (getBuildSdkInt() >= 4) {
                this.collapseButton.setContentDescription(accessibilityCollapsePlayer);
            }
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            // The adapter receives items, callback and view model in one call, so any change to
            // the items refreshes all three.
            PlayBarBindingAdapters.setPlayBarItems(this.carousel, playBarItemsValue, playBarCarouselCallback, viewModel);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            this.progressRow.setVisibility(progressRowVisibility);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            TextViewBindingAdapter.setText(this.artImageUrlView, progressTextValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, durationTextValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            this.durationText.setVisibility(durationTextVisibility);
            this.actionsFrame.setVisibility(actionsFrameVisibility);
            this.skipBackwardButton.setVisibility(skipButtonsVisibility);
            this.skipForwardButton.setVisibility(skipButtonsVisibility);
        }
        if (flashFlags != 0L) {
            // Uses flashFlags computed above, so a change to progress or player state re-evaluates
            // flashing.
            FlashingTextBindings.setShouldflash(this.liveStatusText, shouldFlash);
        }
        if (seekProgressFlags != 0L) {
            SeekBarBindingAdapter.setProgress(this.seekBar, seekBarProgress);
        }
        if (secondaryProgressFlags != 0L) {
            // Written directly on the seek bar rather than through a binding adapter.
            this.seekBar.setSecondaryProgress(seekBarSecondaryProgress);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            // setAlpha needs API 11; the enabled state is applied on all versions.
            if (getBuildSdkInt() >= 11) {
                this.skipBackwardButton.setAlpha(hasPreviousAlpha);
            }
            this.skipBackwardButton.setEnabled(hasPreviousValue);
        }
        if ((dirtyFlags & 0x1200000L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.skipBackwardButton.setContentDescription(accessibilitySkipBackward);
                this.seekBackwardButton.setContentDescription(accessibilitySeekBackward);
                this.seekForwardButton.setContentDescription(accessibilitySeekForward);
                this.skipForwardButton.setContentDescription(accessibilitySkipForward);
                this.sleepTimerIcon.setContentDescription(accessButtonSleepTimer);
                this.resetCarouselFrame.setContentDescription(scheduleProgrammeNowplaying);
            }
            // The adapter receives play, pause and stop descriptions together, all taken from the
            // strings variable.
            PlayAndProgressBindingAdapter.setContentDescription(this.playPauseButton, accessHomePlayButton, accessHomePauseButton, accessHomeStopButton);
        }
        if ((dirtyFlags & 0x1814000L) != 0L) {
            // Both DVR frames take the same enabled and visibility values from the live service
            // and canPause combination.
            this.skipForwardFrame.setEnabled(dvrControlsEnabled);
            this.skipForwardFrame.setVisibility(dvrControlsVisibility);
            this.seekFrame.setEnabled(dvrControlsEnabled);
            this.seekFrame.setVisibility(dvrControlsVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            this.seekBackwardButton.setVisibility(seekButtonsVisibility);
            // Seek buttons are disabled as well as INVISIBLE when the item cannot seek, so a
            // hidden button cannot be activated.
            this.seekBackwardButton.setEnabled(canSeekValue);
            this.seekForwardButton.setVisibility(seekButtonsVisibility);
            this.seekForwardButton.setEnabled(canSeekValue);
        }
        if ((dirtyFlags & 0x1100000L) != 0L) {
            PlayAndProgressBindingAdapter.setColor(this.playPauseButton, primaryColorGetColor);
        }
        if ((dirtyFlags & 0x1812008L) != 0L) {
            // Updated on any change to player state, canPause or canSeek, since all three are
            // passed together.
            PlayAndProgressBindingAdapter.setPlaybackState(this.playPauseButton, playerStateValue, canPauseValue, canSeekValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.skipForwardButton.setAlpha(hasNextAlpha);
            }
            this.skipForwardButton.setEnabled(hasNextValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            this.sleepTimerFrame.setVisibility(sleepTimerFrameVisibility);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            this.nowPlayingInfoRow.setVisibility(nowPlayingInfoRowVisibility);
        }
        if ((dirtyFlags & 0x1808600L) != 0L) {
            // Only the first three image arguments are bound; the remaining ones are passed as
            // null.
            ImageUrlAdapter.setImageUrl(this.artImageView, artImageUrlValue, artImageErrorUrlValue, artImageErrorResValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1400000L) != 0L) {
            // Bit 22 or 24 passes the toolbar view model into the included toolbar actions
            // binding.
            this.playBarActions.setViewModel(toolbarVM);
        }
        // The includes run only after this binding has pushed their new variables, so they bind
        // this pass's values instead of waiting for another frame.
        executeBindingsOn(this.playBarActions);
        executeBindingsOn(this.expandableCardBinding);
        executeBindingsOn(this.backToStartBinding);
        executeBindingsOn(this.backToLiveBinding);
    }
}

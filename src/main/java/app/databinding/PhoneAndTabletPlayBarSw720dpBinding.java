/*
 * Binds a play bar layout to a PhoneAndTabletPlayBarVM plus three other variables, keeping the
 * views in step with the LiveData values that the view model exposes. Setters and LiveData change
 * handlers set bits in dirtyFlags and ask for a rebind. executeBindings then copies and clears
 * those bits, reads only the values whose bits are set, registers for their LiveData under fixed
 * local ids and writes only the affected views. Bit positions 0 to 18 match the local field ids
 * used by onFieldChange and updateLiveDataRegistration, bits 19 to 22 stand for the four
 * variables, and bit 23 marks a full invalidation. Clicks go through numbered ClickCallback
 * listeners to _internalCallbackOnClick, and four included layouts get their own child bindings,
 * which follow this binding's lifecycle owner, invalidation and binding passes.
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
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.framework.mvvvm.view.SeekBarBindings;
import com.renvolia.templateapp.BR;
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
import callback.ClickCallback;
import app.binding.image.ImageUrlAdapter;
import player.ui.PlayerViewModel;
import playbar.PlayBarVM;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

import java.util.List;

/**
 * Implements ClickCallback.Listener so that each ClickCallback built in the constructor reports
 * its fixed id back to _internalCallbackOnClick on this object.
 */
public class PhoneAndTabletPlayBarSw720dpBinding extends PlayBarBindingBase implements ClickCallback.Listener {

    /**
     * Tells mapBindings where the four included layouts sit. Each entry gives the index of the
     * parent view that holds the include, the layout name, the slot in the 29-entry bindings array
     * that receives the include's binding, and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigned null in the static block, so no extra views are mapped by id when the bindings
     * array is built.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 29 matches the array size the public constructor asks mapBindings for. Indexes 0 to 24
        // hold views of this layout and slots 25 to 28 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The toolbar actions include sits inside the view at index 3 (toolbarActionsLayout), and
        // its binding lands in slot 25, which the private constructor hands to the base class.
        sIncludes.setIncludes(3, new String[] { "toolbar_common_actions" }, new int[] { 25 }, new int[] { com.renvolia.templateapp.R.layout.toolbar_common_actions });
        // The expandable card include sits inside view 10 (collapsedBarFrame), and its binding
        // goes to slot 26, read back as expandableCardBinding.
        sIncludes.setIncludes(10, new String[] { "playbar_expandable_card" }, new int[] { 26 }, new int[] { com.renvolia.templateapp.R.layout.playbar_expandable_card });
        // The back-to-start include sits inside view 19 (seekBackwardFrame), and its binding goes
        // to slot 27, read back as backToStartBinding.
        sIncludes.setIncludes(19, new String[] { "back_to_start" }, new int[] { 27 }, new int[] { com.renvolia.templateapp.R.layout.back_to_start });
        // The back-to-live include sits inside view 23 (seekForwardFrame), and its binding goes to
        // slot 28, read back as backToLiveBinding.
        sIncludes.setIncludes(23, new String[] { "back_to_live" }, new int[] { 28 }, new int[] { com.renvolia.templateapp.R.layout.back_to_live });
        viewIdMap = null;
    }

    // Bit set of the bindings that still have to be evaluated.
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout playBarFrame;
    /**
     * Root of the expanded card area. A click collapses the expanded card, and it is INVISIBLE
     * while the expanded item LiveData holds null.
     */
    @NonNull
    private final FrameLayout expandedCardFrame;
    @NonNull
    private final FrameLayout collapsedBarFrame;
    /**
     * Child binding of the expandable card include. It receives the whole view model whenever bit
     * 22 or 23 is set and runs its own pending bindings at the end of each pass of this binding.
     */
    @Nullable
    private final PlayBarExpandableCardBinding expandableCardBinding;
    /**
     * Receives the item list, the carousel callback and the view model through
     * PlayBarBindingAdapters.setPlayBarItems.
     */
    @NonNull
    private final PlayBarCarousel playBarCarousel;
    /**
     * VISIBLE when the playable item allows pausing and INVISIBLE otherwise.
     */
    @NonNull
    private final LinearLayout liveStatusLayout;
    /**
     * Despite its name, this view is given the progress text of the playable item, not a title.
     */
    @NonNull
    private final AimTextView titleText;
    /**
     * Shows the duration text of the playable item. It is INVISIBLE while the service is live and
     * VISIBLE otherwise.
     */
    @NonNull
    private final AimTextView durationText;
    /**
     * Gets a fixed background once. It is VISIBLE only for a live service, and a click seeks to
     * live.
     */
    @NonNull
    private final FrameLayout nowPlayingFrame;
    /**
     * Shows the live DVR label from the view model's strings and flashes only when progress is at
     * least 99 and the player state is PLAYING.
     */
    @NonNull
    private final FlashingTextView dvrStatusText;
    /**
     * Its primary progress is the item progress and its secondary progress is the buffer progress.
     * Both are forced to 0 while pausing is not allowed.
     */
    @NonNull
    private final AIMSeekBar progressSeekBar;
    /**
     * Enabled and fully opaque only when a previous item exists. It becomes GONE for a live
     * service, and a click calls skipBackward on the view model.
     */
    @NonNull
    private final ImageView skipBackwardButton;
    /**
     * Enabled and VISIBLE only when the service is live and the item can pause; otherwise it is
     * disabled and GONE. A click seeks to the start of the window.
     */
    @NonNull
    private final FrameLayout seekBackwardFrame;
    /**
     * Child binding of the back-to-start include. It is given the start label from the view
     * model's strings.
     */
    @Nullable
    private final BackToStartBinding backToStartBinding;
    /**
     * A click collapses the whole play bar. Its content description is the collapse label from the
     * view model's strings, not from the strings variable.
     */
    @NonNull
    private final AIMImageView artImage;
    @NonNull
    private final ImageView seekBackwardIcon;
    /**
     * Takes the primary color, the three play/pause/stop accessibility labels and the combined
     * playback state, canPause and canSeek from the adapters.
     */
    @NonNull
    private final AIMPlayAndProgressButton playPauseButton;
    @NonNull
    private final ImageView seekForwardIcon;
    /**
     * Follows the same enabled and visibility rule as seekBackwardFrame. A click seeks to live.
     */
    @NonNull
    private final FrameLayout seekForwardFrame;
    /**
     * Child binding of the back-to-live include. It is given the same live label that
     * dvrStatusText shows.
     */
    @Nullable
    private final BackToLiveBinding backToLiveBinding;
    /**
     * Mirrors skipBackwardButton, but it is driven by hasNext. It becomes GONE for a live service,
     * and a click calls skipForward.
     */
    @NonNull
    private final ImageView skipForwardButton;
    @NonNull
    private final LinearLayoutCompat toolbarActionsLayout;
    /**
     * INVISIBLE when nowPlayingInfoVisible is false or missing, which keeps its layout space.
     */
    @NonNull
    private final LinearLayout nowPlayingInfoLayout;
    /**
     * Gets rounded corners once. A click resets the carousel position, and its content description
     * is the now-playing label.
     */
    @NonNull
    private final FrameLayout artFrame;
    /**
     * Loaded from the art image URL, with the error URL and error resource as fallbacks handed to
     * ImageUrlAdapter.
     */
    @NonNull
    private final AIMImageView artImageView;
    /**
     * Despite its name, this view receives the play bar title value.
     */
    @NonNull
    private final AimTextView subTitleText;
    /**
     * Despite its name, this view receives the play bar subtitle value.
     */
    @NonNull
    private final AimTextView titleTextView;
    /**
     * Each listener below is a ClickCallback created in the constructor with a fixed id, and it is
     * attached to its view only during a pass that carries bit 23. The id picks the case run in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener seekForwardClickListener;
    @Nullable
    private final android.view.View.OnClickListener backToLiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener seekBackwardClickListener;
    @Nullable
    private final android.view.View.OnClickListener backToStartClickListener;
    @Nullable
    private final android.view.View.OnClickListener playbackToggleClickListener;
    @Nullable
    private final android.view.View.OnClickListener collapseExpandedCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener seekToLiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener skipBackwardClickListener;
    @Nullable
    private final android.view.View.OnClickListener skipForwardClickListener;
    @Nullable
    private final android.view.View.OnClickListener collapsePlayBarClickListener;
    @Nullable
    private final android.view.View.OnClickListener resetCarouselClickListener;

    /**
     * Handles changes reported by the contained toolbar actions binding under local id 16. Only
     * BR._all sets bit 16 (0x10000) and returns true, which tells the caller a rebind is needed;
     * any other property id returns false.
     */
    private boolean onToolbarActionsChanged(final ToolbarActionsBinding playBarActions, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * LiveData changes arrive as BR._all. This sets bit 4 (0x10), which makes the next pass
     * recompute whether the expanded card frame is shown.
     */
    private boolean onExpandedPlayBarItemChanged(final MutableLiveData<PlayBarItemVM> expandedPlayBarItemVM, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 18 (0x40000), so the next pass recomputes the alpha and enabled state of the skip
     * forward button.
     */
    private boolean onHasNextChanged(final MutableLiveData<Boolean> hasNext, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 7 (0x80), so the next pass recomputes the alpha and enabled state of the skip
     * backward button.
     */
    private boolean onHasPreviousChanged(final MutableLiveData<Boolean> hasPrevious, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 13 (0x2000). It feeds the live-only visibility of the now-playing frame, duration
     * and skip buttons, and the live controls that also need canPause.
     */
    private boolean onLiveServiceChanged(final MutableLiveData<Boolean> liveService, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 6 (0x40), which drives only the visibility of nowPlayingInfoLayout.
     */
    private boolean onNowPlayingInfoVisibleChanged(final MutableLiveData<Boolean> nowPlayingInfoVisible, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 0 (0x1), so the carousel is handed the new item list together with the callback and
     * view model.
     */
    private boolean onPlayBarItemsChanged(final MutableLiveData<List<PlayBarItem>> playBarItems, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 14 (0x4000). Any of bits 8, 9 and 14 reloads the art image with all three current
     * values.
     */
    private boolean onArtImageErrorResChanged(final MutableLiveData<Integer> artImageErrorRes, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 9 (0x200), the error URL part of the art image group.
     */
    private boolean onArtImageErrorUrlChanged(final MutableLiveData<String> artImageErrorUrl, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 8 (0x100), the main URL part of the art image group.
     */
    private boolean onArtImageUrlChanged(final MutableLiveData<String> artImageUrl, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 1 (0x2). Buffer progress reaches the seek bar's secondary progress only when
     * canPause is true in the same pass.
     */
    private boolean onBufferProgressChanged(final MutableLiveData<Integer> bufferProgress, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 15 (0x8000). canPause appears in the masks for the seek bar progress, the secondary
     * progress, live controls, live status and the play button state, so one change can rewrite
     * all of them.
     */
    private boolean onCanPauseChanged(final MutableLiveData<Boolean> canPause, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 3 (0x8), which drives the seek icons and, with bits 12 and 15, the play button
     * state.
     */
    private boolean onCanSeekChanged(final MutableLiveData<Boolean> canSeek, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 2 (0x4), which drives only the text of the durationText view.
     */
    private boolean onDurationTextChanged(final MutableLiveData<String> durationText, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 12 (0x1000). The player state feeds the play button state and, through the progress
     * group, whether the DVR label flashes.
     */
    private boolean onPlaybackStateChanged(final MutableLiveData<AIMPlayerEvent.PlaybackState> playbackState, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 5 (0x20). Progress feeds both the seek bar position and whether it is at the end
     * for flashing.
     */
    private boolean onProgressChanged(final MutableLiveData<Integer> progress, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 10 (0x400), which drives the text of the view held in titleText.
     */
    private boolean onProgressTextChanged(final MutableLiveData<String> progressText, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 17 (0x20000), which drives the text of titleTextView.
     */
    private boolean onSubTitleChanged(final MutableLiveData<String> subTitle, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 11 (0x800), which drives the text of subTitleText.
     */
    private boolean onTitleChanged(final MutableLiveData<String> title, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Dispatches on the local id under which an observable was registered. Each id equals the
     * dirty bit its handler sets; for example, id 5 sets 0x20, which is 1 << 5. Ids 0 to 15, 17
     * and 18 come from updateLiveDataRegistration calls in executeBindings, and id 16 is the
     * toolbar actions binding. Each cast assumes that id was registered only with the type shown,
     * and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onPlayBarItemsChanged((MutableLiveData<List<PlayBarItem>>)object, fieldId);
            }
            case 1: {
                return this.onBufferProgressChanged((MutableLiveData<Integer>)object, fieldId);
            }
            case 2: {
                return this.onDurationTextChanged((MutableLiveData<String>)object, fieldId);
            }
            case 3: {
                return this.onCanSeekChanged((MutableLiveData<Boolean>)object, fieldId);
            }
            case 4: {
                return this.onExpandedPlayBarItemChanged((MutableLiveData<PlayBarItemVM>)object, fieldId);
            }
            case 5: {
                return this.onProgressChanged((MutableLiveData<Integer>)object, fieldId);
            }
            case 6: {
                return this.onNowPlayingInfoVisibleChanged((MutableLiveData<Boolean>)object, fieldId);
            }
            case 7: {
                return this.onHasPreviousChanged((MutableLiveData<Boolean>)object, fieldId);
            }
            case 8: {
                return this.onArtImageUrlChanged((MutableLiveData<String>)object, fieldId);
            }
            case 9: {
                return this.onArtImageErrorUrlChanged((MutableLiveData<String>)object, fieldId);
            }
            case 10: {
                return this.onProgressTextChanged((MutableLiveData<String>)object, fieldId);
            }
            case 11: {
                return this.onTitleChanged((MutableLiveData<String>)object, fieldId);
            }
            case 12: {
                return this.onPlaybackStateChanged((MutableLiveData<AIMPlayerEvent.PlaybackState>)object, fieldId);
            }
            case 13: {
                return this.onLiveServiceChanged((MutableLiveData<Boolean>)object, fieldId);
            }
            case 14: {
                return this.onArtImageErrorResChanged((MutableLiveData<Integer>)object, fieldId);
            }
            case 15: {
                return this.onCanPauseChanged((MutableLiveData<Boolean>)object, fieldId);
            }
            case 16: {
                return this.onToolbarActionsChanged((ToolbarActionsBinding)object, fieldId);
            }
            case 17: {
                return this.onSubTitleChanged((MutableLiveData<String>)object, fieldId);
            }
            case 18: {
                return this.onHasNextChanged((MutableLiveData<Boolean>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Does one rebind pass. It snapshots the dirty bits, derives every value whose bits are set,
     * adds branch bits to the local copy where a later value depends on a condition, writes the
     * views under the same masks, and finally runs the four child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the handlers and setters use. A change
        // that lands during this pass sets a fresh bit on the field and leads to another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The four variables are read once into locals, so a setter called during this pass only
        // takes effect on the next pass.
        final PrimaryColor primaryColor = this.mPrimaryColor;
        final Languages.Language.Strings strings = this.mStrings;
        final ToolbarViewVM toolbarVM = this.mToolbarVM;
        final PhoneAndTabletPlayBarVM viewModel = this.mViewModel;
        String color;
        // 0x880000 is the primaryColor bit 19 or the invalidation bit 23. A null PrimaryColor, or
        // neither bit set, leaves color null.
        if ((dirtyFlags & 0x880000L) != 0x0L && primaryColor != null) {
            color = primaryColor.getColor();
        }
        else {
            color = null;
        }
        String accessibility_skip_forward;
        String schedule_programme_nowplaying;
        String accessibility_skip_backward;
        String access_home_pause_button;
        String accessibility_seek_backward;
        String access_home_play_button;
        String access_home_stop_button;
        String accessibility_seek_forward;
        // 0x900000 is the strings bit 20 or bit 23. These eight accessibility labels come from the
        // strings variable, which is separate from the view model's and the TAPlayBarVM's strings
        // read later.
        if ((dirtyFlags & 0x900000L) != 0x0L && strings != null) {
            access_home_stop_button = strings.getAccess_home_stop_button();
            accessibility_seek_forward = strings.getAccessibility_seek_forward();
            access_home_play_button = strings.getAccess_home_play_button();
            access_home_pause_button = strings.getAccess_home_pause_button();
            accessibility_skip_forward = strings.getAccessibility_skip_forward();
            schedule_programme_nowplaying = strings.getSchedule_programme_nowplaying();
            accessibility_skip_backward = strings.getAccessibility_skip_backward();
            accessibility_seek_backward = strings.getAccessibility_seek_backward();
        }
        else {
            accessibility_seek_backward = null;
            access_home_play_button = null;
            access_home_pause_button = null;
            access_home_stop_button = null;
            accessibility_seek_forward = null;
            accessibility_skip_forward = null;
            schedule_programme_nowplaying = null;
            accessibility_skip_backward = null;
        }
        int progressAtEnd;
        Integer progressValue;
        boolean canPause;
        boolean liveService;
        float hasNextAlpha;
        String title;
        int expandedCardVisibility;
        int durationTextVisibility;
        float hasPreviousAlpha;
        PlayBarCarouselCallback playBarCarouselCallback;
        Integer artImageErrorRes;
        PlayerViewModel playableItemVM;
        LiveData playerState;
        String subTitle;
        int nowPlayingFrameVisibility;
        String artImageErrorUrl;
        LiveData progress;
        int nowPlayingInfoVisibility;
        boolean hasPrevious;
        String player_dvr_control_live;
        String durationText;
        String artImageUrl;
        String player_dvr_control_start;
        String playbackTypeText;
        Float blockLabelFontSize;
        boolean hasNext;
        String accessibility_collapse_player;
        int liveStatusVisibility;
        String progressText;
        AIMPlayerEvent.PlaybackState playbackState;
        List playBarItems;
        int skipButtonsVisibility;
        int seekButtonsVisibility;
        boolean canSeek;
        // 0xC6FFFF covers bits 0 to 15, 17, 18, 22 and 23. When none of them is set, the defaults
        // in the final else branch are never written, because every view write that uses these
        // values is guarded by a mask inside 0xC6FFFF.
        if ((dirtyFlags & 0xC6FFFFL) != 0x0L) {
            // 0xC00001 means the items LiveData changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xC00001L) != 0x0L) {
                LiveData playBarItemsData;
                if (viewModel != null) {
                    playBarItemsData = viewModel.getPlayBarItems();
                    playBarCarouselCallback = viewModel.getPlayBarCarouselCallback();
                }
                else {
                    playBarItemsData = null;
                    playBarCarouselCallback = null;
                }
                // Registers the items LiveData under id 0, so a later change calls
                // onPlayBarItemsChanged. Passing null drops the earlier registration when the view
                // model is cleared.
                this.updateLiveDataRegistration(0, playBarItemsData);
                if (playBarItemsData != null) {
                    playBarItems = (List) playBarItemsData.getValue();
                }
                else {
                    playBarItems = null;
                }
            }
            else {
                playBarItems = null;
                playBarCarouselCallback = null;
            }
            // 0xC2FF2E gathers everything reached through getTaPlayBarVM(): bits 1 to 3, 5, 8 to
            // 15 and 17, plus 22 and 23.
            if ((dirtyFlags & 0xC2FF2EL) != 0x0L) {
                TAPlayBarVM taPlayBarVM;
                if (viewModel != null) {
                    taPlayBarVM = viewModel.getTaPlayBarVM();
                }
                else {
                    taPlayBarVM = null;
                }
                // The playback type text and label font size come from plain getters with no
                // LiveData to observe, so they are refreshed only when the view model is set or
                // everything is invalidated.
                if ((dirtyFlags & 0xC00000L) != 0x0L) {
                    Languages.Language.Strings taStrings;
                    Styles.Style taStyle;
                    if (taPlayBarVM != null) {
                        taStrings = taPlayBarVM.getStrings();
                        taStyle = taPlayBarVM.getStyle();
                    }
                    else {
                        taStrings = null;
                        taStyle = null;
                    }
                    if (taStrings != null) {
                        playbackTypeText = taStrings.getSchedule_programme_nowplaying();
                    }
                    else {
                        playbackTypeText = null;
                    }
                    if (taStyle != null) {
                        blockLabelFontSize = taStyle.getBlockLabelFontSize();
                    }
                    else {
                        blockLabelFontSize = null;
                    }
                }
                else {
                    playbackTypeText = null;
                    blockLabelFontSize = null;
                }
                PlayBarVM playBarVM;
                if (taPlayBarVM != null) {
                    playBarVM = taPlayBarVM.getPlayBarVM();
                }
                else {
                    playBarVM = null;
                }
                // 0xC04300 is bits 8, 9 and 14. The three art LiveData are read and registered
                // together, so a change to any one of them reloads the image with all three
                // current values.
                if ((dirtyFlags & 0xC04300L) != 0x0L) {
                    LiveData artImageUrlData;
                    LiveData artImageErrorUrlData;
                    LiveData artImageErrorResData;
                    if (playBarVM != null) {
                        artImageUrlData = playBarVM.getArtImageUrl();
                        artImageErrorUrlData = playBarVM.getArtImageErrorUrl();
                        artImageErrorResData = playBarVM.getArtImageErrorRes();
                    }
                    else {
                        artImageErrorUrlData = null;
                        artImageErrorResData = null;
                        artImageUrlData = null;
                    }
                    this.updateLiveDataRegistration(8, artImageUrlData);
                    this.updateLiveDataRegistration(9, artImageErrorUrlData);
                    this.updateLiveDataRegistration(14, artImageErrorResData);
                    if (artImageUrlData != null) {
                        artImageUrl = (String) artImageUrlData.getValue();
                    }
                    else {
                        artImageUrl = null;
                    }
                    if (artImageErrorUrlData != null) {
                        artImageErrorUrl = (String) artImageErrorUrlData.getValue();
                    }
                    else {
                        artImageErrorUrl = null;
                    }
                    if (artImageErrorResData != null) {
                        artImageErrorRes = (Integer) artImageErrorResData.getValue();
                    }
                    else {
                        artImageErrorRes = null;
                    }
                }
                else {
                    artImageErrorUrl = null;
                    artImageErrorRes = null;
                    artImageUrl = null;
                }
                // The title LiveData is registered under id 11, and its value goes to
                // subTitleText.
                if ((dirtyFlags & 0xC00800L) != 0x0L) {
                    LiveData titleData;
                    if (playBarVM != null) {
                        titleData = playBarVM.getTitle();
                    }
                    else {
                        titleData = null;
                    }
                    this.updateLiveDataRegistration(11, titleData);
                    if (titleData != null) {
                        title = (String) titleData.getValue();
                    }
                    else {
                        title = null;
                    }
                }
                else {
                    title = null;
                }
                // 0xC0B42E covers the values that may need the playable item: bits 1, 2, 3, 5, 10,
                // 12, 13 and 15. A null PlayBarVM leaves playableItemVM null, and all its values
                // fall back to null or false.
                if ((dirtyFlags & 0xC0B42EL) != 0x0L) {
                    if (playBarVM != null) {
                        playableItemVM = playBarVM.getPlayableItemVM();
                    }
                    else {
                        playableItemVM = null;
                    }
                    // The duration text is registered under id 2.
                    if ((dirtyFlags & 0xC00004L) != 0x0L) {
                        LiveData durationTextData;
                        if (playableItemVM != null) {
                            durationTextData = playableItemVM.getDurationText();
                        }
                        else {
                            durationTextData = null;
                        }
                        this.updateLiveDataRegistration(2, durationTextData);
                        if (durationTextData != null) {
                            durationText = (String) durationTextData.getValue();
                        }
                        else {
                            durationText = null;
                        }
                    }
                    else {
                        durationText = null;
                    }
                    // canSeek and the player state are read together under 0xC09008 (bits 3, 12
                    // and 15) because the play button takes both of them along with canPause.
                    if ((dirtyFlags & 0xC09008L) != 0x0L) {
                        LiveData canSeekData;
                        if (playableItemVM != null) {
                            canSeekData = playableItemVM.getCanSeek();
                            playerState = playableItemVM.getPlayerState();
                        }
                        else {
                            playerState = null;
                            canSeekData = null;
                        }
                        this.updateLiveDataRegistration(3, canSeekData);
                        this.updateLiveDataRegistration(12, playerState);
                        Boolean canSeekValue = canSeekData != null ? (Boolean) canSeekData.getValue() : null;
                        if (playerState != null) {
                            playbackState = (AIMPlayerEvent.PlaybackState) playerState.getValue();
                        }
                        else {
                            playbackState = null;
                        }
                        // A missing LiveData or a null value unboxes to false, so the seek icons
                        // start out disabled and INVISIBLE.
                        canSeek = ViewDataBinding.safeUnbox(canSeekValue);
                        if ((dirtyFlags & 0xC00008L) != 0x0L) {
                            dirtyFlags |= canSeek ? 34359738368L : 17179869184L;
                        }
                        // The seek icons are INVISIBLE (4) only when canSeek is false and VISIBLE
                        // (0) when it is true. INVISIBLE keeps their layout space.
                        if ((dirtyFlags & 0xC00008L) != 0x0L && !canSeek) {
                            seekButtonsVisibility = 4;
                        }
                        else {
                            seekButtonsVisibility = 0;
                        }
                    }
                    else {
                        playerState = null;
                        canSeek = false;
                        playbackState = null;
                        seekButtonsVisibility = 0;
                    }
                    // 0xC01020 is progress bit 5 or player state bit 12 (plus 22 and 23). Both are
                    // needed to decide whether the DVR label flashes.
                    final long progressFlags = dirtyFlags & 0xC01020L;
                    if (progressFlags != 0x0L) {
                        if (playableItemVM != null) {
                            progress = playableItemVM.getProgress();
                        }
                        else {
                            progress = null;
                        }
                        this.updateLiveDataRegistration(5, progress);
                        if (progress != null) {
                            progressValue = (Integer) progress.getValue();
                        }
                        else {
                            progressValue = null;
                        }
                        // Progress of 99 or more counts as at the end. For example, 99 gives 1 and
                        // 98 gives 0, and a null progress unboxes to 0, which gives 0.
                        if (ViewDataBinding.safeUnbox(progressValue) >= 99) {
                            progressAtEnd = 1;
                        }
                        else {
                            progressAtEnd = 0;
                        }
                        if (progressFlags != 0x0L) {
                            // Bit 41 (0x20000000000) records that progressAtEnd is true. The
                            // player state is re-read further down only under this bit, so
                            // isPlaying stays false whenever progress is below 99.
                            dirtyFlags |= progressAtEnd != 0 ? 2199023255552L : 1099511627776L;
                        }
                    }
                    else {
                        progress = null;
                        progressAtEnd = 0;
                        progressValue = null;
                    }
                    // The progress text is registered under id 10 and goes to the view held in
                    // titleText.
                    if ((dirtyFlags & 0xC00400L) != 0x0L) {
                        LiveData progressTextData;
                        if (playableItemVM != null) {
                            progressTextData = playableItemVM.getProgressText();
                        }
                        else {
                            progressTextData = null;
                        }
                        this.updateLiveDataRegistration(10, progressTextData);
                        if (progressTextData != null) {
                            progressText = (String) progressTextData.getValue();
                        }
                        else {
                            progressText = null;
                        }
                    }
                    else {
                        progressText = null;
                    }
                    // 0xC0B02A covers every group that reads canPause: bits 1, 3, 5, 12, 13 and
                    // 15.
                    if ((dirtyFlags & 0xC0B02AL) != 0x0L) {
                        LiveData canPauseData;
                        if (playableItemVM != null) {
                            canPauseData = playableItemVM.getCanPause();
                        }
                        else {
                            canPauseData = null;
                        }
                        this.updateLiveDataRegistration(15, canPauseData);
                        // A missing LiveData or a null value means pausing is not allowed.
                        canPause = ViewDataBinding.safeUnbox(canPauseData != null ? (Boolean) canPauseData.getValue() : null);
                        if ((dirtyFlags & 0xC08020L) != 0x0L) {
                            // Bit 33 (0x200000000) records that canPause is true when progress or
                            // canPause changed. The current progress is read further down only
                            // under this bit.
                            dirtyFlags |= canPause ? 8589934592L : 4294967296L;
                        }
                        if ((dirtyFlags & 0xC0A000L) != 0x0L) {
                            dirtyFlags |= canPause ? 8796093022208L : 4398046511104L;
                        }
                        if ((dirtyFlags & 0xC08002L) != 0x0L) {
                            // Bit 51 (0x8000000000000) records that canPause is true when buffer
                            // progress or canPause changed. Buffer progress is read further down
                            // only under this bit.
                            dirtyFlags |= canPause ? 2251799813685248L : 1125899906842624L;
                        }
                        if ((dirtyFlags & 0xC08000L) != 0x0L) {
                            dirtyFlags |= canPause ? 9007199254740992L : 4503599627370496L;
                        }
                        // The live status layout stays VISIBLE while pausing is allowed and
                        // becomes INVISIBLE (4) otherwise.
                        if ((dirtyFlags & 0xC08000L) != 0x0L) {
                            liveStatusVisibility = canPause ? 0 : 4;
                        }
                        else {
                            liveStatusVisibility = 0;
                        }
                    }
                    else {
                        canPause = false;
                        liveStatusVisibility = 0;
                    }
                }
                else {
                    progressText = null;
                    canPause = false;
                    liveStatusVisibility = 0;
                    playbackState = null;
                    durationText = null;
                    playableItemVM = null;
                    progress = null;
                    playerState = null;
                    canSeek = false;
                    progressAtEnd = 0;
                    seekButtonsVisibility = 0;
                    progressValue = null;
                }
                // The subtitle LiveData is registered under id 17, and its value goes to
                // titleTextView.
                if ((dirtyFlags & 0xC20000L) != 0x0L) {
                    LiveData subTitleData;
                    if (playBarVM != null) {
                        subTitleData = playBarVM.getSubTitle();
                    }
                    else {
                        subTitleData = null;
                    }
                    this.updateLiveDataRegistration(17, subTitleData);
                    if (subTitleData != null) {
                        subTitle = (String) subTitleData.getValue();
                    }
                    else {
                        subTitle = null;
                    }
                }
                else {
                    subTitle = null;
                }
            }
            else {
                subTitle = null;
                progressText = null;
                canPause = false;
                liveStatusVisibility = 0;
                playbackState = null;
                playbackTypeText = null;
                blockLabelFontSize = null;
                artImageErrorUrl = null;
                title = null;
                artImageErrorRes = null;
                durationText = null;
                artImageUrl = null;
                playableItemVM = null;
                progress = null;
                playerState = null;
                canSeek = false;
                progressAtEnd = 0;
                seekButtonsVisibility = 0;
                progressValue = null;
            }
            // The expanded card frame is INVISIBLE (4) when the expanded item LiveData holds null
            // or is missing, and VISIBLE otherwise. Only whether the value is null matters here.
            final long expandedFlags = dirtyFlags & 0xC00010L;
            if (expandedFlags != 0x0L) {
                LiveData expandedPlayBarItemData;
                if (viewModel != null) {
                    expandedPlayBarItemData = viewModel.getExpandedPlayBarItemVM();
                }
                else {
                    expandedPlayBarItemData = null;
                }
                // The expanded item LiveData is registered under id 4. The item itself is not used
                // in this pass, because the expandable card binding reads it through the view
                // model.
                this.updateLiveDataRegistration(4, expandedPlayBarItemData);
                int hasExpandedItem;
                if ((expandedPlayBarItemData != null ? (PlayBarItemVM) expandedPlayBarItemData.getValue() : null) != null) {
                    hasExpandedItem = 1;
                }
                else {
                    hasExpandedItem = 0;
                }
                if (expandedFlags != 0x0L) {
                    dirtyFlags |= hasExpandedItem != 0 ? 33554432L : 16777216L;
                }
                if (hasExpandedItem == 0) {
                    expandedCardVisibility = 4;
                }
                else {
                    expandedCardVisibility = 0;
                }
            }
            else {
                expandedCardVisibility = 0;
            }
            // nowPlayingInfoLayout is INVISIBLE unless the LiveData holds true. A null value
            // unboxes to false.
            final long nowPlayingInfoFlags = dirtyFlags & 0xC00040L;
            if (nowPlayingInfoFlags != 0x0L) {
                LiveData nowPlayingInfoVisibleData;
                if (viewModel != null) {
                    nowPlayingInfoVisibleData = viewModel.getNowPlayingInfoVisible();
                }
                else {
                    nowPlayingInfoVisibleData = null;
                }
                this.updateLiveDataRegistration(6, nowPlayingInfoVisibleData);
                boolean nowPlayingInfoVisible = ViewDataBinding.safeUnbox(nowPlayingInfoVisibleData != null
                        ? (Boolean) nowPlayingInfoVisibleData.getValue() : null);
                if (nowPlayingInfoFlags != 0x0L) {
                    dirtyFlags |= nowPlayingInfoVisible ? 140737488355328L : 70368744177664L;
                }
                if (!nowPlayingInfoVisible) {
                    nowPlayingInfoVisibility = 4;
                }
                else {
                    nowPlayingInfoVisibility = 0;
                }
            }
            else {
                nowPlayingInfoVisibility = 0;
            }
            // With a previous item, the skip backward button is opaque (1.0) and enabled. Without
            // one, it is half transparent (0.5) and disabled.
            final long hasPreviousFlags = dirtyFlags & 0xC00080L;
            if (hasPreviousFlags != 0x0L) {
                LiveData hasPreviousData;
                if (viewModel != null) {
                    hasPreviousData = viewModel.getHasPrevious();
                }
                else {
                    hasPreviousData = null;
                }
                this.updateLiveDataRegistration(7, hasPreviousData);
                hasPrevious = ViewDataBinding.safeUnbox(hasPreviousData != null ? (Boolean) hasPreviousData.getValue() : null);
                if (hasPreviousFlags != 0x0L) {
                    dirtyFlags |= hasPrevious ? 134217728L : 67108864L;
                }
                if (hasPrevious) {
                    hasPreviousAlpha = 1.0f;
                }
                else {
                    hasPreviousAlpha = 0.5f;
                }
            }
            else {
                hasPrevious = false;
                // The 0.0f default is never applied, because the alpha write further down uses the
                // same 0xC00080 mask.
                hasPreviousAlpha = 0.0f;
            }
            // The live flag is read from the view model itself, not from the playable item. The
            // mask includes canPause bit 15 because the live controls further down combine both
            // values.
            if ((dirtyFlags & 0xC0A000L) != 0x0L) {
                LiveData liveServiceData;
                if (viewModel != null) {
                    liveServiceData = viewModel.isLiveService();
                }
                else {
                    liveServiceData = null;
                }
                this.updateLiveDataRegistration(13, liveServiceData);
                liveService = ViewDataBinding.safeUnbox(liveServiceData != null ? (Boolean) liveServiceData.getValue() : null);
                if ((dirtyFlags & 0xC02000L) != 0x0L) {
                    dirtyFlags |= liveService ? 35321811042304L : 17660905521152L;
                }
                if ((dirtyFlags & 0xC0A000L) != 0x0L) {
                    dirtyFlags |= liveService ? 562949953421312L : 281474976710656L;
                }
                final long liveFlags = dirtyFlags & 0xC02000L;
                // For example, a live service gives nowPlayingFrame VISIBLE, durationText
                // INVISIBLE and both skip buttons GONE (8). A service that is not live gives
                // nowPlayingFrame INVISIBLE, durationText VISIBLE and the skip buttons VISIBLE.
                if (liveFlags != 0x0L) {
                    if (liveService) {
                        nowPlayingFrameVisibility = 0;
                    }
                    else {
                        nowPlayingFrameVisibility = 4;
                    }
                    if (liveService) {
                        durationTextVisibility = 4;
                    }
                    else {
                        durationTextVisibility = 0;
                    }
                    boolean notLive = !liveService;
                    if (liveFlags != 0x0L) {
                        dirtyFlags |= notLive ? 536870912L : 268435456L;
                    }
                    if (notLive) {
                        skipButtonsVisibility = 0;
                    }
                    else {
                        skipButtonsVisibility = 8;
                    }
                }
                else {
                    skipButtonsVisibility = 0;
                    nowPlayingFrameVisibility = 0;
                    durationTextVisibility = 0;
                }
            }
            else {
                liveService = false;
                skipButtonsVisibility = 0;
                nowPlayingFrameVisibility = 0;
                durationTextVisibility = 0;
            }
            // The start and live DVR labels and the collapse label come from the view model's
            // strings and are refreshed only on bits 22 and 23, since they are plain getters.
            if ((dirtyFlags & 0xC00000L) != 0x0L) {
                Languages.Language.Strings viewModelStrings;
                if (viewModel != null) {
                    viewModelStrings = viewModel.getStrings();
                }
                else {
                    viewModelStrings = null;
                }
                if (viewModelStrings != null) {
                    accessibility_collapse_player = viewModelStrings.getAccessibility_collapse_player();
                    player_dvr_control_live = viewModelStrings.getPlayer_dvr_control_live();
                    player_dvr_control_start = viewModelStrings.getPlayer_dvr_control_start();
                }
                else {
                    player_dvr_control_start = null;
                    accessibility_collapse_player = null;
                    player_dvr_control_live = null;
                }
            }
            else {
                player_dvr_control_start = null;
                accessibility_collapse_player = null;
                player_dvr_control_live = null;
            }
            // hasNext follows the same rule as hasPrevious: opaque and enabled when true, half
            // transparent and disabled otherwise.
            final long hasNextFlags = dirtyFlags & 0xC40000L;
            if (hasNextFlags != 0x0L) {
                LiveData hasNextData;
                if (viewModel != null) {
                    hasNextData = viewModel.getHasNext();
                }
                else {
                    hasNextData = null;
                }
                this.updateLiveDataRegistration(18, hasNextData);
                hasNext = ViewDataBinding.safeUnbox(hasNextData != null ? (Boolean) hasNextData.getValue() : null);
                if (hasNextFlags != 0x0L) {
                    dirtyFlags |= hasNext ? 549755813888L : 274877906944L;
                }
                hasNextAlpha = hasNext ? 1.0f : 0.5f;
            }
            else {
                hasNextAlpha = 0.0f;
                hasNext = false;
            }
        }
        else {
            playBarItems = null;
            liveService = false;
            expandedCardVisibility = 0;
            player_dvr_control_live = null;
            progressText = null;
            player_dvr_control_start = null;
            playBarCarouselCallback = null;
            playbackTypeText = null;
            playableItemVM = null;
            accessibility_collapse_player = null;
            liveStatusVisibility = 0;
            blockLabelFontSize = null;
            subTitle = null;
            nowPlayingInfoVisibility = 0;
            hasNext = false;
            playbackState = null;
            hasPrevious = false;
            progress = null;
            playerState = null;
            progressAtEnd = 0;
            hasPreviousAlpha = 0.0f;
            progressValue = null;
            skipButtonsVisibility = 0;
            nowPlayingFrameVisibility = 0;
            durationTextVisibility = 0;
            canPause = false;
            durationText = null;
            artImageUrl = null;
            artImageErrorUrl = null;
            artImageErrorRes = null;
            hasNextAlpha = 0.0f;
            title = null;
            canSeek = false;
            seekButtonsVisibility = 0;
        }
        int bufferProgress;
        // The buffer progress LiveData is looked up only under bit 51, that is, when canPause was
        // true in this pass. Otherwise bufferProgress stays 0.
        if ((dirtyFlags & 0x8000000000000L) != 0x0L) {
            LiveData bufferProgressData;
            if (playableItemVM != null) {
                bufferProgressData = playableItemVM.getBufferProgress();
            }
            else {
                bufferProgressData = null;
            }
            this.updateLiveDataRegistration(1, bufferProgressData);
            bufferProgress = ViewDataBinding.safeUnbox(bufferProgressData != null ? (Integer) bufferProgressData.getValue() : null);
        }
        else {
            bufferProgress = 0;
        }
        int currentProgress;
        // Runs only under bit 33. If playableItemVM is null, it falls back to the progress
        // LiveData and the value already read above, which are null in that case, so the result
        // unboxes to 0.
        if ((dirtyFlags & 0x200000000L) != 0x0L) {
            LiveData progressData = playableItemVM != null ? playableItemVM.getProgress() : progress;
            this.updateLiveDataRegistration(5, progressData);
            currentProgress = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : progressValue);
        }
        else {
            currentProgress = 0;
        }
        boolean isPlaying;
        // Runs only under bit 41, so the state is checked only when progress is at least 99. Only
        // the PLAYING state counts; any other state, or null, gives false.
        if ((dirtyFlags & 0x20000000000L) != 0x0L) {
            LiveData playerStateData = playableItemVM != null ? playableItemVM.getPlayerState() : playerState;
            this.updateLiveDataRegistration(12, playerStateData);
            playbackState = playerStateData != null ? (AIMPlayerEvent.PlaybackState) playerStateData.getValue() : playbackState;
            if (playbackState == AIMPlayerEvent.PlaybackState.PLAYING) {
                isPlaying = true;
            }
            else {
                isPlaying = false;
            }
        }
        else {
            isPlaying = false;
        }
        final long liveControlFlags = dirtyFlags & 0xC0A000L;
        boolean liveControlsEnabled;
        int liveControlsVisibility;
        // The live controls are enabled and VISIBLE only when the service is live and pausing is
        // allowed. For example, a live service with canPause false makes seekBackwardFrame and
        // seekForwardFrame disabled and GONE (8).
        if (liveControlFlags != 0x0L) {
            liveControlsEnabled = canPause ? liveService : false;
            boolean showLiveControls;
            if (liveService) {
                showLiveControls = canPause;
            }
            else {
                showLiveControls = false;
            }
            if (liveControlFlags != 0x0L) {
                dirtyFlags |= showLiveControls ? 2147483648L : 1073741824L;
            }
            liveControlsVisibility = showLiveControls ? 0 : 8;
        }
        else {
            liveControlsVisibility = 0;
            liveControlsEnabled = false;
        }
        final long seekProgressFlags = dirtyFlags & 0xC08020L;
        int seekBarProgress;
        if (seekProgressFlags != 0x0L) {
            // For example, canPause true with progress 40 gives 40, while canPause false gives 0
            // whatever the progress.
            seekBarProgress = !canPause ? 0 : currentProgress;
        }
        else {
            seekBarProgress = 0;
        }
        final long flashFlags = dirtyFlags & 0xC01020L;
        boolean shouldFlash;
        if (flashFlags != 0x0L) {
            // Flashes only when progress is at least 99 and the state is PLAYING. For example,
            // progress 99 while PAUSED gives false.
            shouldFlash = progressAtEnd == 0 ? false : isPlaying;
        }
        else {
            shouldFlash = false;
        }
        final long bufferFlags = dirtyFlags & 0xC08002L;
        int secondaryProgress;
        if (bufferFlags != 0x0L) {
            // The buffer position reaches the seek bar only while pausing is allowed; otherwise
            // the secondary progress is 0.
            secondaryProgress = !canPause ? 0 : bufferProgress;
        }
        else {
            secondaryProgress = 0;
        }
        // One-time setup of listeners and fixed styling on the first bind.
        if ((dirtyFlags & 0x800000L) != 0x0L) {
            this.expandedCardFrame.setOnClickListener(this.collapseExpandedCardClickListener);
            // The background color, rounded corners and toolbar action color are fixed values, so
            // they are set only when bit 23 is present.
            BindingAdaptersKt.setBackgroundColor(this.nowPlayingFrame, "#FFFFFF");
            this.nowPlayingFrame.setOnClickListener(this.seekToLiveClickListener);
            this.skipBackwardButton.setOnClickListener(this.skipBackwardClickListener);
            this.seekBackwardFrame.setOnClickListener(this.backToStartClickListener);
            this.artImage.setOnClickListener(this.collapsePlayBarClickListener);
            this.seekBackwardIcon.setOnClickListener(this.seekBackwardClickListener);
            this.playPauseButton.setOnClickListener(this.playbackToggleClickListener);
            this.seekForwardIcon.setOnClickListener(this.seekForwardClickListener);
            this.seekForwardFrame.setOnClickListener(this.backToLiveClickListener);
            this.skipForwardButton.setOnClickListener(this.skipForwardClickListener);
            this.artFrame.setOnClickListener(this.resetCarouselClickListener);
            // The border color is the platform darker_gray, looked up through the root view's
            // resources.
            ViewUtilsKt.setRoundedCorners(this.artFrame, Boolean.TRUE, null, null, this.getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            this.playBarActions.setActionColor("#FFFFFF");
            BindingAdaptersKt.setBackgroundColor(this.txtVwPlaybackType, "#FFFFFF");
        }
        // Each view write below is guarded by the mask used to compute its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xC00010L) != 0x0L) {
            this.expandedCardFrame.setVisibility(expandedCardVisibility);
        }
        // Values taken from plain getters, or needing the view model object itself, are pushed
        // only when the view model was set or everything was invalidated.
        if ((dirtyFlags & 0xC00000L) != 0x0L) {
            this.expandableCardBinding.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.dvrStatusText, player_dvr_control_live);
            // The seek bar listener is rebound to the playable item only on bits 22 and 23, not
            // when the playable item's LiveData fire.
            SeekBarBindings.setOnSeekBarChangeListener(this.progressSeekBar, playableItemVM);
            this.backToStartBinding.setStartText(player_dvr_control_start);
            this.backToLiveBinding.setLiveText(player_dvr_control_live);
            TextViewBindingAdapter.setText(this.txtVwPlaybackType, playbackTypeText);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwPlaybackType, blockLabelFontSize);
            // The platform-level checks keep setContentDescription at level 4 and above, and
            // setAlpha at level 11 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.artImage.setContentDescription(accessibility_collapse_player);
            }
        }
        if ((dirtyFlags & 0xC00001L) != 0x0L) {
            // The carousel receives the list, the callback and the view model together; any of
            // them may be null when the view model is null.
            PlayBarBindingAdapters.setPlayBarItems(this.playBarCarousel, playBarItems, playBarCarouselCallback, viewModel);
        }
        if ((dirtyFlags & 0xC08000L) != 0x0L) {
            this.liveStatusLayout.setVisibility(liveStatusVisibility);
        }
        // The view held in titleText receives the progress text.
        if ((dirtyFlags & 0xC00400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, progressText);
        }
        if ((dirtyFlags & 0xC00004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.durationText, durationText);
        }
        // All four live-dependent visibilities are written together whenever the live flag or the
        // view model changes.
        if ((dirtyFlags & 0xC02000L) != 0x0L) {
            this.durationText.setVisibility(durationTextVisibility);
            this.nowPlayingFrame.setVisibility(nowPlayingFrameVisibility);
            this.skipBackwardButton.setVisibility(skipButtonsVisibility);
            this.skipForwardButton.setVisibility(skipButtonsVisibility);
        }
        if (flashFlags != 0x0L) {
            FlashingTextBindings.setShouldflash(this.dvrStatusText, shouldFlash);
        }
        // The seek bar position goes through SeekBarBindingAdapter, while the buffer position
        // below is set directly on the view.
        if (seekProgressFlags != 0x0L) {
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, seekBarProgress);
        }
        if (bufferFlags != 0x0L) {
            this.progressSeekBar.setSecondaryProgress(secondaryProgress);
        }
        // The alpha and the enabled state of the skip backward button both follow hasPrevious.
        if ((dirtyFlags & 0xC00080L) != 0x0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.skipBackwardButton.setAlpha(hasPreviousAlpha);
            }
            this.skipBackwardButton.setEnabled(hasPrevious);
        }
        // The accessibility labels from the strings variable are written only on bit 20 or bit 23.
        if ((dirtyFlags & 0x900000L) != 0x0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.skipBackwardButton.setContentDescription(accessibility_skip_backward);
                this.seekBackwardIcon.setContentDescription(accessibility_seek_backward);
                this.seekForwardIcon.setContentDescription(accessibility_seek_forward);
                this.skipForwardButton.setContentDescription(accessibility_skip_forward);
                this.artFrame.setContentDescription(schedule_programme_nowplaying);
            }
            // The play button is given all three labels, and the adapter chooses between them.
            PlayAndProgressBindingAdapter.setContentDescription(this.playPauseButton, access_home_play_button, access_home_pause_button, access_home_stop_button);
        }
        // The enabled state and visibility of the two live control frames are always written as a
        // pair.
        if ((dirtyFlags & 0xC0A000L) != 0x0L) {
            this.seekBackwardFrame.setEnabled(liveControlsEnabled);
            this.seekBackwardFrame.setVisibility(liveControlsVisibility);
            this.seekForwardFrame.setEnabled(liveControlsEnabled);
            this.seekForwardFrame.setVisibility(liveControlsVisibility);
        }
        // The seek icons are hidden and disabled together whenever canSeek is false.
        if ((dirtyFlags & 0xC00008L) != 0x0L) {
            this.seekBackwardIcon.setVisibility(seekButtonsVisibility);
            this.seekBackwardIcon.setEnabled(canSeek);
            this.seekForwardIcon.setVisibility(seekButtonsVisibility);
            this.seekForwardIcon.setEnabled(canSeek);
        }
        if ((dirtyFlags & 0x880000L) != 0x0L) {
            PlayAndProgressBindingAdapter.setColor(this.playPauseButton, color);
        }
        if ((dirtyFlags & 0xC09008L) != 0x0L) {
            // The play button state takes playbackState, canPause and canSeek together, and
            // 0xC09008 fires when any of the three changes.
            PlayAndProgressBindingAdapter.setPlaybackState(this.playPauseButton, playbackState, canPause, canSeek);
        }
        // The alpha and the enabled state of the skip forward button both follow hasNext.
        if ((dirtyFlags & 0xC40000L) != 0x0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.skipForwardButton.setAlpha(hasNextAlpha);
            }
            this.skipForwardButton.setEnabled(hasNext);
        }
        if ((dirtyFlags & 0xC00040L) != 0x0L) {
            this.nowPlayingInfoLayout.setVisibility(nowPlayingInfoVisibility);
        }
        if ((dirtyFlags & 0xC04300L) != 0x0L) {
            // Passes the main URL, error URL and error resource, with the remaining seven image
            // options as null.
            ImageUrlAdapter.setImageUrl(this.artImageView, artImageUrl, artImageErrorUrl, artImageErrorRes, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xC00800L) != 0x0L) {
            // subTitleText receives the title value, and the next write gives titleTextView the
            // subtitle value.
            TextViewBindingAdapter.setText(this.subTitleText, title);
        }
        if ((dirtyFlags & 0xC20000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleTextView, subTitle);
        }
        if ((dirtyFlags & 0xA00000L) != 0x0L) {
            // 0xA00000 is the toolbarVM bit 21 or bit 23. The toolbar binding then gets its view
            // model before its own bindings run just below.
            this.playBarActions.setViewModel(toolbarVM);
        }
        // The child bindings run last, so the view model and labels handed to them in this pass
        // are already in place when they evaluate.
        ViewDataBinding.executeBindingsOn(this.playBarActions);
        ViewDataBinding.executeBindingsOn(this.expandableCardBinding);
        ViewDataBinding.executeBindingsOn(this.backToStartBinding);
        ViewDataBinding.executeBindingsOn(this.backToLiveBinding);
    }

    /**
     * Replaces all flags with bit 23 alone. That bit is part of every mask checked in
     * executeBindings, so the next pass recomputes and rewrites every view and also attaches the
     * click listeners. The child bindings are invalidated before requestRebind so they are dirty
     * when executeBindingsOn reaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8388608L;
        }
        this.playBarActions.invalidateAll();
        this.expandableCardBinding.invalidateAll();
        this.backToStartBinding.invalidateAll();
        this.backToLiveBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the four child bindings
     * reports pending bindings, checked in order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.playBarActions.hasPendingBindings()) {
            return true;
        }
        if (this.expandableCardBinding.hasPendingBindings()) {
            return true;
        }

        if (this.backToStartBinding.hasPendingBindings()) {
            return true;
        }

        if (this.backToLiveBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Routes a variable id to its typed setter. An id that is none of the four variables returns
     * false and leaves state unchanged. A value of the wrong type for a known id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (BR.primaryColor == variableId) {
            this.setPrimaryColor((PrimaryColor)variable);
        }
        else if (BR.strings == variableId) {
            this.setStrings((Languages.Language.Strings)variable);
        }
        else if (BR.toolbarVM == variableId) {
            this.setToolbarVM((ToolbarViewVM)variable);
        }
        else if (BR.viewModel == variableId) {
            this.setViewModel((PhoneAndTabletPlayBarVM)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Passes the same owner to all four child bindings. LiveData observation in data binding
     * follows the lifecycle owner, so the children need it as much as this binding does.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.playBarActions.setLifecycleOwner(lifecycleOwner);
        this.expandableCardBinding.setLifecycleOwner(lifecycleOwner);
        this.backToStartBinding.setLifecycleOwner(lifecycleOwner);
        this.backToLiveBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the color before setting bit 19, so the next pass reads the new value. Only the play
     * button color depends on this bit.
     */
    @Override
    public void setPrimaryColor(@Nullable final PrimaryColor primaryColor) {
        this.mPrimaryColor = primaryColor;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(BR.primaryColor);
        super.requestRebind();
    }

    /**
     * Bit 20 refreshes the accessibility labels of the skip and seek controls, the art frame and
     * the play button.
     */
    @Override
    public void setStrings(@Nullable final Languages.Language.Strings strings) {
        this.mStrings = strings;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        this.notifyPropertyChanged(BR.strings);
        super.requestRebind();
    }

    /**
     * Bit 21 makes the next pass hand this toolbar view model to the toolbar actions binding.
     */
    @Override
    public void setToolbarVM(@Nullable final ToolbarViewVM toolbarVM) {
        this.mToolbarVM = toolbarVM;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        this.notifyPropertyChanged(BR.toolbarVM);
        super.requestRebind();
    }

    /**
     * Bit 22 is part of nearly every mask, so a new view model makes the next pass re-read and
     * re-register every LiveData under ids 0 to 15, 17 and 18. LiveData of the old view model are
     * dropped or replaced in the process.
     */
    @Override
    public void setViewModel(@Nullable final PhoneAndTabletPlayBarVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids match the ClickCallback ids created in the constructor. Each case reads this.mViewModel
     * at click time and does nothing if any object along its chain is null.
     */
    @Override
    public final void _internalCallbackOnClick(final int mClickListeners, final View view) {
        // Each id maps to one view. Ids that match no case fall through without any effect.
        switch (mClickListeners) {
            // Id 7 is seekBackwardIcon. It goes through TAPlayBarVM to PlayBarVM instead of
            // calling the top-level view model.
            case 7: {
                final PhoneAndTabletPlayBarVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    final TAPlayBarVM taPlayBarVM = viewModel.getTaPlayBarVM();
                    if (taPlayBarVM != null) {
                        final PlayBarVM playBarVM = taPlayBarVM.getPlayBarVM();
                        if (playBarVM != null) {
                            playBarVM.seekBackward();
                        }
                    }
                }
                break;
            }
            // Id 8 is playPauseButton. It toggles playback on the playable item, four levels down
            // from the view model.
            case 8: {
                final PhoneAndTabletPlayBarVM viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    final TAPlayBarVM taPlayBarVM2 = viewModel2.getTaPlayBarVM();
                    if (taPlayBarVM2 != null) {
                        final PlayBarVM playBarVM2 = taPlayBarVM2.getPlayBarVM();
                        if (playBarVM2 != null) {
                            final PlayerViewModel playableItemVM = playBarVM2.getPlayableItemVM();
                            if (playableItemVM != null) {
                                playableItemVM.onPlaybackToggle();
                            }
                        }
                    }
                    break;
                }
                break;
            }
            // Id 9 is seekForwardIcon, the PlayBarVM counterpart of id 7.
            case 9: {
                final PhoneAndTabletPlayBarVM viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    final TAPlayBarVM taPlayBarVM3 = viewModel3.getTaPlayBarVM();
                    if (taPlayBarVM3 != null) {
                        final PlayBarVM playBarVM3 = taPlayBarVM3.getPlayBarVM();
                        if (playBarVM3 != null) {
                            playBarVM3.seekForward();
                        }
                    }
                    break;
                }
                break;
            }
            // Id 10 is seekForwardFrame. It performs the same seekToLive as id 4.
            case 10: {
                final PhoneAndTabletPlayBarVM viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.seekToLive();
                    break;
                }
                break;
            }
            // Id 11 is skipForwardButton.
            case 11: {
                final PhoneAndTabletPlayBarVM viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    viewModel5.skipForward();
                    break;
                }
                break;
            }
            // Id 1 is expandedCardFrame.
            case 1: {
                final PhoneAndTabletPlayBarVM viewModel6 = this.mViewModel;
                if (viewModel6 != null) {
                    viewModel6.collapseExpandedCard();
                    break;
                }
                break;
            }
            // Id 2 is artImage.
            case 2: {
                final PhoneAndTabletPlayBarVM viewModel7 = this.mViewModel;
                if (viewModel7 != null) {
                    viewModel7.collapsePlayBar();
                    break;
                }
                break;
            }
            // Id 3 is artFrame.
            case 3: {
                final PhoneAndTabletPlayBarVM viewModel8 = this.mViewModel;
                if (viewModel8 != null) {
                    viewModel8.resetCarouselPosition();
                    break;
                }
                break;
            }
            // Id 4 is nowPlayingFrame.
            case 4: {
                final PhoneAndTabletPlayBarVM viewModel9 = this.mViewModel;
                if (viewModel9 != null) {
                    viewModel9.seekToLive();
                    break;
                }
                break;
            }
            // Id 5 is skipBackwardButton.
            case 5: {
                final PhoneAndTabletPlayBarVM viewModel10 = this.mViewModel;
                if (viewModel10 != null) {
                    viewModel10.skipBackward();
                    break;
                }
                break;
            }
            // Id 6 is seekBackwardFrame, which seeks to the start of the window.
            case 6: {
                final PhoneAndTabletPlayBarVM viewModel11 = this.mViewModel;
                if (viewModel11 != null) {
                    viewModel11.seekToStartOfWindow();
                    break;
                }
                break;
            }
        }
    }

    /**
     * The array comes from mapBindings. 19 is the number of local field ids, 0 to 18, handled by
     * onFieldChange. The toolbar include binding from slot 25 and view 5 are handed to the base
     * class.
     */
    private PhoneAndTabletPlayBarSw720dpBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 19, (ToolbarActionsBinding) array[25], (AimTextView)array[5]);
        // All bits are set here, but invalidateAll at the end narrows them to bit 23.
        this.dirtyFlags = -1L;
        (this.playBarFrame = (FrameLayout)array[0]).setTag(null);
        (this.expandedCardFrame = (FrameLayout)array[1]).setTag(null);
        (this.collapsedBarFrame = (FrameLayout)array[10]).setTag(null);
        // Registering each include as a contained binding attaches it to this binding as its
        // parent.
        this.setContainedBinding(this.expandableCardBinding = (PlayBarExpandableCardBinding)array[26]);
        (this.playBarCarousel = (PlayBarCarousel)array[11]).setTag(null);
        (this.liveStatusLayout = (LinearLayout)array[12]).setTag(null);
        (this.titleText = (AimTextView)array[13]).setTag(null);
        (this.durationText = (AimTextView)array[14]).setTag(null);
        (this.nowPlayingFrame = (FrameLayout)array[15]).setTag(null);
        (this.dvrStatusText = (FlashingTextView)array[16]).setTag(null);
        (this.progressSeekBar = (AIMSeekBar)array[17]).setTag(null);
        (this.skipBackwardButton = (ImageView)array[18]).setTag(null);
        (this.seekBackwardFrame = (FrameLayout)array[19]).setTag(null);
        this.setContainedBinding(this.backToStartBinding = (BackToStartBinding)array[27]);
        (this.artImage = (AIMImageView)array[2]).setTag(null);
        (this.seekBackwardIcon = (ImageView)array[20]).setTag(null);
        (this.playPauseButton = (AIMPlayAndProgressButton)array[21]).setTag(null);
        (this.seekForwardIcon = (ImageView)array[22]).setTag(null);
        (this.seekForwardFrame = (FrameLayout)array[23]).setTag(null);
        this.setContainedBinding(this.backToLiveBinding = (BackToLiveBinding)array[28]);
        (this.skipForwardButton = (ImageView)array[24]).setTag(null);
        (this.toolbarActionsLayout = (LinearLayoutCompat)array[3]).setTag(null);
        (this.nowPlayingInfoLayout = (LinearLayout)array[4]).setTag(null);
        (this.artFrame = (FrameLayout)array[6]).setTag(null);
        (this.artImageView = (AIMImageView)array[7]).setTag(null);
        (this.subTitleText = (AimTextView)array[8]).setTag(null);
        (this.titleTextView = (AimTextView)array[9]).setTag(null);
        // Registers the toolbar actions binding as a child in the same way as the other three
        // includes.
        this.setContainedBinding(this.playBarActions);
        this.txtVwPlaybackType.setTag(null);
        // Tags the root view so this binding can be found from it later.
        this.setRootTag(view);
        // The listener ids must match the cases in _internalCallbackOnClick. Ids 4 and 10 both
        // lead to seekToLive.
        this.seekForwardClickListener = new ClickCallback(this, 9);
        this.backToLiveClickListener = new ClickCallback(this, 10);
        this.seekBackwardClickListener = new ClickCallback(this, 7);
        this.backToStartClickListener = new ClickCallback(this, 6);
        this.playbackToggleClickListener = new ClickCallback(this, 8);
        this.collapseExpandedCardClickListener = new ClickCallback(this, 1);
        this.seekToLiveClickListener = new ClickCallback(this, 4);
        this.skipBackwardClickListener = new ClickCallback(this, 5);
        this.skipForwardClickListener = new ClickCallback(this, 11);
        this.collapsePlayBarClickListener = new ClickCallback(this, 2);
        this.resetCarouselClickListener = new ClickCallback(this, 3);
        // Invalidating last means the first pass carries bit 23, so it attaches the listeners and
        // writes every view once.
        this.invalidateAll();
    }

    /**
     * mapBindings walks the view tree into a 29-slot array, using sIncludes to place the four
     * included bindings in slots 25 to 28.
     */
    public PhoneAndTabletPlayBarSw720dpBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, PhoneAndTabletPlayBarSw720dpBinding.sIncludes, PhoneAndTabletPlayBarSw720dpBinding.viewIdMap));
    }
}

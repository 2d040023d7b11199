package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.schedule.Episode;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeListItemVM;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import callback.ClickCallback;
import player.ui.PlayerViewModel;
import app.binding.image.ImageUrlAdapter;

/**
 * Binds one schedule episode row. Bits 0x1, 0x2 and 0x4 of dirtyFlags mark the player state,
 * on-air and progress LiveData; 0x8 marks a new view model and 0x10 a full invalidation. Higher
 * bits are set only inside executeBindings to record which branch a derived value took.
 */
public class ScheduleEpisodeItemBindingImpl extends ScheduleEpisodeItemBinding implements ClickCallback.Listener {

        /**
         * No included layouts, so mapBindings walks only this row's own views.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts includes = null;
        @Nullable
        private static final SparseIntArray sViewIdsToIndex = new SparseIntArray();

        static {
            // Maps a view id to its slot in the 11-slot bindings array built by mapBindings.
            sViewIdsToIndex.put(ViewIds.lytImageFrame, 10);
        }
        // views
        @NonNull
        private final LinearLayout rootLayout;
        /**
         * Held as a field because the full pass sets its aspect ratio and rounded corners.
         */
        @NonNull
        private final AIMAspectRatioFrameLayout lytImageFrame;
        // listeners
        @Nullable
        private final View.OnClickListener rowClickListener;
        /**
         * Both listeners are built once in the constructor and attached only on a full pass, so a
         * new view model keeps the same listener objects.
         */
        @Nullable
        private final View.OnClickListener playButtonClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 11 slots. Each index cast in the private constructor must match the view
     * at that slot, or the cast throws ClassCastException.
     */
    public ScheduleEpisodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewIdsToIndex));
    }

    private ScheduleEpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, 0 to 2, which must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AIMImageButton) bindings[7]
                , (AIMImageView) bindings[3]
                , (FrameLayout) bindings[8]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (AIMHorizontalProgressPanel) bindings[9]
                , (AimTextView) bindings[4]
                , (AimTextView) bindings[6]
                , (AimTextView) bindings[5]
        );
        // Tags are cleared once each view has been taken from bindings.
        this.imgBtnPlay.setTag(null);
        this.imgVwArt.setTag(null);
        this.listDivider.setTag(null);
        this.lytScheduleRowWrapper.setTag(null);
        // Slot 0 is the row root, whose background follows the on-air state.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lytImageFrame = (AIMAspectRatioFrameLayout) bindings[2];
        this.lytImageFrame.setTag(null);
        this.progPanelShowProgress.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.rowClickListener = new ClickCallback(this, 1);
        // The second argument is the sourceId seen by _internalCallbackOnClick, so each value here
        // needs a matching case there.
        this.playButtonClickListener = new ClickCallback(this, 2);
        // Replaces the initial -1 with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Unknown slots return
        // false, so they cause no rebind.
        switch (localFieldId) {
            case 0:
                // These casts hold only while slot 0 carries the player state, slot 1 the Boolean
                // on-air value and slot 2 the Integer progress, as registered in executeBindings.
                return onChangePlaybackState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 1:
                return onChangeIsOnAir((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlaybackState(MutableLiveData<AIMPlayerEvent.PlaybackState> playbackState, int fieldId) {
        // Only a whole-value change marks the bit; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangePlaybackState, for the on-air LiveData in slot 1 and bit 0x2.
     */
    private boolean onChangeIsOnAir(MutableLiveData<Boolean> isOnAir, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, for the progress LiveData in slot 2 and bit 0x4.
     */
    private boolean onChangeProgress(MutableLiveData<Integer> progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Source 1 is the row, source 2 the play button.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The field is read once so the null check and the call see the same view model. A
                // null view model means the click is ignored.
                final ScheduleEpisodeListItemVM vm = viewModel;
                if (vm != null) {
                    vm.selectEpisode();
                }

                break;
            }
            case 2: {
                final ScheduleEpisodeListItemVM vm = viewModel;
                if (vm != null) {
                    // With no playable item the click does nothing.
                    final PlayerViewModel playableItemVM = vm.getPlayableItemVM();
                    if (playableItemVM != null) {
                        playableItemVM.onPlaybackToggle();
                    }
                }

                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        ScheduleEpisodeListItemVM viewModel = this.viewModel;
        int progressValue;
        Languages.Language.Strings strings;
        Styles.Style style;
        int nowPlayingOverlayColorValue;
        boolean isOnAir;
        ScheduleEpisodeVM episodeVM;
        Episode episode;
        boolean inPast;
        PlayerViewModel playableItemVM;
        LiveData<AIMPlayerEvent.PlaybackState> playerState;
        AIMPlayerEvent.PlaybackState playbackState;
        boolean playerIsPlaying;
        String catchupButtonDescription;
        String listDetailTextColor;
        String blockLabelTextColor;
        Float blockLabelFontSize;
        Float listTitleFontSize;
        Float listDetailFontSize;
        String listTitleTextColor;
        String listSeparatorColor;
        String scheduleErrorArtImageUrl;
        Integer scheduleErrorArtImageRes;
        String episodeTime;
        String episodeTitle;
        String widescreenImage;
        String episodePrimaryColor;
        // 0x1f is all five source bits; without any of them nothing is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c is progress 0x4, view model 0x8 and full 0x10, so progress is re-read when its
            // LiveData fires or the view model changes.
            if ((dirtyFlags & 0x1cL) != 0) {
                // Progress comes from the list item's playable view model, while the player state
                // below comes from the episode view model's playable item.
                PlayerViewModel itemPlayableVM = viewModel != null ? viewModel.getPlayableItemVM() : null;
                LiveData<Integer> progress = itemPlayableVM != null ? itemPlayableVM.getProgress() : null;
                // Moves slot 2's observer to the current progress LiveData, or drops it when null.
                updateLiveDataRegistration(2, progress);
                // A null or missing progress value becomes 0.
                progressValue = safeUnbox(progress != null ? progress.getValue() : null);
            } else {
                // This 0 is never applied, because setProgress runs only under the same 0x1c mask.
                progressValue = 0;
            }
            // 0x18 is view model or full invalidation. Style, strings and overlay color are not
            // observed, so they are read only then.
            if ((dirtyFlags & 0x18L) != 0) {
                Integer nowPlayingOverlayColor;
                if (viewModel != null) {
                    nowPlayingOverlayColor = viewModel.getNowPlayingOverlayColor();
                    strings = viewModel.getStrings();
                    style = viewModel.getStyle();
                } else {
                    nowPlayingOverlayColor = null;
                    strings = null;
                    style = null;
                }
                nowPlayingOverlayColorValue = safeUnbox(nowPlayingOverlayColor);
                catchupButtonDescription = strings != null ? strings.getAccess_schedule_catchup_button() : null;
            } else {
                // These defaults are never written to a view. Their consumers are guarded by 0x18
                // again, or they re-read style and strings later.
                nowPlayingOverlayColorValue = 0;
                strings = null;
                style = null;
                catchupButtonDescription = null;
            }
            // With only 0x1 or 0x2 set, style is null here and every style value below stays null.
            // They are applied only under 0x18.
            if (style != null) {
                listDetailTextColor = style.getListDetailTextColor();
                blockLabelTextColor = style.getBlockLabelTextColor();
                blockLabelFontSize = style.getBlockLabelFontSize();
                listTitleFontSize = style.getListTitleFontSize();
                listDetailFontSize = style.getListDetailFontSize();
                listTitleTextColor = style.getListTitleTextColor();
                listSeparatorColor = style.getListSeparatorColor();
            } else {
                listDetailTextColor = null;
                blockLabelTextColor = null;
                blockLabelFontSize = null;
                listTitleFontSize = null;
                listDetailFontSize = null;
                listTitleTextColor = null;
                listSeparatorColor = null;
            }
            // 0x1b also includes player state 0x1, because the now-playing badge depends on
            // isOnAir together with the player state.
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<Boolean> onAir = viewModel != null ? viewModel.isOnAir() : null;
                updateLiveDataRegistration(1, onAir);
                isOnAir = safeUnbox(onAir != null ? onAir.getValue() : null);
                // 0x100 picks the secondary background (on air), 0x80 the primary one.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (isOnAir) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Off air sets 0x20000, which later forces the player state to be read. For
                // example, an on-air-only change (0x2) skips the block at 0x19, yet the badge
                // still needs playerIsActive.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (isOnAir) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                // Only consumed under 0x1a or 0x1b, and both are clear on this path.
                isOnAir = false;
            }
            // 0x19 is player state, view model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                episodeVM = viewModel != null ? viewModel.getEpisodeVM() : null;
                // A player-state change alone (0x1) skips this block. Title, time, art and color
                // stay null, but they are applied only under 0x18.
                if ((dirtyFlags & 0x18L) != 0) {
                    PrimaryColor primaryColor;
                    if (episodeVM != null) {
                        scheduleErrorArtImageUrl = episodeVM.getScheduleErrorArtImageUrl();
                        scheduleErrorArtImageRes = episodeVM.getScheduleErrorArtImageRes();
                        episode = episodeVM.getEpisode();
                        episodeTime = episodeVM.getTime();
                        primaryColor = episodeVM.getPrimaryColor();
                    } else {
                        scheduleErrorArtImageUrl = null;
                        scheduleErrorArtImageRes = null;
                        episode = null;
                        episodeTime = null;
                        primaryColor = null;
                    }
                    if (episode != null) {
                        episodeTitle = episode.getEpisodeTitle();
                        widescreenImage = episode.getWidescreenImage();
                        // A null episode counts as not in the past, so the play button ends up
                        // INVISIBLE.
                        inPast = episode.isInPast();
                    } else {
                        episodeTitle = null;
                        widescreenImage = null;
                        inPast = false;
                    }
                    // 0x40 lets the catch-up URL be checked below; future episodes get 0x20 and
                    // never show the play button.
                    if (inPast) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                    episodePrimaryColor = primaryColor != null ? primaryColor.getColor() : null;
                } else {
                    episodePrimaryColor = null;
                    scheduleErrorArtImageUrl = null;
                    scheduleErrorArtImageRes = null;
                    episode = null;
                    episodeTime = null;
                    episodeTitle = null;
                    widescreenImage = null;
                    inPast = false;
                }
                playableItemVM = episodeVM != null ? episodeVM.getPlayableItemVM() : null;
                playerState = playableItemVM != null ? playableItemVM.getPlayerState() : null;
                // Slot 0 follows the player state of the episode's playable item.
                updateLiveDataRegistration(0, playerState);
                playbackState = playerState != null ? playerState.getValue() : null;
                // Only PLAYING counts here. PAUSED and BUFFERING are tested further down.
                playerIsPlaying = playbackState == AIMPlayerEvent.PlaybackState.PLAYING;
                // Playing sets 0x10000; otherwise 0x8000 allows the PAUSED test below.
                if ((dirtyFlags & 0x20019L) != 0) {
                    if (playerIsPlaying) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                playerState = null;
                episodeVM = null;
                playerIsPlaying = false;
                playbackState = null;
                widescreenImage = null;
                scheduleErrorArtImageUrl = null;
                scheduleErrorArtImageRes = null;
                episode = null;
                playableItemVM = null;
                inPast = false;
                episodePrimaryColor = null;
                episodeTime = null;
                episodeTitle = null;
            }
        } else {
            // No source bit is set. Every value keeps its default and none of the setters below
            // runs.
            progressValue = 0;
            playerState = null;
            nowPlayingOverlayColorValue = 0;
            isOnAir = false;
            episodeVM = null;
            playerIsPlaying = false;
            catchupButtonDescription = null;
            playbackState = null;
            strings = null;
            style = null;
            widescreenImage = null;
            scheduleErrorArtImageUrl = null;
            scheduleErrorArtImageRes = null;
            episode = null;
            playableItemVM = null;
            inPast = false;
            listDetailTextColor = null;
            blockLabelTextColor = null;
            blockLabelFontSize = null;
            listTitleFontSize = null;
            listDetailFontSize = null;
            listTitleTextColor = null;
            listSeparatorColor = null;
            episodePrimaryColor = null;
            episodeTime = null;
            episodeTitle = null;
        }
        // Read only for past episodes; a null episode or URL gives false.
        boolean hasCatchup = (dirtyFlags & 0x40L) != 0
                && (episode != null ? episode.getCatchupAudioUrl() : null) != null;
        String rootBackgroundColor;
        String secondaryBackgroundColor;
        // Runs for an off-air row (0x20000) or when a background branch (0x80 or 0x100) was
        // chosen.
        if ((dirtyFlags & 0x20180L) != 0) {
            // Rebuilds the chain to the player state for an off-air row when the block at 0x19 did
            // not run, for example on an on-air-only change (0x2). If that block did run, the same
            // values are read again.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    episodeVM = viewModel.getEpisodeVM();
                }
                if (episodeVM != null) {
                    playableItemVM = episodeVM.getPlayableItemVM();
                }
                if (playableItemVM != null) {
                    playerState = playableItemVM.getPlayerState();
                }
                // Same slot 0 registration as above, repeated because this path can run without
                // the block at 0x19.
                updateLiveDataRegistration(0, playerState);
                if (playerState != null) {
                    playbackState = playerState.getValue();
                }
                playerIsPlaying = playbackState == AIMPlayerEvent.PlaybackState.PLAYING;
                if ((dirtyFlags & 0x20019L) != 0) {
                    if (playerIsPlaying) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Style is re-read here because an on-air-only change (0x2) skips the 0x18 block and
            // leaves style null.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    style = viewModel.getStyle();
                }
                // Each background color is fetched only for the branch chosen by the on-air bits.
                rootBackgroundColor = (dirtyFlags & 0x80L) != 0 && style != null ? style.getPrimaryBackgroundColor() : null;
                if ((dirtyFlags & 0x100L) != 0 && style != null) {
                    secondaryBackgroundColor = style.getSecondaryBackgroundColor();
                } else {
                    secondaryBackgroundColor = null;
                }
            } else {
                rootBackgroundColor = null;
                secondaryBackgroundColor = null;
            }
        } else {
            rootBackgroundColor = null;
            secondaryBackgroundColor = null;
        }
        int playButtonVisibility;
        // Only a new view model or a full pass decides the play button. Other changes leave it as
        // it is.
        if ((dirtyFlags & 0x18L) != 0) {
            // Visible only for a past episode with a catch-up audio URL. INVISIBLE keeps the
            // button's space in the row.
            if (!inPast) {
                hasCatchup = false;
            }
            // 0x4000 and 0x2000 record which branch was taken.
            dirtyFlags |= hasCatchup ? 0x4000L : 0x2000L;
            playButtonVisibility = hasCatchup ? View.VISIBLE : View.INVISIBLE;
        } else {
            // This 0 is never applied, because visibility is set only under 0x18.
            playButtonVisibility = 0;
        }
        // On air rows use the secondary background, others the primary one
        if ((dirtyFlags & 0x1aL) != 0) {
            // Off air, the primary color chosen under 0x80 stays.
            if (isOnAir) {
                rootBackgroundColor = secondaryBackgroundColor;
            }
        } else {
            rootBackgroundColor = null;
        }
        // PAUSED is tested only when not playing (0x8000); playing alone already makes this true.
        boolean isPlayingIsPaused = (dirtyFlags & 0x8000L) != 0 && playbackState == AIMPlayerEvent.PlaybackState.PAUSED;
        if ((dirtyFlags & 0x20019L) != 0) {
            if (playerIsPlaying) {
                isPlayingIsPaused = true;
            }
            if (isPlayingIsPaused) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            // Example: an on-air-only change to an on-air row ends here, and the false is harmless
            // because isOnAir alone shows the badge.
            isPlayingIsPaused = false;
        }
        // Playing, paused or buffering
        boolean playerIsActive = (dirtyFlags & 0x80000L) != 0 && playbackState == AIMPlayerEvent.PlaybackState.BUFFERING;
        if ((dirtyFlags & 0x20019L) != 0) {
            if (isPlayingIsPaused) {
                playerIsActive = true;
            }
            // 0x1000 selects the now-playing label, 0x800 the on-air text.
            if ((dirtyFlags & 0x19L) != 0) {
                if (playerIsActive) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            playerIsActive = false;
        }
        int nowPlayingVisibility;
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: an off-air past episode that is paused still shows the badge, because
            // playerIsActive is true.
            boolean showNowPlaying = isOnAir || playerIsActive;
            dirtyFlags |= showNowPlaying ? 0x400L : 0x200L;
            nowPlayingVisibility = showNowPlaying ? View.VISIBLE : View.INVISIBLE;
        } else {
            nowPlayingVisibility = 0;
        }
        String nowPlayingText;
        String nowPlayingLabel;
        // Strings are re-read because a player-state change alone skips the 0x18 block and leaves
        // strings null.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                strings = viewModel.getStrings();
            }
            // Only the string for the chosen branch is fetched; the other stays null.
            nowPlayingText = (dirtyFlags & 0x800L) != 0 && strings != null ? strings.getSchedule_programme_onair() : null;
            if ((dirtyFlags & 0x1000L) != 0 && strings != null) {
                nowPlayingLabel = strings.getSchedule_programme_nowplaying();
            } else {
                nowPlayingLabel = null;
            }
        } else {
            nowPlayingText = null;
            nowPlayingLabel = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (playerIsActive) {
                // While the player is active, the now-playing label replaces the on-air text.
                nowPlayingText = nowPlayingLabel;
            }
        } else {
            // This null is never applied, because the text is set only under 0x19.
            nowPlayingText = null;
        }

        // 0x10 comes only from invalidateAll, so listeners, aspect ratio and rounded corners are
        // set once, not on each view model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgBtnPlay.setOnClickListener(playButtonClickListener);
            this.lytScheduleRowWrapper.setOnClickListener(rowClickListener);
            this.lytImageFrame.setAspectRatio(1.6F);
            ViewUtilsKt.setRoundedCorners(this.lytImageFrame, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Guards setContentDescription by platform API level.
            if (getBuildSdkInt() >= 4) {
                this.imgBtnPlay.setContentDescription(catchupButtonDescription);
            }
            this.imgBtnPlay.setVisibility(playButtonVisibility);
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgBtnPlay, episodePrimaryColor);
            // The error URL and resource are passed with the widescreen image. The remaining
            // arguments are null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, widescreenImage, scheduleErrorArtImageUrl, scheduleErrorArtImageRes, null,
                    null, null, null, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.listDivider, listSeparatorColor);
            BindingAdaptersKt.setBackgroundColor(this.progPanelShowProgress, episodePrimaryColor);
            // A null overlay color was unboxed to 0, which is fully transparent.
            this.txtVwNowPlaying.setBackgroundColor(nowPlayingOverlayColorValue);
            BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, blockLabelTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, blockLabelFontSize);
            TextViewBindingAdapter.setText(this.txtVwSubTitle, episodeTime);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, listDetailTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, listDetailFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, episodeTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, listTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, listTitleFontSize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applied on on-air or view model changes (0x1a); rootBackgroundColor is null outside
            // that mask.
            BindingAdaptersKt.setBackgroundColor(this.rootLayout, rootBackgroundColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null progress LiveData or value was unboxed to 0.
            ProgressBindingAdaptersKt.setProgress(this.progPanelShowProgress, progressValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.txtVwNowPlaying, nowPlayingText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // INVISIBLE keeps the badge's space, so the row layout does not shift when it toggles.
            this.txtVwNowPlaying.setVisibility(nowPlayingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags uses.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is inside every mask above, so a full pass still
            // covers any bits it drops.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((ScheduleEpisodeListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleEpisodeListItemVM viewModel) {
        // The field is stored before the flag is set, so the scheduled pass reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask but 0x10, so a new view model refreshes all views except the
            // listeners, aspect ratio and corners.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding itself, separately from the rebind request below.
        notifyPropertyChanged(BR.viewModel);
        // A rebind is requested even when the same view model is set again.
        super.requestRebind();
    }

}

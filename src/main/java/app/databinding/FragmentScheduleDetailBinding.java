/*
 * Binds a schedule-episode detail screen to its view model. It sets the header image, the title,
 * date and description text with their styling, the backgrounds, the catch-up episode list, and a
 * play/pause button whose icon follows the player state. The variable setters and the watched
 * player-state LiveData each set their own bit in a dirty mask. executeBindings takes and clears
 * that mask, reads only the values the marked bits need, and records derived choices as extra bits
 * in its local copy. Those bits decide the visibility of the play/pause button and of the
 * latest-episodes heading. Clicks on the button are routed through a ClickHandler to
 * _internalCallbackOnClick, which toggles playback on the view model's player.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.schedule.Episode;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.CatchupBindingsKt;
import com.renvolia.templateapp.view.view.CatchupItemRecyclerView;
import com.renvolia.templateapp.view.view.EpisodeCallback;
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM;
import com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailFragmentVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import app.databinding.callbacks.ClickHandler;
import player.ui.PlayerViewModel;

import java.util.List;

public class FragmentScheduleDetailBinding extends ScheduleDetailFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The view with id lytBackground is placed in slot 14. That is the CoordinatorLayout
        // handed to the superclass, and unlike the other views its tag is not cleared below.
        VIEWS_WITH_IDS.put(ViewIds.lytBackground, 14);
    }

    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    private final CatchupItemRecyclerView catchupRecyclerView;

    @NonNull
    private final CollapsingToolbarLayout toolbarLayout;

    /**
     * A ClickHandler created with this binding as its callback and source id 1. It is attached to
     * the play/pause button only during a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Bit 0x1 marks a player-state LiveData change, 0x2 the lifecycle owner, 0x4 the view model
     * and 0x8 a full invalidation. Bits from 0x10 upward are set only in executeBindings' local
     * copy.
     */
    private long mDirtyFlags = -1;

    public FragmentScheduleDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 15 slots (0 to 14), covering the tagged views and the one view found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentScheduleDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 reserves a single observable-field slot, slot 0, which later holds the
        // player-state LiveData.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[11], (ImageView) bindings[4], (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[14], (LinearLayout) bindings[5], (RelativeLayout) bindings[12], (AIMAspectRatioFrameLayout) bindings[3], (AIMHorizontalProgressPanel) bindings[10], (AimTextView) bindings[7], (AimTextView) bindings[8], (AimTextView) bindings[9], (AimTextView) bindings[6]);
        this.fabPlayPause.setTag(null);
        this.imgVwSchedule.setTag(null);
        this.lytAppBar.setTag(null);
        this.lytDescriptionWrapper.setTag(null);
        this.lytFragBackground.setTag(null);
        this.lytHeader.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.catchupRecyclerView = (CatchupItemRecyclerView) bindings[13];
        this.catchupRecyclerView.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[2];
        this.toolbarLayout.setTag(null);
        this.progPanelHero.setTag(null);
        this.txtVwDate.setTag(null);
        this.txtVwDescription.setTag(null);
        this.txtVwLatestEpisodes.setTag(null);
        this.txtVwTitle.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the full pass that attaches it to the button finds it
        // already assigned.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask tested in executeBindings (0xf, 0xe, 0xd, 0xc and 0x8
            // itself). The next pass therefore writes everything, including the one-time setup
            // that only 0x8 triggers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.lso:
                setLso((LifecycleOwner) variable);
                break;
            case BR.viewModel:
                setViewModel((ScheduleDetailFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setLso(@Nullable final LifecycleOwner lso) {
        this.lso = lso;
        synchronized (this) {
            // Bit 0x2 appears only in masks 0xf and 0xe, so a new lifecycle owner rebinds just the
            // catch-up list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final ScheduleDetailFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies inside the 0xe, 0xd and 0xc masks, so a new view model refreshes the
            // list, the play/pause icon and all styling and text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onPlayerStateChanged((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
        }
        return false;
    }

    private boolean onPlayerStateChanged(MutableLiveData<AIMPlayerEvent.PlaybackState> viewModelPlayerState, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets bit 0x1, which lies only inside the
        // 0xf and 0xd masks, so a player-state change alone recomputes just the play/pause icon.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LifecycleOwner lso = this.lso;
        final ScheduleDetailFragmentVM viewModel = this.viewModel;
        List<Episode> catchupEpisodes = null;
        EpisodeCallback catchupCallback = null;
        boolean catchupEpisodesNull = false;
        Drawable playPauseDrawable = null;
        String viewModelDateTime = null;
        String viewModelPrimaryColorColor = null;
        Episode viewModelEpisodeEpisode = null;
        String viewModelEpisodeScheduleErrorArtImageUrl = null;
        Integer viewModelEpisodeScheduleErrorArtImageRes = null;
        String catchupLatestEpisodes = null;
        String rssDetailBackgroundColor = null;
        String rssDetailDateTextColor = null;
        Float rssDetailTitleFontSize = null;
        String primaryBackgroundColor = null;
        String rssDetailTitleTextColor = null;
        Float rssDetailBodyFontSize = null;
        String rssDetailBodyTextColor = null;
        Float rssDetailDateFontSize = null;
        String episodeTitle = null;
        String episodeDescription = null;
        String episodeWidescreenImage = null;
        boolean episodeIsInPast = false;
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.catchupEpisodes
                    catchupEpisodes = viewModel.getCatchupEpisodes();
                    // read viewModel.callback
                    catchupCallback = viewModel.getCallback();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // This is only computed under 0xc. When only the lifecycle owner changed it
                    // stays false, but the visibility block that reads it is skipped in that case
                    // as well.
                    catchupEpisodesNull = catchupEpisodes == null;
                    if (catchupEpisodesNull) {
                        // Bit 0x100 (list not null) lets the emptiness check below run. Bit 0x200
                        // records a null list.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                PlayerViewModel viewModelPlayableItemVM = null;
                if (viewModel != null) {
                    // read viewModel.playableItemVM
                    viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                }
                LiveData viewModelPlayableItemVMPlayerState = null;
                if (viewModelPlayableItemVM != null) {
                    // read viewModel.playableItemVM.playerState
                    viewModelPlayableItemVMPlayerState = viewModelPlayableItemVM.getPlayerState();
                }
                // Moves observation in slot 0 to the current player-state LiveData, or drops it
                // when that LiveData is null. Later value changes then reach onFieldChange.
                updateLiveDataRegistration(0, viewModelPlayableItemVMPlayerState);

                // Example: without a player the state is null, null != PLAYING, and the play icon
                // is shown. A PAUSED state also gives the play icon, and only PLAYING gives the
                // pause icon.
                final boolean notPlaying = (viewModelPlayableItemVMPlayerState != null
                        ? (AIMPlayerEvent.PlaybackState) viewModelPlayableItemVMPlayerState.getValue()
                        : null) != AIMPlayerEvent.PlaybackState.PLAYING;
                if (notPlaying) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // show the play icon unless playback is running
                playPauseDrawable = AppCompatResources.getDrawable(this.fabPlayPause.getContext(), notPlaying ? DrawableIds.aim_icon_big_play : DrawableIds.aim_icon_big_pause);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                PrimaryColor viewModelPrimaryColor = null;
                ScheduleEpisodeVM viewModelEpisodeVM = null;
                Languages.Language.Strings viewModelStrings = null;
                Styles.Style viewModelStyle = null;
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.episodeVM
                    viewModelEpisodeVM = viewModel.getEpisodeVM();
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.dateTime
                    viewModelDateTime = viewModel.getDateTime();
                }
                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.color
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }
                if (viewModelEpisodeVM != null) {
                    // read viewModel.episodeVM.scheduleErrorArtImageUrl
                    viewModelEpisodeScheduleErrorArtImageUrl = viewModelEpisodeVM.getScheduleErrorArtImageUrl();
                    // read viewModel.episodeVM.scheduleErrorArtImageRes
                    viewModelEpisodeScheduleErrorArtImageRes = viewModelEpisodeVM.getScheduleErrorArtImageRes();
                    // read viewModel.episodeVM.episode
                    viewModelEpisodeEpisode = viewModelEpisodeVM.getEpisode();
                }
                if (viewModelStrings != null) {
                    // read viewModel.strings.catchup_latest_episodes
                    catchupLatestEpisodes = viewModelStrings.getCatchup_latest_episodes();
                }
                if (viewModelStyle != null) {
                    // read viewModel.style.rssDetailDateTextColor
                    rssDetailDateTextColor = viewModelStyle.getRssDetailDateTextColor();
                    // read viewModel.style.rssDetailTitleFontSize
                    rssDetailTitleFontSize = viewModelStyle.getRssDetailTitleFontSize();
                    // read viewModel.style.primaryBackgroundColor
                    primaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    // read viewModel.style.rssDetailTitleTextColor
                    rssDetailTitleTextColor = viewModelStyle.getRssDetailTitleTextColor();
                    // read viewModel.style.rssDetailBodyFontSize
                    rssDetailBodyFontSize = viewModelStyle.getRssDetailBodyFontSize();
                    // read viewModel.style.rssDetailBodyTextColor
                    rssDetailBodyTextColor = viewModelStyle.getRssDetailBodyTextColor();
                    // read viewModel.style.rssDetailDateFontSize
                    rssDetailDateFontSize = viewModelStyle.getRssDetailDateFontSize();
                    // read viewModel.style.rssDetailBackgroundColor
                    rssDetailBackgroundColor = viewModelStyle.getRssDetailBackgroundColor();
                }
                if (viewModelEpisodeEpisode != null) {
                    // read viewModel.episodeVM.episode.episodeTitle
                    episodeTitle = viewModelEpisodeEpisode.getEpisodeTitle();
                    // read viewModel.episodeVM.episode.episodeDescription
                    episodeDescription = viewModelEpisodeEpisode.getEpisodeDescription();
                    // read viewModel.episodeVM.episode.widescreenImage
                    episodeWidescreenImage = viewModelEpisodeEpisode.getWidescreenImage();
                    // read viewModel.episodeVM.episode.isInPast()
                    episodeIsInPast = viewModelEpisodeEpisode.isInPast();
                }
                // A past episode sets 0x80, which allows the catch-up audio URL to be read below.
                // A null episode leaves episodeIsInPast false and sets 0x40.
                if (episodeIsInPast) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        boolean catchupAudioAvailable = false;
        // The catch-up URL is queried only for past episodes. For others, catchupAudioAvailable
        // stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.episodeVM.episode.catchupAudioUrl != null
            catchupAudioAvailable = (viewModelEpisodeEpisode != null ? viewModelEpisodeEpisode.getCatchupAudioUrl() : null) != null;
        }
        boolean catchupItemsEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            // A null or zero-length list counts as empty.
            catchupItemsEmpty = catchupEpisodes == null || catchupEpisodes.size() == 0;
        }

        int fabPlayPauseVisibility = 0;
        int latestEpisodesVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // only past episodes with catch-up audio can be played
            if (!episodeIsInPast) {
                catchupAudioAvailable = false;
            }
            // Needed because a null list skips the 0x100 emptiness check, which would otherwise
            // leave catchupItemsEmpty false.
            if (catchupEpisodesNull) {
                catchupItemsEmpty = true;
            }
            if (catchupAudioAvailable) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            if (catchupItemsEmpty) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // Example: a past episode with a catch-up URL makes the button VISIBLE. A future
            // episode, or a past one without a URL, makes it GONE and frees its space in the
            // layout.
            fabPlayPauseVisibility = catchupAudioAvailable ? View.VISIBLE : View.GONE;
            // The latest-episodes heading is hidden (GONE) when the catch-up list is null or
            // empty.
            latestEpisodesVisibility = catchupItemsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // This depends only on mask 0xd, so a player-state change swaps the icon without
            // touching the rest of the screen.
            ImageViewBindingAdapter.setImageDrawable(this.fabPlayPause, playPauseDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.fabPlayPause.setVisibility(fabPlayPauseVisibility);
            // The widescreen image is loaded with the episode's fallback URL and fallback
            // resource. The remaining adapter options are passed as null.
            ImageUrlAdapter.setImageUrl(this.imgVwSchedule, episodeWidescreenImage, viewModelEpisodeScheduleErrorArtImageUrl, viewModelEpisodeScheduleErrorArtImageRes, null, null, null, null, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.lytAppBar, primaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.lytDescriptionWrapper, rssDetailBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.lytFragBackground, primaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.rootFrame, primaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.progPanelHero, viewModelPrimaryColorColor);
            BindingAdaptersKt.setTextColor(this.txtVwDate, rssDetailDateTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDate, rssDetailDateFontSize);
            TextViewBindingAdapter.setText(this.txtVwDate, viewModelDateTime);
            BindingAdaptersKt.setTextColor(this.txtVwDescription, rssDetailBodyTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDescription, rssDetailBodyFontSize);
            TextViewBindingAdapter.setText(this.txtVwDescription, episodeDescription);
            BindingAdaptersKt.setTextColor(this.txtVwLatestEpisodes, rssDetailTitleTextColor);
            // The latest-episodes heading uses the title text colour but the body font size.
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwLatestEpisodes, rssDetailBodyFontSize);
            TextViewBindingAdapter.setText(this.txtVwLatestEpisodes, catchupLatestEpisodes);
            this.txtVwLatestEpisodes.setVisibility(latestEpisodesVisibility);
            TextViewBindingAdapter.setText(this.txtVwTitle, episodeTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, rssDetailTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, rssDetailTitleFontSize);
        }
        // These settings do not depend on any variable, so they are applied only on a full
        // invalidation. The header aspect ratio is fixed at 1.6.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fabPlayPause.setOnClickListener(mCallback);
            this.lytHeader.setAspectRatio(1.6f);
            ViewUtilsKt.setRoundedCorners(this.toolbarLayout, true, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebinds under 0xe, so a new lifecycle owner or view model hands the list, the owner
            // and the episode callback to the recycler view again.
            CatchupBindingsKt.setCatchupItems(this.catchupRecyclerView, catchupEpisodes, lso, catchupCallback, true);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The view model is read at click time, not taken from the last binding pass. A null view
        // model or player makes the click do nothing, and sourceId is not checked because id 1 is
        // the only click source here.
        final ScheduleDetailFragmentVM viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.playableItemVM
            final PlayerViewModel viewModelPlayableItemVM = viewModel.getPlayableItemVM();
            if (viewModelPlayableItemVM != null) {
                viewModelPlayableItemVM.onPlaybackToggle();
            }
        }
    }
}

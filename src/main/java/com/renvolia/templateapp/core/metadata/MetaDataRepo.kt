/*
 * Derives one hero MetaDataState from four flags: whether a track and an episode are currently
 * known (from the tracks and schedule feed observers), whether the player's source is live IP, and
 * whether an on-demand podcast is selected. init must run first to store the player, reset the
 * state to STATE_UNKNOWN and register the feed observers and the service-change listener.
 * clearDown unregisters them, and onSwitchStation registers them again. Every flag change goes
 * through refreshHeroState, which recomputes the state on the main thread and publishes it in
 * heroState only when it differs, so observers added with startObservingHeroState see each
 * distinct state once.
 */
package com.renvolia.templateapp.core.metadata

import media.MediaService
import media.MediaSource
import media.ServiceChangeListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import services.ServiceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger

object MetaDataRepo : ServiceChangeListener {

    internal var hasNowPlaying = false

    internal var hasEpisode = false

    internal var podcastSelected = false

    internal var isIpSource = false

    /**
     * Null until init. While it is null, isNothingPlaying and podcastSelected treat the service as
     * not catchup or podcast.
     */
    private var player: PlayerController? = null

    internal val heroState = MutableLiveData<MetaDataState>()

    /**
     * Kept as fields so the same instances can be passed to both the start and stop calls on the
     * feed repos.
     */
    private val nowPlayingObserver = Observer<NowPlaying?> {
        onNowPlayingChanged(it)
    }

    private val episodeObserver = Observer<Episode?> {
        onEpisodeChanged(it)
    }

    private fun onNowPlayingChanged(it: NowPlaying?) {
        hasNowPlaying = it != null
        refreshHeroState()
    }

    private fun onEpisodeChanged(it: Episode?) {
        hasEpisode = it != null
        refreshHeroState()
    }

    /**
     * True only when there is no episode, no track, and the current service is not catchup or
     * podcast. A null player counts as not catchup or podcast.
     */
    internal fun isNothingPlaying(): Boolean = !hasEpisode && !hasNowPlaying && !(player?.let {
        ServiceUtils.currentServiceIsCatchupOrPodcast(it)
    } ?: false)

    private fun refreshHeroState() {
        // All flags are read inside the coroutine, so the state reflects their values when it runs
        // on the main thread, where LiveData.value may be set.
        CoroutineScope(Dispatchers.Main).launch {
            val newState = generateMetaDataState(
                hasNowPlaying, hasEpisode,
                isIpSource, isNothingPlaying(), podcastSelected
            )
            // Skipping equal states keeps observers from being notified of repeats.
            if (newState != heroState.value) {
                Logger.d(this, "MetaData state updated to : $newState")
                heroState.value = newState
            }
        }
    }

    fun clearDown() {
        player?.removeServiceChangeListener(this)
        TracksFeedRepo.stopObservingCurrentNowPlaying(nowPlayingObserver)
        ScheduleFeedRepo.stopObservingCurrentEpisode(episodeObserver)
    }

    /**
     * Branches are checked in order and the first match wins. Example: track true, show false,
     * live false, nothing false and podcast false fails every branch and gives STATE_UNKNOWN. Show
     * true, podcast true and track false skips STATE_THREE and reaches STATE_FIVE, because when
     * called from refreshHeroState a known episode makes isNothingPlaying false.
     */
    fun generateMetaDataState(
        trackNowPlaying: Boolean,
        isShowOn: Boolean,
        live: Boolean,
        isNothingPlaying: Boolean,
        isPodcastSelected: Boolean
    ): MetaDataState = if (trackNowPlaying && isShowOn && live) {
        MetaDataState.STATE_ONE
    } else if (trackNowPlaying && !isShowOn && live) {
        MetaDataState.STATE_TWO
    } else if (isShowOn && !trackNowPlaying && !isPodcastSelected) {
        MetaDataState.STATE_THREE
    } else if (isNothingPlaying) {
        MetaDataState.STATE_FOUR
    } else if (isPodcastSelected && isShowOn) {
        MetaDataState.STATE_FIVE
    } else if (isPodcastSelected) {
        MetaDataState.STATE_SIX
    } else {
        MetaDataState.STATE_UNKNOWN
    }

    /**
     * Falls back to STATE_UNKNOWN before init has set a value.
     */
    val currentMetaDataState: MetaDataState
        get() = heroState.value ?: MetaDataState.STATE_UNKNOWN

    fun init(player: PlayerController) {
        MetaDataRepo.player = player
        heroState.value = MetaDataState.STATE_UNKNOWN
        TracksFeedRepo.startObservingCurrentNowPlaying(nowPlayingObserver)
        ScheduleFeedRepo.startObservingCurrentEpisode(episodeObserver)
        player.addServiceChangeListener(this)
    }

    fun isLive(metaDataState: MetaDataState): Boolean =
        metaDataState == MetaDataState.STATE_ONE ||
                metaDataState == MetaDataState.STATE_TWO ||
                metaDataState == MetaDataState.STATE_THREE

    /**
     * Both states come only from branches that require isPodcastSelected.
     */
    fun isPodcastSelected(metaDataState: MetaDataState): Boolean =
        metaDataState == MetaDataState.STATE_FIVE ||
                metaDataState == MetaDataState.STATE_SIX

    /**
     * Each listed state comes from a branch that requires isShowOn.
     */
    fun isShowOn(metaDataState: MetaDataState): Boolean =
        metaDataState == MetaDataState.STATE_ONE ||
                metaDataState == MetaDataState.STATE_THREE ||
                metaDataState == MetaDataState.STATE_FIVE

    fun isThereNoMetadata(metaDataState: MetaDataState): Boolean =
        metaDataState == MetaDataState.STATE_FOUR

    override fun onServiceChanged(to: MediaService?) {
        // Unused
    }

    override fun onSourceChanged(to: MediaSource?) {
        // A podcast counts as selected only when the new source is on-demand IP and the player's
        // current service is catchup or podcast. A null source clears both flags.
        podcastSelected = to?.sourceType == SourceType.IP_OD && player?.let {
            ServiceUtils.currentServiceIsCatchupOrPodcast(it)
        } ?: false
        isIpSource = to?.sourceType == SourceType.IP
        refreshHeroState()
    }

    /**
     * Registers again what clearDown removed, without resetting heroState, then recomputes so the
     * new station's flags are published.
     */
    fun onSwitchStation() {
        TracksFeedRepo.startObservingCurrentNowPlaying(nowPlayingObserver)
        ScheduleFeedRepo.startObservingCurrentEpisode(episodeObserver)
        player?.addServiceChangeListener(this)
        refreshHeroState()
    }

    /**
     * observeForever keeps the observer until stopObservingHeroState is called with the same
     * instance.
     */
    fun startObservingHeroState(observer: Observer<MetaDataState>) {
        heroState.observeForever(observer)
    }

    fun stopObservingHeroState(observer: Observer<MetaDataState>) {
        heroState.removeObserver(observer)
    }

    /**
     * Both states come only from branches that require trackNowPlaying.
     */
    fun trackNowPlaying(metaDataState: MetaDataState): Boolean =
            metaDataState == MetaDataState.STATE_ONE ||
                    metaDataState == MetaDataState.STATE_TWO
}

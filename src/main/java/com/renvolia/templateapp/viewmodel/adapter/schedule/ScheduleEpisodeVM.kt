package com.renvolia.templateapp.viewmodel.adapter.schedule

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import player.ui.PlayerViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One schedule episode as its rows, belts and detail pages show it: its times, the station's
 * colour, the feature's default art for a missing image, and its catch-up audio with its player
 * state.
 */
class ScheduleEpisodeVM(val episode: Episode, feature: Startup.Station.Feature?) {

    /** "HH:mm - HH:mm" in local time; only the start when the end is unknown. */
    val time: String = listOfNotNull(episode.startTimeMs, episode.endTimeMs)
        .joinToString(" - ") { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)) }

    /**
     * Read once at construction. An empty string stands in when there is no primary colour.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /**
     * Null without a feature, and then the error art has neither a URL nor a drawable.
     */
    val scheduleErrorArtImageUrl: String? = feature?.defaultImageUrl

    val scheduleErrorArtImageRes: Int? = null

    /** Locked when the feature is locked to signed-in users. */
    val contentLocked = MutableLiveData(feature?.loginFeatureVisibility == Startup.LoginFeatureVisibility.LOCKED)

    /** A past episode's catch-up audio, as a playable service; null without catch-up. */
    private val catchupService: ItemWithId? = episode.catchupAudioUrl
        ?.takeIf { it.isNotEmpty() && episode.isInPast() }
        ?.let { url ->
            ItemWithId().apply {
                // The catch-up URL doubles as the item's id.
                theId = url
                // Falls back to the show's title when the episode has none.
                theTitle = episode.episodeTitle ?: episode.title
                theDescription = episode.episodeDescription
                theImageUrl = episode.imageUrl
                addSource(ItemWithId.OfflineStreamConfig(ItemWithId.OfflineStreamConfig.Stream(url), null))
            }
        }

    /**
     * Built even without catch-up, then with a null service. Every owner must call cleanUp to
     * release it.
     */
    val playableItemVM = PlayerViewModel().apply { init(catchupService, null, Player) }

    fun onPlaybackToggle() = playableItemVM.onPlaybackToggle()

    /**
     * The row and belt VMs call this when they rebind or are cleared.
     */
    fun cleanUp() = playableItemVM.onCleared()
}

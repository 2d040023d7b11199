package com.renvolia.templateapp.viewmodel.adapter.schedule

import app.binding.model.PrimaryColor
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
 * colour, the feature's default art for a missing image, and the player state of its catch-up.
 */
class ScheduleEpisodeVM(val episode: Episode, feature: Startup.Station.Feature?) {

    /** "HH:mm - HH:mm" in local time; only the start when the end is unknown. */
    val time: String = listOfNotNull(episode.startTimeMs, episode.endTimeMs)
        .joinToString(" - ") { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)) }

    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val scheduleErrorArtImageUrl: String? = feature?.defaultImageUrl

    val scheduleErrorArtImageRes: Int? = null

    val playableItemVM = PlayerViewModel().apply { init(null, null, Player) }

    fun onPlaybackToggle() = playableItemVM.onPlaybackToggle()

    fun cleanUp() = playableItemVM.onCleared()
}

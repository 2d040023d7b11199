package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A past episode of the home catch-up belt, with its catch-up audio to play; a tap goes to the
 * belt's view.
 */
class VeltaRioCatchupItemVM : LifecycleViewModel() {

    interface View {
        fun onScheduleEpisodeSelected(episode: Episode)
    }

    var view: View? = null

    var episodeVM: ScheduleEpisodeVM? = null
        private set

    /** "d MMM yyyy, HH:mm - HH:mm": when the episode was on. */
    var dateTime: String? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    /**
     * On a reused item the previous episode model is cleaned up before a new one is made.
     */
    fun init(episode: Episode, feature: Startup.Station.Feature?) {
        episodeVM?.cleanUp()
        val vm = ScheduleEpisodeVM(episode, feature)
        episodeVM = vm
        // This is null when the episode has no start time. The date is in the device's locale,
        // followed by the episode model's time.
        dateTime = episode.startTimeMs?.let {
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(it)) + ", " + vm.time
        }
    }

    fun onItemSelected() {
        // Before init, or with no view, a tap does nothing.
        episodeVM?.episode?.let { view?.onScheduleEpisodeSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // The episode model needs its own cleanUp. Clearing this model alone does not do it.
        episodeVM?.cleanUp()
        view = null
    }
}

package com.renvolia.templateapp.viewmodel.adapter.schedule

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A row of a show's catch-up list: the past episode, when it was on ("d MMM yyyy, HH:mm - HH:mm")
 * and its catch-up audio to play.
 */
class ScheduleCatchupListItemVM : LifecycleViewModel() {

    interface View

    private var view: View? = null

    var episodeVM: ScheduleEpisodeVM? = null
        private set

    var dateTime: String? = null
        private set

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    fun setView(view: View) {
        this.view = view
    }

    fun init(episode: Episode, items: List<Episode>, feature: Startup.Station.Feature) {
        // The previous episode's player VM is cleaned up before the replacement.
        episodeVM?.cleanUp()
        val vm = ScheduleEpisodeVM(episode, feature)
        episodeVM = vm
        // The start day in the local format, a comma, then the episode's times, e.g. "<day>, 09:00
        // - 11:00". It is null without a start time.
        dateTime = episode.startTimeMs?.let {
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(it)) + ", " + vm.time
        }
    }

    /**
     * The catch-up player VM is cleaned up because this row owns it.
     */
    override fun onCleared() {
        super.onCleared()
        episodeVM?.cleanUp()
        view = null
    }
}

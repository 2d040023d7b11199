package com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail

import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.EpisodeCallback
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM
import disposable.Disposable
import player.ui.PlayerViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A schedule detail page: the episode at an index of a day, when it is on ("d MMM yyyy, HH:mm -
 * HH:mm"), its catch-up audio to play, and the catch-up episodes of its series.
 */
class ScheduleDetailFragmentVM : LifecycleViewModel(), EpisodeCallback {

    private val disposables = mutableListOf<Disposable>()

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * A new PrimaryColor is made on each read. A missing colour gives an empty string.
     */
    val primaryColor: PrimaryColor
        get() = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    var episodeVM: ScheduleEpisodeVM? = null
        private set

    val playableItemVM: PlayerViewModel?
        get() = episodeVM?.playableItemVM

    var dateTime: String? = null
        private set

    var catchupEpisodes: List<Episode>? = null
        private set

    val callback: EpisodeCallback
        get() = this

    fun init(dayOfTheYear: Int, episodeIdx: Int) {
        // A day without that index leaves the page's earlier episode and texts as they were.
        val episode = ScheduleFeedRepo.getEpisodesForDay(dayOfTheYear).getOrNull(episodeIdx) ?: return
        // The earlier episode's view model is cleaned up before it is replaced.
        episodeVM?.cleanUp()
        val vm = ScheduleEpisodeVM(episode, TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.SCHEDULE).firstOrNull())
        episodeVM = vm
        // The date follows the device locale and is followed by the episode view model's time. An
        // episode with no start time gives no date line.
        dateTime = episode.startTimeMs?.let {
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(it)) + ", " + vm.time
        }
        // An episode with no series id gives null, not an empty list.
        catchupEpisodes = episode.seriesId?.let { ScheduleFeedRepo.getCatchupForSeries(it) }
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        onViewCleared()
        // The episode view model is cleaned up once the page itself is gone.
        episodeVM?.cleanUp()
        super.onCleared()
    }
}

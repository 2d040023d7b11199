package com.renvolia.templateapp.viewmodel.fragment.schedule.scheduleday

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.schedule.scheduleday.ScheduleDayListener
import com.renvolia.templateapp.view.view.EpisodeSelectionCallback
import disposable.Disposable

/**
 * One day page of the schedule: the day's episodes of the station's schedule feature. Choosing an
 * episode opens the schedule detail on that day at that episode.
 */
class ScheduleDayFragmentVM : LifecycleViewModel(), EpisodeSelectionCallback {

    private val disposables = mutableListOf<Disposable>()
    private var listener: ScheduleDayListener? = null

    var day = 0
        private set

    /**
     * This is read on each access, and is null when the station has no schedule feature.
     */
    val feature: Startup.Station.Feature?
        get() = TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.SCHEDULE).firstOrNull()

    var episodes: List<Episode> = emptyList()
        private set

    val callback: EpisodeSelectionCallback
        get() = this

    fun init(day: Int, listener: ScheduleDayListener?) {
        this.day = day
        this.listener = listener
        // This is the day's list at init. The detail page looks the day up again and uses the
        // index into it, so the two agree only while the day's list is unchanged.
        episodes = ScheduleFeedRepo.getEpisodesForDay(day)
    }

    override fun onEpisodeSelected(selectedEpisode: Episode?) {
        // indexOf compares with equals and takes the first match. A null or unknown episode gives
        // -1, so nothing opens.
        val index = episodes.indexOf(selectedEpisode)
        if (index >= 0) listener?.showScheduleDetailPage(day, index)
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
        // The disposables are released even if no view reported being cleared.
        onViewCleared()
        listener = null
        super.onCleared()
    }
}

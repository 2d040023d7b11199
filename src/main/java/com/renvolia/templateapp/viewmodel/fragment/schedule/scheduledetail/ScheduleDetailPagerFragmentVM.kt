package com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.view.view.AcquireCallback
import disposable.Disposable

/**
 * The schedule detail pager: the episodes of the day, and the episode to open at. The pager's
 * adapter is handed back through [callback] and let go with the view.
 */
class ScheduleDetailPagerFragmentVM : LifecycleViewModel(), AcquireCallback {

    private val disposables = mutableListOf<Disposable>()

    var dayOfTheYear: Int? = null
        private set

    var startIdx: Int? = null
        private set

    var episodes: List<Episode>? = null
        private set

    val callback: AcquireCallback
        get() = this

    fun init(dayOfTheYear: Int?, startIdx: Int?) {
        // startIdx is stored as given. It is not checked against the day's episode count.
        this.dayOfTheYear = dayOfTheYear
        this.startIdx = startIdx
        // With no day, episodes stay null.
        episodes = dayOfTheYear?.let { ScheduleFeedRepo.getEpisodesForDay(it) }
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
        // The adapter's disposables are released even if no view reported being cleared.
        onViewCleared()
        super.onCleared()
    }
}

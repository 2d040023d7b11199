package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.schedule

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeVM

/**
 * An episode of the home schedule belt; a tap goes to the belt's view.
 */
class VeltaRioScheduleEpisodeVM : LifecycleViewModel() {

    interface View {
        fun onScheduleEpisodeSelected(episode: Episode)
    }

    var view: View? = null

    var episodeVM: ScheduleEpisodeVM? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * The previous episode's catch-up player VM is cleaned up before the new one replaces it.
     */
    fun init(episode: Episode, feature: Startup.Station.Feature?) {
        episodeVM?.cleanUp()
        episodeVM = ScheduleEpisodeVM(episode, feature)
    }

    /**
     * Does nothing before init or until the belt sets view.
     */
    fun onItemSelected() {
        episodeVM?.episode?.let { view?.onScheduleEpisodeSelected(it) }
    }

    /**
     * view is dropped so a cleared cell no longer calls back the belt.
     */
    override fun onCleared() {
        super.onCleared()
        episodeVM?.cleanUp()
        view = null
    }
}

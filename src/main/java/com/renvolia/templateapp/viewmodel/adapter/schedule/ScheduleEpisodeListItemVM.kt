package com.renvolia.templateapp.viewmodel.adapter.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import player.ui.PlayerViewModel

/**
 * A row of the schedule list: the episode, whether it is on air now (followed from the schedule
 * feed's current episode) and the row's selection, which goes to the adapter.
 */
class ScheduleEpisodeListItemVM : LifecycleViewModel() {

    interface View {
        fun onEpisodeSelected(item: Episode)
    }

    private var view: View? = null

    var episodeVM: ScheduleEpisodeVM? = null
        private set

    val playableItemVM: PlayerViewModel?
        get() = episodeVM?.playableItemVM

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /** The station colour, behind the on-air / now-playing label. */
    val nowPlayingOverlayColor: Int?
        get() = TemplateAppCore.getPrimaryColor()?.toColor()

    private val onAir = MutableLiveData(false)
    val isOnAir: LiveData<Boolean>
        get() = onAir

    /**
     * Compares by identity. The row is on air only when the feed's current episode is this very
     * Episode object, not an equal copy. A null current episode turns it off.
     */
    private val currentEpisodeObserver = Observer<Episode?> { current ->
        onAir.value = current != null && current === episodeVM?.episode
    }

    fun setView(view: View) {
        this.view = view
    }

    fun init(episode: Episode, feature: Startup.Station.Feature?) {
        // The previous episode's player VM is cleaned up before the replacement.
        episodeVM?.cleanUp()
        episodeVM = ScheduleEpisodeVM(episode, feature)
        // Registered at every bind. onCleared removes it, so the repo does not keep calling a
        // cleared row.
        ScheduleFeedRepo.startObservingCurrentEpisode(currentEpisodeObserver)
    }

    fun selectEpisode() {
        // Does nothing before init or until setView is called.
        episodeVM?.episode?.let { view?.onEpisodeSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistered first, so the observer cannot fire while the episode VM is being cleaned
        // up.
        ScheduleFeedRepo.stopObservingCurrentEpisode(currentEpisodeObserver)
        episodeVM?.cleanUp()
        view = null
    }
}

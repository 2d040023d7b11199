package com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying1.NowPlaying1VM
import hero.HeroActions
import player.ui.PlayerViewModel

/**
 * The now-playing hero with play buttons: the show and the track each with a button that plays or
 * stops the station, a default play button when neither is on, the station's area, and the
 * progress of the show (live) or of the item played (on demand).
 */
class NowPlaying3VM(slide: Startup.Station.Feature.HeroSlide?, actions: HeroActions?) : NowPlaying1VM(slide, actions) {

    /**
     * This is built from the player's current service and service list, and cleared in onCleared.
     */
    private val playerVM = PlayerViewModel().apply { init(Player.currentService, Player.serviceList, Player) }

    val playableItemVM: LiveData<PlayerViewModel> = MutableLiveData(playerVM)

    /**
     * This is the player's own progress for the item played on demand. The show's progress is
     * showProgress.
     */
    val odProgress: LiveData<Int>
        get() = playerVM.progress

    /**
     * The area is read once, when the slide is built.
     */
    val area = MutableLiveData(TemplateAppCore.getCurrentArea()?.name)

    /**
     * A MediatorLiveData reads its sources only while it is observed, so this has no value until
     * it is bound.
     */
    val defaultPlayButtonVisible = MediatorLiveData<Boolean>().apply {
        // The default button shows only when neither the show nor the track is shown. A null
        // counts as hidden.
        val update = Observer<Boolean> { value = showLytVisible.value != true && trackLytVisible.value != true }
        addSource(showLytVisible, update)
        addSource(trackLytVisible, update)
    }

    override fun onCleared() {
        super.onCleared()
        playerVM.onCleared()
    }
}

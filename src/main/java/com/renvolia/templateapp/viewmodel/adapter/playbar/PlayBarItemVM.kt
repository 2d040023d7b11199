package com.renvolia.templateapp.viewmodel.adapter.playbar

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM

/**
 * One card of the play bar carousel: the now-playing card or a station's card. The card flips to
 * show the station's info, expands, and a station card switches to its station through the view.
 */
class PlayBarItemVM : LifecycleViewModel() {

    /**
     * The card's holder: it passes station switches and expansion on to the play bar's callback.
     */
    interface PlayBarItemView {
        fun switchStation(station: Startup.Station)
        fun expandCard()
    }

    private var view: PlayBarItemView? = null

    var playBarItem: PlayBarItem? = null
        private set

    var phoneAndTabletPlayBarVM: PhoneAndTabletPlayBarVM? = null
        private set

    /**
     * Set at each flip: true turns the card to its back (the info side), false back to its front.
     * Unset until the first flip, so binding a card does not flip it.
     */
    val flipCard = MutableLiveData<Boolean>()

    /**
     * Null before init, so title, subtitle, description and logo are all null then too.
     */
    private val station: Startup.Station?
        get() = playBarItem?.station

    val title: String?
        get() = station?.name

    val subTitle: String?
        get() = station?.description

    val description: String?
        get() = station?.description

    val logoUrl: String?
        get() = station?.logoUrl

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    /**
     * The play bar VM may be null, and it is stored as given.
     */
    fun init(item: PlayBarItem, phoneAndTabletPlayBarVM: PhoneAndTabletPlayBarVM?) {
        playBarItem = item
        this.phoneAndTabletPlayBarVM = phoneAndTabletPlayBarVM
    }

    fun setView(view: PlayBarItemView?) {
        this.view = view
    }

    /** The info side is offered only where the station has a description. */
    fun shouldShowInfo(): Boolean = !description.isNullOrEmpty()

    fun flipCard() {
        // An unset or false value becomes true, and true becomes false. The first tap shows the
        // back, the next shows the front again.
        flipCard.value = flipCard.value != true
    }

    /**
     * Does nothing until a view is set.
     */
    fun expandCard() {
        view?.expandCard()
    }

    /**
     * Only a card with a station switches. Without a station or a view the tap is ignored.
     */
    fun switchStation() {
        station?.let { view?.switchStation(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}

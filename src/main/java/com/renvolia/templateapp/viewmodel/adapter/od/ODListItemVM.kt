package com.renvolia.templateapp.viewmodel.adapter.od

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.adapter.od.ODListAdapter
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM
import media.MediaService

/**
 * A row of an on-demand list: the episode ([odItemVM]), played on through the rest of the list.
 * A tap on the row or on its more button goes to the [View] (the list's adapter). Its strings are
 * the current ones unless OdListItemVmFactory sets them.
 */
class ODListItemVM : LifecycleViewModel() {

    interface View {
        fun onOptionSelected(more: OptionType, odItem: ODItem, vm: ODListItemVM)
        fun onOdItemSelected(odItem: ODItem)
    }

    /**
     * Set in the init block so it is never unset. A factory may overwrite it.
     */
    lateinit var strings: Languages.Language.Strings

    init {
        // The current ones, unless the factory sets others
        strings = LanguagesFeedRepo.strings
    }

    private var view: View? = null

    var odItem: ODItem? = null
        private set

    var layout: Startup.LayoutType? = null
        private set

    var odItemVM: ODItemVM? = null
        private set

    /** An advert row's advert. */
    var mpuAdVM: MPUAdvertVM? = null
        private set

    fun setView(view: View) {
        this.view = view
    }

    /**
     * [items] is the whole list the row is at [position] of (with its [advert] rows, which have
     * nothing to play and show the advert).
     */
    fun init(layout: Startup.LayoutType, item: ODItem, items: List<ODItem>, advert: Startup.Advert?, position: Int) {
        this.layout = layout
        odItem = item
        // The previous episode VM is cleared before one is made for this bind.
        odItemVM?.onCleared()
        odItemVM = ODItemVM().apply { init(item, items) }
        // The old advert VM is always cleared, even when this row gets none.
        mpuAdVM?.onCleared()
        // There is an advert VM only when the row's item is an AdvertItem and an advert was given.
        // Any other row gets null.
        mpuAdVM = advert?.takeIf { item is ODListAdapter.AdvertItem }?.let { MPUAdvertVM().apply { init(it) } }
    }

    /** Whether [service] is the item on the player now. */
    fun isCurrentService(service: MediaService): Boolean = service.player.currentService == service

    fun onOdItemSelected() {
        odItem?.let { view?.onOdItemSelected(it) }
    }

    fun onMoreOptionSelected() {
        // Passes this row along so the adapter can act on it. Does nothing before init or without
        // a view.
        odItem?.let { view?.onOptionSelected(OptionType.MORE, it, this) }
    }

    /**
     * Inner VMs are cleared before the base, while this VM still holds them.
     */
    override fun onCleared() {
        odItemVM?.onCleared()
        mpuAdVM?.onCleared()
        view = null
        super.onCleared()
    }
}

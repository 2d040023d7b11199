package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM
import ondemand.OnDemandAdapter

/**
 * An episode of the home on-demand belt ([odItemVM], played on through the belt's [items]); a tap
 * goes to the belt's listener.
 */
class VeltaRioODItemVM : LifecycleViewModel() {

    var odItem: ODItem? = null
        private set
    var odItemVM: ODItemVM? = null
        private set
    private var listener: OnDemandAdapter.OnDemandListener? = null

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    /**
     * Rebinding clears the previous episode's VM, and with it its download and play state, before
     * building one for the new episode.
     */
    fun init(odItem: ODItem, items: List<ODItem>, listener: OnDemandAdapter.OnDemandListener?) {
        this.odItem = odItem
        this.listener = listener
        odItemVM?.onCleared()
        odItemVM = ODItemVM().apply { init(odItem, items) }
    }

    /**
     * Does nothing before init or when the belt gave no listener.
     */
    fun onODItemSelected() {
        odItem?.let { listener?.onODItemSelected(it) }
    }

    fun onPlaybackToggle() {
        odItemVM?.onPlaybackToggle()
    }

    /**
     * The inner episode VM is cleared before the base, while this VM still holds it.
     */
    override fun onCleared() {
        odItemVM?.onCleared()
        listener = null
        super.onCleared()
    }
}

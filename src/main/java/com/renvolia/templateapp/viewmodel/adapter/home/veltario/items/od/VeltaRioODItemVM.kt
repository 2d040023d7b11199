package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import ondemand.OnDemandAdapter

/**
 * An episode of the home on-demand belt; a tap goes to the belt's listener.
 */
class VeltaRioODItemVM : LifecycleViewModel() {

    var odItem: ODItem? = null
        private set
    private var listener: OnDemandAdapter.OnDemandListener? = null

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    fun init(odItem: ODItem, listener: OnDemandAdapter.OnDemandListener?) {
        this.odItem = odItem
        this.listener = listener
    }

    fun onItemSelected() {
        odItem?.let { listener?.onODItemSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
    }
}

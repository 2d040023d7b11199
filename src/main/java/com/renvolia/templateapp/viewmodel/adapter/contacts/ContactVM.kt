package com.renvolia.templateapp.viewmodel.adapter.contacts

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.contacts.Contact

/**
 * A cell of the contacts grid; a tap selects its contact through the view.
 */
class ContactVM : LifecycleViewModel() {

    interface ContactItemView {
        fun onContactSelected(contact: Contact)
    }

    private var view: ContactItemView? = null

    var contact: Contact? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * May be null, which makes taps do nothing.
     */
    fun setView(view: ContactItemView?) {
        this.view = view
    }

    fun init(contact: Contact) {
        this.contact = contact
    }

    fun select() {
        // A tap before init or with no view does nothing.
        contact?.let { view?.onContactSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}

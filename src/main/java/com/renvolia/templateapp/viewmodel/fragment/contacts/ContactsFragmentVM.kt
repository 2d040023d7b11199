package com.renvolia.templateapp.viewmodel.fragment.contacts

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.contacts.Contact
import com.renvolia.templateapp.model.contacts.ContactsRepo
import com.renvolia.templateapp.view.view.ContactSelectionCallback
import contact.EmailContact
import contact.PhoneContact
import contact.WhatsAppContact
import disposable.Disposable

/**
 * The contacts page: the ways to reach the current station that its CONTACT feature links to
 * ("tel:" to call, "sms:" to text, "mailto:" to email, "https://wa.me/" to chat on WhatsApp),
 * titled with the app's strings. A tapped contact goes to [onContactSelected].
 */
class ContactsFragmentVM : LifecycleViewModel(), ContactSelectionCallback {

    private val disposables = mutableListOf<Disposable>()
    private var onContactSelected: ((Contact) -> Unit)? = null

    var contacts: List<Contact> = emptyList()
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val callback: ContactSelectionCallback
        get() = this

    fun init(onContactSelected: (Contact) -> Unit) {
        this.onContactSelected = onContactSelected
        // Only the first CONTACT feature's links are used.
        val links = TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.CONTACT).firstOrNull()?.links
        // Links without a URL, and URLs no contact is made for, are left out.
        contacts = links.orEmpty().mapNotNull { toContact(it.url ?: return@mapNotNull null) }
    }

    private fun toContact(url: String): Contact? {
        // Without repo strings the contacts have null titles.
        val strings = ContactsRepo.strings
        // The scheme is matched in any case: "TEL:123" gives "tel" and "123". A URL without a
        // colon becomes its own lowercased scheme, which matches nothing and gives no contact.
        val (scheme, value) = url.substringBefore(':').lowercase() to url.substringAfter(':')
        return when (scheme) {
            "tel" -> PhoneContact(strings?.options_menu_call_studio, R.drawable.contact_call, value, text = false)
            "sms", "smsto" -> PhoneContact(strings?.options_menu_sms, R.drawable.contact_text, value, text = true)
            "mailto" -> EmailContact(strings?.options_menu_email, R.drawable.contact_email, value)
            "https" -> if (WhatsAppContact.isWhatsApp(url)) WhatsAppContact(strings?.options_menu_whatsapp, R.drawable.contact_whatsapp, url) else null
            else -> null
        }
    }

    override fun onContactSelected(contact: Contact) {
        onContactSelected?.invoke(contact)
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
        onViewCleared()
        onContactSelected = null
        super.onCleared()
    }
}

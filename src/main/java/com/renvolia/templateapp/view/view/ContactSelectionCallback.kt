/*
 * Joins the contacts adapter's selection listener with disposable acquisition, so the screen
 * reacts to a chosen contact and also receives the binding's cleanup hook.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.model.contacts.Contact
import app.contacts.adapter.ContactsAdapter
import disposable.Disposable
import disposable.DisposableAcquirer

interface ContactSelectionCallback : ContactsAdapter.OnContactSelectedListener, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onContactSelected(contact: Contact)
}

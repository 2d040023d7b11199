/*
 * Binds contacts to a ContactsRecyclerView. A lifecycle owner is needed only to build and set the
 * adapter; the play-bar padding and the cleanup Disposable for the callback are applied either
 * way.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.model.contacts.Contact
import app.contacts.adapter.ContactsAdapter
import disposable.Disposable
import kotlin.math.roundToInt

@BindingAdapter(requireAll = true,
    value = ["contacts",
        "lifecycleOwner",
        "callback",
        "addPlayBarPadding"])
/**
 * A null contacts list yields an empty adapter. With a null lifecycleOwner the earlier adapter
 * stays in place, but the padding and the Disposable still apply.
 */
fun ContactsRecyclerView.setContacts(contacts: List<Contact>?,
                                     lifecycleOwner: LifecycleOwner?,
                                     callback: ContactSelectionCallback?,
                                     addPlayBarPadding: Boolean) {
    lifecycleOwner?.let {
        setLorraTecAdapter(ContactsAdapter(context,
                it,
                contacts ?: emptyList(),
                callback))
    }

    if (addPlayBarPadding) {
        // reserve space for the play bar
        val playBarHeight = context.resources.getDimension(DimenIds.play_bar_height).roundToInt()
        setPadding(paddingLeft, paddingTop, paddingRight, playBarHeight)
        // With clipping off, rows draw into the bottom padding while scrolling instead of stopping
        // above it.
        clipToPadding = false
        clipChildren = false
    }

    // only register a Disposable if a callback has been provided
    callback?.acquire(object : Disposable {
        override fun dispose() {
            cleanUp()
        }
    })
}

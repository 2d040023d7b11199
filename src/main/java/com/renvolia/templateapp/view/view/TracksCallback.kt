/*
 * Lets one object answer every action that TracksAdapter rows raise, from contacting people and
 * sharing tracks to opening links and action sheets. Through DisposableAcquirer it also accepts
 * the cleanup handles that bound views give it.
 */
package com.renvolia.templateapp.view.view

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.view.adapter.tracks.TracksAdapter
import contact.EmailContact
import contact.PhoneContact
import disposable.Disposable
import disposable.DisposableAcquirer

interface TracksCallback : TracksAdapter.TrackActionsListener, DisposableAcquirer {

	override fun acquire(disposable: Disposable)

	override fun call(contact: PhoneContact)

	override fun displayBottomActionSheet(item: ActionSheetItem, items: List<ActionItem>)

	override fun email(contact: EmailContact)

	override fun shareTrack(track: TrackType)

	override fun showInExternalBrowser(url: String)

	override fun text(contact: PhoneContact)
}

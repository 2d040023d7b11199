/*
 * Joins the social list adapter's listener with DisposableAcquirer, so one object handles
 * selection, sharing and action sheets and also takes the cleanup handles that bound views give
 * it.
 */
package com.renvolia.templateapp.view.view

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.view.adapter.social.SocialItemsAdapter
import disposable.Disposable
import disposable.DisposableAcquirer

interface SocialItemsCallback : SocialItemsAdapter.SocialItemListener, DisposableAcquirer {

	override fun acquire(disposable: Disposable)

	override fun displayBottomActionSheet(metadata: ActionSheetItem?, actions: List<ActionItem>)

	override fun onSocialItemSelected(item: SocialItem)

	override fun shareSocialItem(socialItem: SocialItem)
}

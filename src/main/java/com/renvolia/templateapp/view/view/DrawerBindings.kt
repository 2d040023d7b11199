/*
 * Data-binding adapter that builds a MenuAdapter from bound menu items and the current station
 * style and layout, and installs it on a DrawerRecyclerView. It then registers a Disposable with
 * the callback, so disposing it later cleans up the drawer's adapter.
 */
@file:JvmName("DrawerBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.utils.HomePageIndexer
import disposable.Disposable
import app.menu2.MenuAdapter
import menu.MenuItem

/** Set the menu for the drawer */
@BindingAdapter(value = ["menuItems", "lifecycleOwner", "callback", "pageIndexer"], requireAll = true)
fun DrawerRecyclerView.setMenuItems(
    menuItems: ArrayList<MenuItem>?,
    lifecycleOwner: LifecycleOwner?,
    callback: MenuCallbacks?,
    pageIndexer: HomePageIndexer?
) {
    // Without a lifecycle owner the current drawer adapter is left as it is.
    if (lifecycleOwner == null) return
    val adapter = MenuAdapter(
        context,
        lifecycleOwner,
        menuItems ?: ArrayList(),
        TemplateAppCore.currentStationStyle,
        TemplateAppCore.currentStationMenuLayout,
        pageIndexer,
        callback
    )
    this.setDrawerAdapter(adapter = adapter)
    // With a null callback nothing is registered, so this adapter is cleaned only by the next
    // setDrawerAdapter or by an explicit cleanUp.
    callback?.acquire(object : Disposable {
        override fun dispose() {
            cleanUp()
        }
    })
}

/*
 * Combines menu item selection with disposable acquisition, so one host handles menu picks and
 * also keeps cleanup handles.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable
import disposable.DisposableAcquirer
import app.menu2.OnMenuItemSelectedListener
import menu.MenuItem

interface MenuCallbacks : OnMenuItemSelectedListener, DisposableAcquirer {
    override fun acquire(disposable: Disposable)
    override fun onMenuItemSelected(item: MenuItem)
}

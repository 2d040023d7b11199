package app.menu2

import menu.MenuItem

/**
 * Listener for menu item selection
 */
interface OnMenuItemSelectedListener {

    /**
     * Called when a menu item is selected
     *
     * @param menuItem The menu item selected
     */
    fun onMenuItemSelected(menuItem: MenuItem)
}

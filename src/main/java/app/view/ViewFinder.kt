/*
 * Exposes typed lookup of views by id and the id of the leftmost focusable view.
 */
package app.view

import android.view.View

interface ViewFinder {
    val leftmostFocusableId: Int
    fun <T : View> findViewById(id: Int): T
}

/*
 * Gives each dialog page the title shown in the toolbar.
 */
package app.debugdialog

interface HasTitle {
    val title: String
}

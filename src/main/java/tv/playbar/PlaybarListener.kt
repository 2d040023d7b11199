/*
 * The same two custom-button callbacks, plus a search action.
 */
package tv.playbar

interface PlaybarListener {
    fun onLeftCustomButton()
    fun onRightCustomButton()
    fun onSearch()
}

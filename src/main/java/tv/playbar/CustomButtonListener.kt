/*
 * Callbacks for the playbar's left and right custom buttons, one for each.
 */
package tv.playbar

interface CustomButtonListener {
    fun onLeftCustomButton()
    fun onRightCustomButton()
}

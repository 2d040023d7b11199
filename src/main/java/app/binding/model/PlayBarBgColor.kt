/*
 * Holds the play bar background color as a nullable string.
 */
package app.binding.model

class PlayBarBgColor(val color: String?)

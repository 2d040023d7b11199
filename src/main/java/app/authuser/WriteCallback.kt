/*
 * Single callback that reports whether a write finished, passed as a Boolean.
 */
package app.authuser

interface WriteCallback {
    fun onWriteComplete(success: Boolean)
}

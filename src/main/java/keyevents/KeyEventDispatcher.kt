package keyevents

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The views that listen for a screen's key presses (a video view shows or hides its controls on
 * d-pad up). No screen forwards its key presses here.
 */
object KeyEventDispatcher {

    private val listeners = CopyOnWriteArrayList<KeyEventListener>()

    fun addKeyEventListener(listener: KeyEventListener) {
        // The contains check stops duplicates; the copy-on-write list allows changes while
        // listeners are iterated.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeKeyEventListener(listener: KeyEventListener) {
        listeners.remove(listener)
    }
}

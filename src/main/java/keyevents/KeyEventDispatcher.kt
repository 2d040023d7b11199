package keyevents

import android.view.KeyEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the key presses that a screen receives to the views that registered for them (a video
 * view shows or hides its controls on d-pad up).
 */
object KeyEventDispatcher {

    private val listeners = CopyOnWriteArrayList<KeyEventListener>()

    fun addKeyEventListener(listener: KeyEventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeKeyEventListener(listener: KeyEventListener) {
        listeners.remove(listener)
    }

    /** Returns true when the key went to at least one listener. */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || event.keyCode != KeyEvent.KEYCODE_DPAD_UP) return false
        listeners.forEach { it.onDPadUp() }
        return listeners.isNotEmpty()
    }
}

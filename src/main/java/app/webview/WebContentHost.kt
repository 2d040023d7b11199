package app.webview

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import visibility.VisibilityCheckable

/**
 * The web content whose listeners VisibilityCheckTask asks to check their visibility: weak
 * references to the listeners, the handler that posts each next check, and whether the checks
 * are running.
 */
class WebContentHost {

    /** Weak references to the [VisibilityCheckable]s to ask. */
    @JvmField
    val listeners: ArrayList<*> = ArrayList<WeakReference<VisibilityCheckable>>()

    /**
     * Bound to the main looper, so the posted checks run on the main thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Atomic, so it can be read and set from any thread.
     */
    @JvmField
    val checking = AtomicBoolean(false)

    /** Whether a listener is still referenced. */
    @JvmName("hasValidListeners\$obleno_core_release")
    fun hasValidListeners(): Boolean = listeners.any { (it as WeakReference<*>).get() != null }
}

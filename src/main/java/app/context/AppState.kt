/*
 * Holds process-wide state: init wraps the context in a weak reference and passes that same
 * reference to NetworkMonitor. Reading context before init throws, because it is lateinit.
 */
package app.context

import android.content.Context
import app.logging.LogSink
import com.renvolia.framework.utils.connectivity.NetworkMonitor
import app.logging.Logger
import java.lang.ref.WeakReference

object AppState {
    lateinit var context: WeakReference<Context>
    var logger: LogSink? = null

    fun init(context: Context) {
        Logger.d(this, "init")
        this.context = WeakReference(context)
        NetworkMonitor.init(this.context)
    }
}

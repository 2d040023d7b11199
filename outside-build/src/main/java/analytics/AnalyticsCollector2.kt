/*
 * Logs each event and processes it through collectEvent on a coroutine launched on the injected
 * dispatcher. It keeps a list of connectors and replays whatever eventList holds to each newly
 * added one. A main-thread task clears that list 30 seconds after construction. send likewise
 * launches flushEvents on the same dispatcher.
 */
package analytics

import analyticsapi.AnalyticsConnector
import analyticsapi.AnalyticsSink
import android.os.Handler
import android.os.Looper
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.log.LogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Hands analytics events to the registered connectors; a newly added connector gets the buffered events replayed. */

class AnalyticsCollector2(analyticsDispatcher: CoroutineDispatcher = Dispatchers.Default): AnalyticsSink {

    /**
     * Copy-on-write lists let add, remove and replay iterate over a snapshot while other threads
     * change them.
     */
    internal val connectorList = CopyOnWriteArrayList<AnalyticsConnector>()
    internal val eventList = CopyOnWriteArrayList<AnalyticsEvent>()
    /**
     * Becomes true only when the 30-second main-looper task runs.
     */
    internal val initialCollectDone = AtomicBoolean(false)

    private val dispatcher = analyticsDispatcher

    init {

        /***  Keep collecting until 30 seconds*/
        val handler = Handler(Looper.getMainLooper())
        // Events held until this task runs are dropped and no longer replayed to connectors added
        // later.
        handler.postDelayed({
            initialCollectDone.set(true)
            eventList.clear()
        }, 30000)
    }

    override fun add(connector: AnalyticsConnector) {

        // Returning from the lambda exits add itself, so a connector equal to one already
        // registered is neither added again nor replayed to.
        connectorList.forEach {
            if (it == connector) return
        }

        connectorList.add(connector)

        // Replay runs after registration, on the caller's thread, in list order.
        eventList.forEach {
            connector.onLog(it)
        }
    }

    override fun log(analyticsEvent: AnalyticsEvent) {
        Logger.log(LogType.d, "Analytics-core", "log $analyticsEvent")
        // Each call creates a new scope and does not keep the job, so log returns at once and
        // ordering between events depends on the dispatcher.
        CoroutineScope(dispatcher).launch {
            collectEvent(analyticsEvent)
        }
    }

    override fun remove(connector: AnalyticsConnector) {
        connectorList.forEach {
            // Removing inside forEach works because the iterator walks a snapshot, and every equal
            // entry is removed.
            if (it == connector) connectorList.remove(it)
        }
    }

    override fun send() {

        CoroutineScope(dispatcher).launch {
            flushEvents()
        }
    }
}

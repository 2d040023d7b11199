/*
 * Implements AnalyticsConnector using the dependency container: construction pulls out the
 * scheduler, mapper and coroutine context, onLog starts one coroutine per event in that context,
 * and onSend calls the scheduler.
 */
package app.analytics

import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.mercury.a.a_2
import connector.AnalyticsConnector
import events.EventMapper
import events.EventScheduler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MercuryEventHandler(dependencies: MercuryDependencies) : AnalyticsConnector, CoroutineScope {

    /**
     * Reading value here forces these three dependencies to be created as soon as the handler is
     * constructed.
     */
    val eventScheduler: EventScheduler = dependencies.eventSchedulerLazy.value
    val mapper: EventMapper = dependencies.mapperLazy.value
    override val coroutineContext: CoroutineContext = dependencies.coroutineContextLazy.value

    override fun onLog(analyticsEvent: AnalyticsEvent) {
        // The event is handled asynchronously within this scope
        launch(block = a_2(this, analyticsEvent, null))
    }

    override fun onSend() {
        eventScheduler.send()
    }
}

/*
 * Turns ad lifecycle events into changes on the manager's per-ad-break polling senders, each keyed
 * by the event's AdBaseManagerForModules. An ad-break start builds an inside-break sender and
 * activates it, an ad-break end removes that sender and cleans it up, and pause and resume switch
 * its isActive flag. Each handled branch locks pollingCollectorMap and then has the manager
 * recompute the outside sender, so that sender stops while any inside sender is active.
 */
package cylevio

import com.ad.core.adBaseManager.AdEvent
import com.obleno.datacollector.transmit.ActivityDataAction
import com.obleno.datacollector.transmit.ResourceCallback
import admodules.AdBaseManagerForModules
import admodules.ModuleEvent
import admodules.ModuleEventListener

class AdEventListener(private val collectorManager: PollingCollectorManager) : ModuleEventListener {
    override fun onEventReceived(event: ModuleEvent) {
        val adBaseManagerForModules = event.adBaseManagerForModules
        val loadedAdInfo = event.ad
        when (event.type) {
            AdEvent.Type.Kind.AdBreakStarted -> {
                synchronized(collectorManager.pollingCollectorMap) {
                    // A missing macro context counts as limited tracking, so ifa is passed only
                    // when the context exists and reports false.
                    val limitAdTracking = adBaseManagerForModules.macroContext?.limitAdTracking ?: true
                    val newCollector = PollingSender(
                        loadedAdInfo,
                        if (!limitAdTracking) adBaseManagerForModules.macroContext?.ifa else null,
                        limitAdTracking,
                        ResourceCallback.INSIDE_AD_BREAK,
                        collectorManager.configPolling,
                        collectorManager.baseURL,
                        ActivityDataAction(collectorManager)
                    )
                    // The sender is stored before it is activated, so the recompute below already
                    // counts it as active.
                    collectorManager.pollingCollectorMap[adBaseManagerForModules] = newCollector
                    // isActive has a custom setter, so this assignment also schedules the polling
                    newCollector.isActive = true
                    collectorManager.updateOutsidePollingCollectorState()
                }
            }
            AdEvent.Type.Kind.AdBreakEnded -> {
                synchronized(collectorManager.pollingCollectorMap) {
                    // An unknown key gives null and skips cleanup, but the outside sender is still
                    // recomputed.
                    collectorManager.pollingCollectorMap.remove(adBaseManagerForModules)?.apply {
                        cleanup()
                    }
                    collectorManager.updateOutsidePollingCollectorState()
                }
            }
            AdEvent.Type.Kind.AdPaused -> {
                synchronized(collectorManager.pollingCollectorMap) {
                    // Pausing stops only this ad break's sender; if no other inside sender is
                    // active, the recompute below turns the outside sender back on.
                    collectorManager.pollingCollectorMap[adBaseManagerForModules]?.isActive = false
                    collectorManager.updateOutsidePollingCollectorState()
                }
            }
            AdEvent.Type.Kind.AdResumed -> {
                synchronized(collectorManager.pollingCollectorMap) {
                    collectorManager.pollingCollectorMap[adBaseManagerForModules]?.isActive = true
                    collectorManager.updateOutsidePollingCollectorState()
                }
            }
            // These kinds, and any kind not listed, leave polling state unchanged.
            AdEvent.Type.Kind.AdSkipped -> {
            }
            AdEvent.Type.Kind.AdError -> {
            }
            AdEvent.Type.Kind.AdFirstQuartile -> {
            }
            AdEvent.Type.Kind.AdMidpoint -> {
            }
            AdEvent.Type.Kind.AdThirdQuartile -> {
            }
            AdEvent.Type.Kind.AdCompleted -> {
            }
            AdEvent.Type.Kind.AdLoaded -> {
            }
            AdEvent.Type.Kind.AdImpression -> {
            }
            AdEvent.Type.Kind.AdClicked -> {
            }
            AdEvent.Type.Kind.AdRequested -> {
            }
            else -> {}
        }
    }

    override fun onReceivedAdBaseManagerForModules(adBaseManagerForModules: AdBaseManagerForModules) {}
}

/*
 * Owns the polling senders: one optional sender for time outside ad breaks, plus one inside-break
 * sender per AdBaseManagerForModules, kept in a map that all callers lock on. startCollecting
 * registers the event listener, initializes the transition manager and requests advertising
 * settings. cleanup undoes that registration and stops every sender.
 */
package cylevio

import androidx.annotation.VisibleForTesting
import com.ad.core.AdvertisementSettings
import com.obleno.core.zc.model.ZCConfigMotionActivity
import com.obleno.datacollector.config.ConfigPolling
import com.obleno.datacollector.transmit.AdvertisingSettingsCallback
import com.obleno.datacollector.transmit.TransitionManagerInitializer
import admodules.AdBaseManagerForModules
import admodules.ModuleEventListener
import admodules.ModuleEventRegistry
import transition.TransitionManager

class PollingCollectorManager(
    internal val baseURL: String,
    internal val configPolling: ConfigPolling,
    internal val zcConfigMotionActivity: ZCConfigMotionActivity
) {
    /**
     * Built on first access, which happens in startCollecting or cleanup.
     */
    @VisibleForTesting
    internal val transitionManager: TransitionManager by lazy(TransitionManagerInitializer(this))

    @VisibleForTesting
    internal val moduleConnector: ModuleEventListener = AdEventListener(this)

    @VisibleForTesting
    internal var outsidePollingCollector: PollingSender? = null
    @VisibleForTesting
    internal val pollingCollectorMap = mutableMapOf<AdBaseManagerForModules, PollingSender>()
    fun cleanup() {
        outsidePollingCollector?.cleanup()
        outsidePollingCollector = null
        transitionManager.cleanup()
        ModuleEventRegistry.remove(moduleConnector)
        // This lock is the same one AdEventListener holds while it changes the map.
        synchronized(pollingCollectorMap) {
            pollingCollectorMap.forEach {
                it.value.cleanup()
            }
        }
    }

    fun startCollecting() {
        ModuleEventRegistry.add(moduleConnector)
        transitionManager.initialize()
        AdvertisementSettings.getAdvertisingSettings(AdvertisingSettingsCallback(this))
    }

    // the outside-polling collector is active only while
    // no inside-polling collector is active
    internal fun updateOutsidePollingCollectorState() {
        synchronized(pollingCollectorMap) {
            // With an empty map, or with every inside sender paused, any() is false and the
            // outside sender is switched on; a single active inside sender switches it off.
            outsidePollingCollector?.isActive = !pollingCollectorMap.values.any { it.isActive }
        }
    }
}

/*
 * Holds the global on/off switch for the rad feature and starts or stops its helpers whenever the
 * switch flips. Disabling stops the pending ConsentProvider callback and cleans up BoolRes and
 * DeleteMetadataRequest. Enabling reads limits from the config, clamps them and sets the helpers
 * up with the application context. Setting the current value again does nothing.
 */
package rad

import app.logging.Logger
import sdk.ContextHolder
import upload.BoolRes
import upload.ConsentProvider
import upload.DeleteMetadataRequest
import upload.RadTimeWindow
import zc.ZcConfigManager
import java.util.concurrent.TimeUnit

object RadToggle {
    /**
     * Starts disabled; the getter and setter lock on the object, so no other thread can read or
     * write the flag while setup or teardown runs.
     */
    @get:Synchronized
    @set:Synchronized
    var disabled = true
        set(value) {
            if (value == field) return
            if (value) {
                ConsentProvider.handler.removeCallbacks(ConsentProvider.runnable)
                BoolRes.cleanup()
                ContextHolder.applicationContext?.also { DeleteMetadataRequest.cleanup(it) }
                    ?: Logger.logCritical("OblenoSDK context was not set and you try to set rad enabled property rad not initialized when setting rad value")
            } else {
                ContextHolder.applicationContext?.also {
                    // Clamped to 10..900 seconds: a configured 5 becomes 10 and 3600 becomes 900.
                    val periodSeconds =
                        ZcConfigManager.zcConfig.podcast.rad.radDayPeriodInSeconds.coerceIn(10, 900)
                    // Clamped to 86400..2592000 (1 to 30 days in seconds); the day count from
                    // config is converted to seconds before clamping.
                    val limitedTo =
                        TimeUnit.DAYS.toSeconds(ZcConfigManager.zcConfig.podcast.rad.radLimitedToPeriodInDays.toLong()).coerceIn(
                            TimeUnit.DAYS.toSeconds(1),
                            TimeUnit.DAYS.toSeconds(30)
                        )
                    // Clamped to 100 seconds up to one day: 50 becomes 100 and 200000 becomes
                    // 86400.
                    val interval =
                        ZcConfigManager.zcConfig.podcast.rad.radIntervalPeriodInSeconds.toLong().coerceIn(
                            100L,
                            TimeUnit.DAYS.toSeconds(1)
                        )

                    DeleteMetadataRequest.setup(it, limitedTo)
                    RadTimeWindow.windowSeconds = TimeUnit.DAYS.toSeconds(1)
                    BoolRes.setup(it, ZcConfigManager.zcConfig.podcast.rad.isRadEnabled)

                    ConsentProvider.setup(
                        interval,
                        periodSeconds
                    )
                } ?: Logger.logCritical("OblenoSDK context was not set and you try to set rad enabled property rad not initialized when setting rad value")
            }
            // Stored even when the context was missing and nothing was set up or torn down, so
            // assigning the same value again returns early.
            field = value
        }
}

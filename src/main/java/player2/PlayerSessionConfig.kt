/*
 * Bundles the objects and options a PlayerBase session reads through its config property; every
 * property is open so subclasses can override it, and the image factory and analytics tracker can
 * be reassigned.
 */
package player2

import app.image.ImageRequestFactory
import app.lifecycle.AppLifecycleManager
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.player.AIMPlayer
import com.renvolia.framework.base.player.PlayerMediaSessionCallback

open class PlayerSessionConfig(
    open val player: AIMPlayer<*>?,
    open val mediaSessionHandler: PlayerMediaSessionCallback?,
    open var imageRequestFactory: ImageRequestFactory?,
    open var analytics: AnalyticsTracker?,
    open val lifecycleManager: AppLifecycleManager?,
    open val lockAppWhenRunning: Boolean,
    open val lockscreenActivityClass: Class<*>
) {
    /**
     * An empty companion still lets callers declare extension functions on it.
     */
    companion object {

    }
}

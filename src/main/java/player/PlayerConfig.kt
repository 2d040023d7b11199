package player

import android.app.PictureInPictureParams
import app.image.ImageRequestFactory
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.video.ResizeMode

/**
 * Open, mutable holder of player view settings in which only the view provider and the image
 * request factory must be passed, the factory explicitly even when null. Seek steps default to ten
 * seconds in each direction, the controller starts enabled, full screen starts on, every button
 * starts disabled, and resizing defaults to FIT.
 */
open class PlayerConfig(
    open val videoPlayerViewProvider: PlayerViewProvider<*>,
    open var analytics: AnalyticsTracker? = null,
    open var seekForwardIntervalMs: Long = 10_000L,
    open var seekBackwardIntervalMs: Long = 10_000L,
    open var imageRequestFactory: ImageRequestFactory?,
    open var exitButtonEnabled: Boolean = false,
    open var pipButtonEnabled: Boolean = false,
    open var isFullScreen: Boolean = true,
    open var fullScreenButtonEnabled: Boolean = false,
    open var controllerEnabled: Boolean = true,
    open var pipParams: PictureInPictureParams? = null,
    open var resizeMode: ResizeMode = ResizeMode.FIT,
)

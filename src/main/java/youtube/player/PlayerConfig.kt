/*
 * Player settings: API key, audio-focus handling, optional analytics tracker, and a view id
 * resource for the fullscreen container.
 */
package youtube.player

import androidx.annotation.IdRes
import com.renvolia.framework.base.analytics.AbstractAnalyticsTracker

data class PlayerConfig(val apiKey: String,
                        val manageAudioFocus: Boolean = false,
                        val analytics: AbstractAnalyticsTracker<*>? = null,
                        @IdRes val fullScreenContainerId: Int)

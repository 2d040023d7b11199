/*
 * Holds the settings a player is built with: retry behaviour, which is also handed to the
 * RetryPolicy base constructor, plus identifiers, an optional player, a lifecycle manager, a
 * consent handler and a creative URL transformer. The companion supplies one shared, mutable
 * default instance.
 */
package player.config

import app.lifecycle.AppLifecycleManager
import player.RetryPolicy
import playback.CreativeURLTransformer
import media.PlaybackBearer
import com.renvolia.framework.base.consent.ConsentHandler
import com.renvolia.framework.base.player.BasePlayer

/**
 * Retry settings are passed straight to RetryPolicy, so the defaults of true, 1000 ms and 3
 * retries apply unless a caller overrides them.
 */
class PlayerConfig(
    override var handleRetries: Boolean = true,
    override var retryDelayMs: Long = RetryPolicy.DEFAULT_RETRY_DELAY,
    override var maxRetryCount: Int = RetryPolicy.DEFAULT_MAX_RETRY_COUNT,
    var installationId: String,
    var playerId: String,
    var playerProviderIP: BasePlayer<*, PlaybackBearer>?,
    var appLifecycleManager: AppLifecycleManager?,
    val applicationId: String? = null,
    val consentManager: ConsentHandler?,
    var creativeURLTransformer: CreativeURLTransformer? = null
) : RetryPolicy(
    handleRetries,
    retryDelayMs,
    maxRetryCount
) {

    companion object {

        /**
         * Built with only the required arguments and every nullable collaborator set to null.
         * Because this is a var in a companion, one instance is shared by all readers, and
         * assigning a new config replaces it for every later reader.
         */
        var defaultConfig: PlayerConfig = PlayerConfig(
            installationId = "",
            playerId = "",
            playerProviderIP = null,
            appLifecycleManager = null,
            consentManager = null
        )

    }

}

/*
 * Settings a player hands to its PlayerHelper: RetryPolicy's retry values plus audio focus, HTTP,
 * ads and interceptor options.
 */
package app.exo

import player.RetryPolicy
import com.renvolia.framework.player.exo.common.AdsLoaderProviderType

/**
 * userAgent defaults to the http.agent system property, which may be null; each instance gets a
 * fresh header map.
 */
class PlayerConfig(
    override var handleRetries: Boolean = true,
    override var retryDelayMs: Long = RetryPolicy.DEFAULT_RETRY_DELAY,
    override var maxRetryCount: Int = RetryPolicy.DEFAULT_MAX_RETRY_COUNT,
    var handleAudioFocus: Boolean = true,
    var userAgent: String? = System.getProperty("http.agent"),
    var headers: MutableMap<String, String> = HashMap(),
    var adsLoaderProviderType: AdsLoaderProviderType? = null,
    var interceptors: List<BearerInterceptor>? = null,
) : RetryPolicy(handleRetries, retryDelayMs, maxRetryCount) {
    companion object {
        /**
         * A single mutable instance shared by all readers.
         */
        var defaultConfig: PlayerConfig = PlayerConfig()
    }
}

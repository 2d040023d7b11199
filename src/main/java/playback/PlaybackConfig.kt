/*
 * Playback settings built on RetryPolicy. The three retry values are passed to the RetryPolicy
 * constructor and are also exposed as mutable overrides. The remaining fields cover audio focus,
 * the HTTP user agent, extra headers and an optional bearer transformer.
 */
package playback

import player.RetryPolicy

/**
 * Playback configuration
 */
class PlaybackConfig(
    override var handleRetries: Boolean = true,
    override var retryDelayMs: Long = RetryPolicy.DEFAULT_RETRY_DELAY,
    override var maxRetryCount: Int = RetryPolicy.DEFAULT_MAX_RETRY_COUNT,
    var handleAudioFocus: Boolean = true,
    var userAgent: String? = System.getProperty("http.agent"),
    var headers: MutableMap<String, String> = HashMap(),
    var bearerTransformer: BearerTransformer? = null,
) : RetryPolicy(handleRetries, retryDelayMs, maxRetryCount) {

    /**
     * One mutable, shared instance built with every default. It is created when the companion is
     * first initialised and can be replaced at any time.
     */
    companion object {
        // Default playback config
        var defaultConfig: PlaybackConfig = PlaybackConfig()
    }

}

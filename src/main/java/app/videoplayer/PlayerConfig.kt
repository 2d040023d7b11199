/*
 * Retry policy for the player whose three settings are mutable properties, seeded from the
 * constructor arguments.
 */
package app.videoplayer

import player.RetryPolicy

class PlayerConfig(
  handleRetries: Boolean = true,
  retryDelayMs: Long = RetryPolicy.DEFAULT_RETRY_DELAY,
  maxRetryCount: Int = RetryPolicy.DEFAULT_MAX_RETRY_COUNT
) :
    RetryPolicy(handleRetries, retryDelayMs, maxRetryCount) {

  override var handleRetries: Boolean = handleRetries
  override var maxRetryCount: Int = maxRetryCount
  override var retryDelayMs: Long = retryDelayMs

  companion object {
    /**
     * One shared, mutable default; VideoViewProvider hands it out as its config, so changes here
     * reach every reader.
     */
    var defaultConfig = PlayerConfig()
  }

}

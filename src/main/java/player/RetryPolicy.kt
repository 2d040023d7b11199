package player

/**
 * Abstract retry settings that default to retries on, a one-second delay and a retry count of
 * three.
 */
abstract class RetryPolicy(
    open var handleRetries: Boolean = true,
    open var retryDelayMs: Long = DEFAULT_RETRY_DELAY,
    open var maxRetryCount: Int = DEFAULT_MAX_RETRY_COUNT,
) {
    companion object {
        const val DEFAULT_RETRY_DELAY: Long = 1000L
        const val DEFAULT_MAX_RETRY_COUNT: Int = 3
    }
}

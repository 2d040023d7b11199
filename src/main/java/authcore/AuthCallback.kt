package authcore

/**
 * Receives the result of an asynchronous authentication call.
 */
interface AuthCallback<T> {
    /**
     * A failure arrives inside data, for example as the Exception half of the Pair results.
     */
    fun onAsyncComplete(data: T)
}

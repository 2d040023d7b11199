package media

/**
 * Polls a player for its position every [updateIntervalMs] while asked to, and hands each
 * reading to its callbacks.
 */
interface ProgressProvider2 {
    var updateIntervalMs: Long
    fun addProgressCallback(callback: ProgressCallback)
    fun removeProgressCallback(callback: ProgressCallback)
    /**
     * Starts polling; callbacks get readings only until stopPollingForPosition.
     */
    fun pollForPosition()
    fun stopPollingForPosition()
}

package callbacks

/**
 * Told once, when a task completes, with the task's status.
 */
interface StatusCallback<T> {
    /**
     * There is no separate failure call, so a failure has to be carried in the status of type T.
     */
    fun onCompleteWithStatus(status: T)
}

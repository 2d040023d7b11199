package statuscallback

/**
 * Told once when a start-up step completes, with that step's status.
 */
interface Callback {
    /**
     * Any: each step decides what its status object is.
     */
    fun onCompleteWithStatus(status: Any)
}

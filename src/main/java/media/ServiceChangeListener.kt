package media

/**
 * Told when the controller's current service or current source changes (null when cleared).
 */
interface ServiceChangeListener {
    fun onServiceChanged(service: MediaService?)
    /**
     * Has an empty default, so listeners need only implement onServiceChanged.
     */
    fun onSourceChanged(source: MediaSource?) {}
}

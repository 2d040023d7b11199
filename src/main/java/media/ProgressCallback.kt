package media

/**
 * Receives the position of the playing item on each poll of a [ProgressProvider2].
 */
interface ProgressCallback {
    /**
     * startPositionMs is where the item started; positionMs is the current reading.
     */
    fun onProgressUpdated(startPositionMs: Long, positionMs: Long, durationMs: Long, bufferProgress: Int)
}

package media

/**
 * Decides whether the controller may move to the next or previous service of its playlist.
 * [complete] is true when the current service ended by itself rather than by a user's skip.
 */
interface SkipPolicy {
    /**
     * Never skips without a playlist; otherwise a null current, a skippable service or a natural
     * end allows it.
     */
    fun shouldSkipForward(current: MediaService?, playlist: List<MediaService>?, complete: Boolean): Boolean =
        playlist != null && (current == null || current.canSkipService() || complete)

    /**
     * Backward has no complete case: a service ending never moves back.
     */
    fun shouldSkipBackward(current: MediaService?, playlist: List<MediaService>?): Boolean =
        playlist != null && (current == null || current.canSkipService())
}

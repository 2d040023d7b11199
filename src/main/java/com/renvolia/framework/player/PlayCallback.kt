package com.renvolia.framework.player

import media.MediaService
import media.MediaSource

/**
 * Decides how a service and the source it picked are played (straight away, or after a
 * pre-roll check); handed to [MediaService.play].
 */
abstract class PlayCallback {
    /**
     * Receives the service together with the one source chosen from it.
     */
    abstract fun play(service: MediaService, source: MediaSource)
}

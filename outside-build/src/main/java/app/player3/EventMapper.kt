package app.player3

import ads.sdk.core.PlayerListener
import app.player3.events.PlayerEvents.PlayerEvent

object EventMapper {

    fun mapEventToCallback(outEventListener: PlayerListener, playerEvent: PlayerEvent, urls: List<String>) {
        // pos is the first index whose entry equals the event id, so duplicates resolve to the
        // earliest, e.g. [a, b, a] gives 0 for a.
        val pos = urls.indexOfFirst { it == playerEvent.id }

        if (-1 == pos) {
            // Unmatched ids are logged only when urls is non-empty; with an empty list every event
            // is dropped silently.
            if (urls.isNotEmpty()) println("*** Message to another manager $playerEvent")
        } else if (playerEvent is PlayerEvent.LoadingStarted) {
            outEventListener.onLoading(pos)
        } else if (playerEvent is PlayerEvent.LoadingFinished) {
            outEventListener.onLoadingFinished(pos)
        } else if (playerEvent is PlayerEvent.BufferingStarted) {
            //emits the start of a buffering loop
            outEventListener.onBuffering()
        } else if (playerEvent is PlayerEvent.BufferingFinished) {
            //emits the end of a buffering loop
            outEventListener.onBufferingFinished()
        } else if (playerEvent is PlayerEvent.PlayStarted) {
            //emits the start of the playback
            outEventListener.onPlay()
        } else if (playerEvent is PlayerEvent.Paused) {
            //emits the audio has been paused
            outEventListener.onPause()
        } else if (playerEvent is PlayerEvent.Resumed) {
            //emits the audio has been resumed
            outEventListener.onResume()
        } else if (playerEvent is PlayerEvent.Failed) {
            //emits the error
            outEventListener.onError(playerEvent.id, playerEvent.error)
        } else if (playerEvent is PlayerEvent.Ended) {
            //emits the end of the audio
            outEventListener.onEnded()
        } else if (playerEvent is PlayerEvent.SkipRequested) {
            //emits the skip, passing the error if there is one
            val error = playerEvent.error?.let { Error(it.toString()) }
            // Only the error's string form reaches the Error; a null error is passed on as null.
            outEventListener.onSkipFromPlayer(error)
        } else {
            println("Unknown status: $playerEvent")
        }
    }

}

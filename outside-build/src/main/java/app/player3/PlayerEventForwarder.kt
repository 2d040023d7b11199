/*
 * Forwards player callbacks to a PlayerListener and picks the route by listenerType. Each
 * AdPlayer.Listener override passes its call on only when listenerType is d_2.AD_PLAYER.
 * processPlayerEvents hands PlayerEvent objects to EventMapper only when listenerType is
 * d_2.MEDIA_PLAYER_STATE. So one instance serves one route, and with any other value it drops
 * everything. Most overrides pass their arguments through unchanged, but onError and
 * onVideoSizeChanged reshape theirs.
 */
package app.player3

import ads.sdk.core.PlayerListener
import app.player3.events.PlayerEvents
import app.player3.events.PlayerEvents.PlayerEvent
import com.obleno.common.AdPlayer
import com.obleno.core.a.d_2

class PlayerEventForwarder(
    val outEventListener: PlayerListener,
    val listenerType: d_2,
    val urls: List<String>,
    val playerId: String = "None"
) : AdPlayer.Listener {

    /**
     * @param trackIndex the index of the track
     */
    override fun onLoading(trackIndex: Int?) {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onLoading(trackIndex)
    }

    /**
     * @param trackIndex the index of the track
     */
    override fun onLoadingFinished(trackIndex: Int?) {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onLoadingFinished(trackIndex)
    }

    override fun onBuffering() {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onBuffering()
    }

    override fun onBufferingFinished() {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onBufferingFinished()
    }

    override fun onTrackChanged(index: Int) {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onTrackChanged(index)
    }

    override fun onMetadata(metadataList: List<AdPlayer.b_2>) {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onMetadata(metadataList)
    }

    override fun onPause() {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onPause()
    }

    override fun onPlay() {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onPlay()
    }

    override fun onResume() {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onResume()
    }

    override fun onSkipAd(error: Error) {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onSkipAd(error)
    }

    override fun onEnded() {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onEnded()
    }

    override fun onError(error: String) {
        if (listenerType != d_2.AD_PLAYER) return
        // The listener wants an id and a PlayerError, so the plain message is wrapped in an
        // Exception inside GenericError and the id is null, whereas EventMapper's Failed case
        // passes the event id.
        outEventListener.onError(null, PlayerEvents.PlayerError.GenericError(Exception(error)))
    }

    override fun onVolumeChanged(volume: Float) {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onVolumeChanged(volume)
    }

    override fun onSeekToTrackEnd(position: Int) {
        if (listenerType != d_2.AD_PLAYER) return
        outEventListener.onSeekToTrackEnd(position)
    }

    override fun onVideoSizeChanged(player: AdPlayer, width: Int, height: Int) {
        if (listenerType != d_2.AD_PLAYER) return
        // The AdPlayer argument is dropped and the listener gets this forwarder's playerId
        // instead, which is "None" unless the constructor was given one.
        outEventListener.onVideoSizeChanged(playerId, width, height)
    }

    fun processPlayerEvents(playerEvent: PlayerEvent) {
        // EventMapper looks the event id up in urls: a match gives its index to the loading
        // callbacks, for example urls [a, b] with id b gives onLoading(1), while no match only
        // prints a note.
        if (listenerType != d_2.MEDIA_PLAYER_STATE) return
        EventMapper.mapEventToCallback(outEventListener, playerEvent, urls)
    }
}

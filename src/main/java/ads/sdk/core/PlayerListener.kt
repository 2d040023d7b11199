/*
 * Receives playback callbacks that PlayerWrapper delivers through its forwarders; every method has
 * an empty default body, so an implementation overrides only the events it needs and ignores the
 * rest.
 */
package ads.sdk.core

import com.obleno.common.AdPlayer
import state.PlayerEvents

interface PlayerListener {

    fun onLoading(index: Int?) {}

    fun onPlay() {}

    fun onLoadingFinished(index: Int?) {}

    fun onResume() {}

    fun onPause() {}

    fun onError(mediaId: String?, playerError: PlayerEvents.PlayerError) {}

    fun onSkipAd(error: kotlin.Error) {}

    fun onSeekToTrackEnd(currentTrackIndex: Int) {}

    fun onEnded() {}

    fun onMetadata(metadataList: List<AdPlayer.MetadataItem>) {}

    fun onTrackChanged(newTrackIndex: Int) {}

    fun onVolumeChanged(volume: Float) {}

    fun onSkipFromPlayer(error: kotlin.Error?) {}

    fun onVideoSizeChanged(playerId: String, width: Int, height: Int) {}

    fun onBuffering() {}

    fun onBufferingFinished() {
    }
}

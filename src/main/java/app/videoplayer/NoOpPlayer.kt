/*
 * Implements ServicePlayer as an inert player: each getter except progressProvider returns a
 * constant, and each command returns without effect. Nothing is stored, so calls may come in any
 * order and leave no state behind. Because the class is open, a subclass can override just the
 * members it needs and inherit these harmless defaults for the rest.
 */
package app.videoplayer

import playback.BaseBearer
import media.MediaService
import media.MediaSource
import media.PlaybackPosition
import media.PlayerEventListener
import media.ProgressProvider2
import androidx.mediarouter.app.MediaRouteButton
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.player.common.ProgressProvider
import player.ServicePlayer

open class NoOpPlayer : ServicePlayer {

  /**
   * A new ProgressProvider bound to this player is built on every read, so two reads never return
   * the same instance.
   */
  override val progressProvider: ProgressProvider2
    get() = ProgressProvider(this)

  override val currentService: MediaService?
    get() = null

  override val currentSource: MediaSource?
    get() = null

  override val currentBearer: BaseBearer?
    get() = null

  override val audioSessionId: Int?
    get() = null

  override val audioRoute: String
    get() = ""

  override val playbackSpeed: Float
    get() = 1F

  override fun setPlaybackSpeed(speed: Float) {}

  /**
   * Writes are discarded and reads always give false.
   */
  override var fullScreen: Boolean
    get() = false
    set(value) {}

  /**
   * Every time and position value, including getStartPositionForService, is -1, while
   * bufferProgress and progress are 0.
   */
  override val durationMs: Long
    get() = -1

  override val positionMs: Long
    get() = -1

  override val startTimeMs: Long
    get() = -1

  override fun getStartPositionForService(service: MediaService): Long = -1

  override val bufferedPositionMs: Long
    get() = -1

  override val bufferedDurationMs: Long
    get() = -1

  override val bufferProgress: Int
    get() = 0

  override val progress: Int
    get() = 0

  override fun persistCurrentPlaybackPosition(positionMs: Long) {
  }

  override fun persistPlaybackPosition(source: PlaybackPosition, positionMs: Long) {
  }

  override val serviceList: List<MediaService>?
    get() = null

  /**
   * Always UNKNOWN, since no media is ever loaded.
   */
  override val playbackState: AIMPlayerEvent.PlaybackState
    get() = AIMPlayerEvent.PlaybackState.UNKNOWN

  override val volume: Float
    get() = 0F

  override fun isRemoteRouteAvailable(): Boolean = false

  override fun startRemoteRouteDiscovery() {
  }

  override fun hasNext(): Boolean = false

  override fun hasPrevious(): Boolean = false

  /**
   * Listeners are not kept, so no PlayerEventListener ever receives an event from this player.
   */
  override fun addPlayerEventListener(listener: PlayerEventListener) {
  }

  override fun removePlayerEventListener(listener: PlayerEventListener) {
  }

  override fun showController() {
  }

  override fun hideController() {
  }

  /**
   * Both init overloads and every play overload ignore their arguments, so the current service,
   * source and bearer stay null.
   */
  override fun init(services: List<MediaService>, startIdx: Int) {
  }

  override fun init(service: MediaService, source: MediaSource) {
  }

  override fun play(service: MediaService) {
  }

  override fun play(service: MediaService, source: MediaSource) {
  }

  override fun play(services: List<MediaService>, startIdx: Int) {
  }

  override fun play() {
  }

  override fun pause() {
  }

  override fun seekForward() {
  }

  override fun seekBackward() {
  }

  override fun skipForward() {
  }

  override fun skipBackward() {
  }

  override fun seekTo(to: Long) {
  }

  override fun setMute(mute: Boolean) {
  }

  override fun stop() {
  }

  override fun clearDown() {
  }

  override fun addMediaRouterButton(mediaRouterButton: MediaRouteButton) {
  }

  override fun updateControls() {
  }

}

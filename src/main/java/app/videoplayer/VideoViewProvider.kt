/*
 * Provider that supplies no video view and always reports the shared default player config.
 */
package app.videoplayer

import android.content.Context
import player.BasePlayerView
import player.PlayerViewProvider

class VideoViewProvider : PlayerViewProvider<PlayerConfig>() {

  /**
   * Assignments are ignored, and each read returns whatever PlayerConfig.defaultConfig holds at
   * that moment.
   */
  override var config: PlayerConfig
    get() = PlayerConfig.defaultConfig
    set(config) {}

  override fun getVideoViewFor(context: Context, config: player.PlayerConfig): BasePlayerView? = null

  override fun clearDown() {
  }

}

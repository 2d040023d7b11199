/*
 * Callbacks a video view sends to its host, which also acquires disposables.
 */
package app.videoplayer

import com.renvolia.framework.videoplayer.VideoPlayer
import disposable.Disposable
import disposable.DisposableAcquirer

interface VideoViewListener : DisposableAcquirer {

  override fun acquire(disposable: Disposable)

  fun setController(controller: VideoPlayer?)
  /**
   * Only acquire and setController must be implemented; these three events default to doing
   * nothing.
   */
  fun onVideoViewInit() {}
  fun onVideoViewClicked() {}
  fun onFullScreenSelected(isFullScreen: Boolean) {}

}

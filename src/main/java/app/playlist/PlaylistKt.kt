package app.playlist

import media.MediaService
import com.renvolia.framework.player.Player

/**
 * Play a list of [MediaService]'s
 */
fun List<MediaService>.play() {
    // Starts playback at the first item of the list.
    Player.play(this, 0)
}

/**
 * Play a list of [MediaService]'s
 * @param startIdx the playlist index to start playback at
 */
fun List<MediaService>.play(startIdx: Int) {
    Player.play(this, startIdx)
}

package playlist

import media.MediaService

/**
 * Plays this list from [position] on the player of the item there, so the following items play
 * on after it.
 */
fun List<MediaService>.play(position: Int) {
    this[position].player.play(this, position)
}

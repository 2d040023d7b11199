// Stand-in for the ad SDK's player interface (com.obleno, served by no registry): the members that
// the project's ad pieces name.
package com.obleno.common

/** A player that the ad SDK drives, the integrator's content player or its own ad player. */
interface AdPlayer {

    /** Whether the player keeps buffering while it is paused (a live stream does). */
    fun isBufferingWhilePaused(): Boolean

    /** One item of the stream's timed metadata. */
    class MetadataItem
}

package com.renvolia.framework.base.player

import media.PlaybackBearer

/**
 * A player on a remote device (a cast receiver): it plays bearers there while it is connected.
 */
interface BearerPlayer<BearerType : PlaybackBearer> : Player2<BearerType> {
    /**
     * Check this before sending a bearer; bearers play there only while connected.
     */
    fun isConnected(): Boolean
    fun disconnect()
}

/*
 * PlaybackPosition that declares its members again, abstract, so implementers must supply the id,
 * source type, high- and low-quality bearers, bearer list, seek and pause flags and failure state.
 * Only play has a body.
 */
package com.renvolia.framework.player.common

import media.MediaService
import media.PlaybackBearer
import media.PlaybackPosition
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType

interface StreamSource : PlaybackPosition {

    override val id: String
    override val sourceType: SourceType
    override var hQStream: PlaybackBearer?
    override var lQStream: PlaybackBearer?
    override val bearers: MutableList<PlaybackBearer>

    override fun canSeek(): Boolean
    override fun setCanSeek(canSeek: Boolean)
    override fun canPause(): Boolean
    override fun setCanPause(canPause: Boolean)

    override fun hasFailed(): Boolean

    override fun setFailed(failed: Boolean)

    /**
     * notificationDetail is ignored; the call passes this source and the service to player.play.
     */
    override fun play(service: MediaService, player: PlayerController, notificationDetail: NotificationDetail?) {
        player.play(service, this)
    }

}

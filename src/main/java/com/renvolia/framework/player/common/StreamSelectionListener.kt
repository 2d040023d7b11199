/*
 * Contract for deciding whether a given service and source should get the high-quality stream, and
 * for reacting when the network type changes.
 */
package com.renvolia.framework.player.common

import media.MediaService
import media.PlaybackPosition
import android.content.Context
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.util.connectivity.NetworkType

interface StreamSelectionListener {

    /**
     * true selects the high-quality stream.
     */
    fun shouldSelectHQStream(context: Context, service: MediaService, source: PlaybackPosition, player: PlayerController): Boolean

    fun onNetworkAdapterChange(connectionType: NetworkType, player: PlayerController)

}

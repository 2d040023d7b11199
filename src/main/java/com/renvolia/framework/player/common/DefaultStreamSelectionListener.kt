/*
 * Default stream choice: high quality only on Wi-Fi or Ethernet, and network adapter changes are
 * ignored. The class is open so subclasses can override either method.
 */
package com.renvolia.framework.player.common

import media.MediaService
import media.PlaybackPosition
import android.content.Context
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.util.connectivity.NetworkType
import com.renvolia.framework.utils.connectivity.isNetworkWifiOrEthernet

open class DefaultStreamSelectionListener : StreamSelectionListener {

    /**
     * Only the current network decides; service, source and player are not read.
     */
    override fun shouldSelectHQStream(
        context: Context,
        service: MediaService,
        source: PlaybackPosition,
        player: PlayerController
    ): Boolean =
        context.isNetworkWifiOrEthernet

    override fun onNetworkAdapterChange(connectionType: NetworkType, player: PlayerController) {}
}

/*
 * Stream selection policy that picks the high-quality stream on Wi-Fi or Ethernet; on other
 * networks it does so only when the app core allows it.
 */
package rensavia

import media.MediaService
import media.PlaybackPosition
import android.content.Context
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.player.common.DefaultStreamSelectionListener
import com.renvolia.framework.utils.connectivity.isNetworkWifiOrEthernet
import com.renvolia.templateapp.core.TemplateAppCore

class HqStreamPolicy : DefaultStreamSelectionListener() {

    override fun shouldSelectHQStream(
            context: Context,
            service: MediaService,
            source: PlaybackPosition,
            player: PlayerController
    ): Boolean {
        // The network check runs first, so the mobile setting is consulted only off Wi-Fi and
        // Ethernet; service, source and player are not used.
        return context.isNetworkWifiOrEthernet || TemplateAppCore.shouldUseHQStreamOnMobile()
    }
}

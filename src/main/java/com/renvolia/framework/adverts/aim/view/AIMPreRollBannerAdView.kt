package com.renvolia.framework.adverts.aim.view

import adverts.Advert
import android.content.Context
import app.image.ImageRequestFactory
import com.renvolia.framework.base.advert.AIMAdEvent.AdvertEventType
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlayerEvent
import com.renvolia.framework.base.player.PlayerController
import media.PlayerEventListener

/** The banner shown while the live audio pre-roll plays: closed when the player's pre-roll ends. */
class AIMPreRollBannerAdView(context: Context) : AIMImageAdView(context), PlayerEventListener {

    private var player: PlayerController? = null

    /**
     * Subscribes to the player at once. clearDown must run to unsubscribe, or the player keeps a
     * reference to this view.
     */
    fun init(advert: Advert, imageRequestFactory: ImageRequestFactory?, player: PlayerController) {
        init(advert, imageRequestFactory)
        this.player = player
        player.addPlayerEventListener(this)
    }

    override fun playerEventReceived(evt: AIMPlayerEvent) {
        when (evt.event) {
            // Completion, stop and no-fill all close the banner. Every other player event is
            // ignored.
            PlayerEvent.PRE_ROLL_COMPLETE, PlayerEvent.PRE_ROLL_STOPPED, PlayerEvent.PRE_ROLL_NO_FILL -> fire(AdvertEventType.CLOSED)
            else -> {}
        }
    }

    /**
     * Unsubscribes first, so no player event fires into a view being cleared down.
     */
    override fun clearDown() {
        player?.removePlayerEventListener(this)
        player = null
        super.clearDown()
    }
}

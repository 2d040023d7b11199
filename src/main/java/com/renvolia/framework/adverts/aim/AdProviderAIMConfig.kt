package com.renvolia.framework.adverts.aim

import advert2.ProviderConfig
import app.image.ImageRequestFactory
import com.renvolia.framework.base.player.PlayerController
import feed.FeedConfig

/**
 * [AdProviderAIM]'s settings: the feed of its adverts, the image loader of its views, and the
 * player whose pre-roll its pre-roll banner goes with.
 */
class AdProviderAIMConfig(
    var advertFeedConfig: FeedConfig? = null,
    var imageRequestFactory: ImageRequestFactory? = null,
    var player: PlayerController? = null
) : ProviderConfig() {

    companion object {
        /**
         * One shared instance with nothing set. Its fields are mutable, so any change reaches
         * every user of defaultConfig.
         */
        val defaultConfig = AdProviderAIMConfig()
    }
}

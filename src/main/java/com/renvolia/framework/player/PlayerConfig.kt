package com.renvolia.framework.player

import advert2.AdvertViewConfig
import app.image.ImageRequestFactory
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.player.PlayerStateListener
import com.renvolia.framework.player.common.DefaultSkipPolicy
import com.renvolia.framework.player.common.DefaultStreamSelectionListener
import com.renvolia.framework.player.common.StreamSelectionListener
import media.MediaButton
import media.MediaURLTransformer
import media.NotificationConfig
import media.PlayerEventListener
import media.PlayerProviderRouter
import media.PlaylistInterceptor
import media.SkipPolicy

/**
 * Configuration of [Player]: where streams are routed, how skipping, seeking, stream quality,
 * pre-roll adverts, analytics and the media notification behave.
 */
class PlayerConfig(
    var playerProviderRouter: PlayerProviderRouter = IpStreamRouter(),
    var ipStreamSelectionBehaviour: StreamSelectionListener = DefaultStreamSelectionListener(),
    var skipBehaviour: SkipPolicy = DefaultSkipPolicy(),
    var seekForwardIntervalMs: Long = 10_000L,
    var seekBackwardIntervalMs: Long = 10_000L,
    var imageRequestFactory: ImageRequestFactory? = null,
    var analytics: AnalyticsTracker? = null,
    var advertConfig: AdvertViewConfig? = null,
    var equalizerManager: PlayerEventListener? = null,
    var wearableController: PlayerStateListener? = null,
    var defaultPlayerNotificationDetailProvider: DefaultPlayerNotificationDetailProvider? = null,
    var playlistInterceptor: PlaylistInterceptor? = null,
    var bearerMediaURLTransformer: MediaURLTransformer? = null,
    var languageStrings: LanguageStrings = LanguageStrings(),
    override var notifPendingIntentClass: Class<*>? = null,
    override var notifColorStr: String? = null,
    override var notifMediaButtonConfig: List<MediaButton>? = null,
    override var dismissibleNotifications: Boolean = false
) : NotificationConfig {

    /**
     * One shared, mutable instance for the whole process. Both this reference and each property
     * can be replaced at any time, so readers see whatever was set last. The seek intervals
     * default to 10 s in each direction. The notif* properties and dismissibleNotifications fulfil
     * NotificationConfig.
     */
    companion object {
        /**
         * Used until the app sets its own: live streams through ExoPlayer, no adverts, analytics
         * or cast.
         */
        var defaultConfig: PlayerConfig = PlayerConfig()
    }
}

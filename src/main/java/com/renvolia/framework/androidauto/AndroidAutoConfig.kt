package com.renvolia.framework.androidauto

import android.app.Activity
import app.image.ImageRequestFactory
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.analytics.EventValueProducer
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.PlayerMediaSessionCallback

/**
 * What the Android Auto service plays through and reports to: the player, the media session
 * that the car controls, the images, the analytics tracker and the values that each car event
 * carries ([analyticsDefaults]), and the screen that the phone shows while a car is connected.
 */
class AndroidAutoConfig(
    val player: PlayerController,
    val mediaSessionHandler: PlayerMediaSessionCallback,
    val imageRequestFactory: ImageRequestFactory?,
    val analytics: AnalyticsTracker,
    val analyticsDefaults: EventValueProducer,
    val lockScreenActivity: Class<out Activity>? = null
)

/*
 * Declares an abstract player whose retry configuration type is fixed by PConfig, plus media-route
 * selection, a route button and the route control categories.
 */
package com.renvolia.framework.base.player

import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import media.PlaybackBearer
import player.RetryPolicy

/**
 * ConfigurablePlayer <PConfig, BearerType>
 */
abstract class ConfigurablePlayer<PConfig : RetryPolicy, BearerType : PlaybackBearer> : BearerPlayer<BearerType> {

    /**
     * getConfig returns the same PConfig type that setConfig accepts, so another policy type will
     * not compile.
     */
    abstract fun setConfig(config: PConfig)
    abstract fun getConfig(): PConfig

    abstract fun setMediaRouteSelector(mediaRouteSelector: MediaRouteSelector)
    abstract fun addMediaRouterButton(mediaRouterButton: MediaRouteButton)
    abstract override fun disconnect()
    abstract fun getRouteControlCategories(): Collection<String>
}

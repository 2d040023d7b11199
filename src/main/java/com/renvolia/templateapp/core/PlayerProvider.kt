package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.startup.Startup

/**
 * Resolves the players of the app's streams (app.player2.StationPlayerProvider): the startup
 * hands it the ad SDK's ids of the startup feed for its live player.
 */
interface PlayerProvider {
    fun setIPPlayerProviderConfig(adsSwizzSDK: Startup.ObleNoSdk?)
}

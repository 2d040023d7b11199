package com.renvolia.templateapp.core

import com.renvolia.framework.base.player.BasePlayer
import com.renvolia.templateapp.core.startup.Startup
import media.LocalBearer
import media.PlaybackBearer

/**
 * Resolves the players of the app's streams (app.player2.StationPlayerProvider): the live (IP) and
 * local players, the bearers of a station's streams and of on-demand items; the startup hands it
 * the ad SDK's ids of the startup feed for its live player.
 */
interface PlayerProvider {
    /**
     * Every lookup may give null when there is no player of that kind or no bearer for the
     * station, so callers need a fallback.
     */
    fun getIPPlayerProvider(): BasePlayer<*, PlaybackBearer>?
    fun getLocalPlayerProvider(): BasePlayer<*, LocalBearer>?
    fun getHQIPBearerForStation(station: Startup.Station, imaAdvert: Startup.Advert?): PlaybackBearer?
    fun getLQIPBearerForStation(station: Startup.Station, imaAdvert: Startup.Advert?): PlaybackBearer?
    fun getODIPBearerFor(
        theMediaUrl: String?,
        theMimeType: String?,
        persistPlaybackPosition: Boolean,
        imaAdvert: Startup.Advert?
    ): PlaybackBearer?
    fun setIPPlayerProviderConfig(adsSwizzSDK: Startup.ObleNoSdk?)
}

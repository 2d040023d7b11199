package com.renvolia.templateapp.core.startup

import android.content.SharedPreferences
import androidx.core.content.edit
import com.renvolia.templateapp.core.JsonFeed

/**
 * Holds the startup document (stations, features, areas) and the station the user is on.
 */
object StartupFeedRepo {

    private const val CURRENT_STATION_ID = "current_station_id"

    class StartupFeed(url: String) : JsonFeed<Startup>(httpFeedConfig("StartupFeed", url), Startup::class.java)

    var feed: StartupFeed? = null
        private set

    var currentStationId: String? = null
        private set

    /** The last loaded document; null before the first load and after the feed stops. */
    val startup: Startup?
        get() = feed?.handlerResult?.data

    val stations: List<Startup.Station>
        get() = startup?.stations ?: emptyList()

    val defaultStationId: String?
        get() = startup?.defaultStationId

    val castApplicationId: String?
        get() = startup?.castApplicationId

    fun init(url: String, appSettings: SharedPreferences?) {
        // The old feed is stopped first, so startup reads null until the new feed has loaded.
        feed?.stopFeed()
        feed = StartupFeed(url)
        // Only the saved id is restored here. The station itself is looked up in the new document,
        // so getStationWithId returns null until that document loads.
        currentStationId = appSettings?.getString(CURRENT_STATION_ID, null)
    }

    fun setCurrentStationId(stationId: String?, appSettings: SharedPreferences?) {
        currentStationId = stationId
        // edit applies asynchronously. A null id removes the key, so the next init reads it back
        // as null.
        appSettings?.edit { putString(CURRENT_STATION_ID, stationId) }
    }

    fun getStationWithId(stationId: String?): Startup.Station? =
        stationId?.let { id -> stations.firstOrNull { it.stationId == id } }

    fun getCurrentStationFeatures(): List<Startup.Station.Feature> =
        getStationWithId(currentStationId)?.features ?: emptyList()
}

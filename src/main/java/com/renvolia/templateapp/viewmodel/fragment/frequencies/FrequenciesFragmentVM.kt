package com.renvolia.templateapp.viewmodel.fragment.frequencies

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.location.LocationProvider
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.map.google.view.MapView
import com.renvolia.templateapp.core.TemplateAppCore
import maps.MapMarker

/**
 * The frequencies page: a map with a pin for each station that gives its position (its name and
 * description in the pin's window), centred on the user's position when known, else on the current
 * station's.
 */
class FrequenciesFragmentVM : LifecycleViewModel(), MapView.MapListener {

    /**
     * Whatever LocationProvider last emitted; null until a position is known.
     */
    val currentLocation: LiveData<Location> = LocationProvider.location

    /**
     * True only after a non-null position is emitted, so the user's pin shows only when the
     * position is known.
     */
    val showCurrentLocation: LiveData<Boolean> = currentLocation.map { it != null }

    val mapMarkers = MutableLiveData<List<MapMarker>>()

    val fallbackLocationLat = MutableLiveData<Double>()
    val fallbackLocationLon = MutableLiveData<Double>()

    fun init() {
        // A station needs both coordinates for a pin; one without them is also never used as the
        // centre.
        val located = TemplateAppCore.stations.filter { it.latitude != null && it.longitude != null }
        mapMarkers.value = located.map { MapMarker(it.latitude!!, it.longitude!!, it.name, it.description) }
        // The current station centres the map only if it has both coordinates, else the first
        // pinned station; with no pinned station both fallback values become null.
        val centre = TemplateAppCore.currentStation?.takeIf { it.latitude != null && it.longitude != null } ?: located.firstOrNull()
        fallbackLocationLat.value = centre?.latitude
        fallbackLocationLon.value = centre?.longitude
    }

    /** Once the map shows, the last known position (if any) centres it. */
    override fun onMapReady() {
        // Passing null means nothing is called back here; the position arrives through
        // currentLocation.
        LocationProvider.requestLastKnownLocation(null)
    }
}

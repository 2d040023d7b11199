@file:JvmName("MapBindingAdapter")

package maps

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import com.renvolia.framework.map.google.view.MapView

/** Puts the map into the view through the given fragment manager. */
@BindingAdapter("mapFragmentManager")
fun MapView.setMapFragmentManager(fragmentManager: FragmentManager?) {
    // A null manager leaves the map unattached.
    fragmentManager?.let { attach(it) }
}

/** Centres the map on a position, at [zoom] or the view's default zoom. */
@BindingAdapter(requireAll = false, value = ["centerLatitude", "centerLongitude", "centerZoom"])
fun MapView.centerMapOnLocation(latitude: Double, longitude: Double, zoom: Float?) {
    // With requireAll false, a missing centerZoom arrives as null and a missing latitude or
    // longitude as 0.0.
    center(latitude, longitude, zoom)
}

/** The pins on the map, and whether the user's own position shows. */
@BindingAdapter(requireAll = false, value = ["mapMarkers", "showCurrentLocation"])
fun MapView.setMapMarkers(markers: List<MapMarker>?, showCurrentLocation: Boolean?) {
    // Null markers show no pins; a null flag hides the user's position.
    setMarkers(markers.orEmpty(), showCurrentLocation == true)
}

package com.renvolia.framework.map.google.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import maps.MapMarker

/**
 * A Google map in a frame: it holds the centre, the pins and the own-position flag it is given and
 * shows them once the map is ready (and again on each change).
 */
class MapView : FrameLayout, OnMapReadyCallback {

    companion object {
        /**
         * Used when center is given a null zoom.
         */
        const val DEFAULT_ZOOM = 7f
    }

    /** Told when the map is ready. */
    interface MapListener {
        fun onMapReady()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var listener: MapListener? = null
    private var map: GoogleMap? = null
    private var center: LatLng? = null
    private var zoom: Float? = null
    var markers: List<MapMarker> = emptyList()
        private set
    private var showCurrentLocation = false

    fun setListener(listener: MapListener?) {
        this.listener = listener
    }

    /** Adds the map fragment into this view, once. */
    fun attach(fragmentManager: FragmentManager) {
        // A fragment transaction needs a container id, so a view without one gets a generated id.
        if (id == View.NO_ID) id = View.generateViewId()
        // A fragment already in the container means this view was attached before; none is added
        // twice.
        if (fragmentManager.findFragmentById(id) != null) return
        val fragment = SupportMapFragment.newInstance()
        fragmentManager.beginTransaction().replace(id, fragment).commit()
        // The map arrives later in onMapReady; values set meanwhile are only stored.
        fragment.getMapAsync(this)
    }

    fun center(latitude: Double, longitude: Double, zoom: Float?) {
        center = LatLng(latitude, longitude)
        // Null keeps DEFAULT_ZOOM for this centre.
        this.zoom = zoom
        show()
    }

    fun setMarkers(markers: List<MapMarker>, showCurrentLocation: Boolean) {
        this.markers = markers
        this.showCurrentLocation = showCurrentLocation
        show()
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Pins and camera are in place before the listener hears the map is ready.
        show()
        listener?.onMapReady()
    }

    @SuppressLint("MissingPermission")
    private fun show() {
        // Before the map is ready nothing is drawn; onMapReady shows the stored state.
        val map = map ?: return
        // Each call redraws all pins from the list, so a changed list leaves no old pins behind.
        map.clear()
        markers.forEach {
            map.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(it.title).snippet(it.snippet))
        }
        // With no centre set the camera stays where it is.
        center?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoom ?: DEFAULT_ZOOM)) }
        // The own position needs the location permission; without it the layer stays off.
        map.isMyLocationEnabled = showCurrentLocation &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}

package com.renvolia.framework.location.android

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper

import com.renvolia.framework.base.location.AIMLocationEvent
import com.renvolia.framework.base.location.RequestType

import locationbase.LocationListener
import locationbase.LocationProvider
import locationbase.LocationProviderListener
import locationbase.LocationRequest

import app.logging.Logger

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The platform's location source, over the system location service: a last known location
 * request is answered by the newest fix that an enabled provider (GPS, network ...) holds, else,
 * like the other request types, by the providers' next fixes, until [cleanUp]. With no provider
 * enabled it tells the location manager that it can't serve the request.
 */
class AndroidLocationProvider(context: Context) : LocationProvider, android.location.LocationListener {

    private val systemLocationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    /**
     * Iteration runs over a snapshot, so a listener may be added or removed while events go out.
     */
    private val listeners: MutableList<LocationListener> = CopyOnWriteArrayList()
    private var providerListener: LocationProviderListener? = null
    private var updating = false

    override fun addLocationListener(listener: LocationListener) {
        // A listener added twice is still told each event once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun setLocationProviderListener(listener: LocationProviderListener) {
        providerListener = listener
    }

    @SuppressLint("MissingPermission")
    override fun requestLocation(request: LocationRequest, activity: Activity?) {
        // Only enabled providers are returned, so an empty list means no source can serve.
        val providers = systemLocationManager.getProviders(true)
        if (providers.isEmpty()) {
            Logger.i(this, "No location provider is enabled")
            // Returns before any updates are asked for, so updating stays false.
            providerListener?.onProviderNotSupported(this)
            return
        }
        try {
            if (request.type == RequestType.LAST_KNOWN_LOCATION) {
                // The newest fix by time across providers answers the request and returns. With no
                // stored fix anywhere it falls through to live updates.
                providers.mapNotNull { systemLocationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                    ?.let { return onLocationChanged(it) }
            }
            // 0 ms and 0 m pass on every fix; callbacks come on the main thread. All providers
            // share this listener, so removeUpdates(this) in cleanUp stops them all.
            providers.forEach { systemLocationManager.requestLocationUpdates(it, 0L, 0f, this, Looper.getMainLooper()) }
            updating = true
        } catch (e: SecurityException) {
            Logger.e(this, e)
            notifyListeners(AIMLocationEvent(this, AIMLocationEvent.LocationEventType.REQUEST_FAILED, null,
                Bundle().apply { putString("gs_exception", e.message) }))
        }
    }

    override fun onLocationChanged(location: Location) {
        notifyListeners(AIMLocationEvent(this, AIMLocationEvent.LocationEventType.UPDATED, location))
    }

    override fun cleanUp() {
        // Nothing to remove when no updates were requested.
        if (updating) systemLocationManager.removeUpdates(this)
        updating = false
    }

    private fun notifyListeners(evt: AIMLocationEvent) {
        listeners.forEach { it.locationEventReceived(evt) }
    }
}

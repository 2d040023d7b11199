/*
 * Android service that hosts location work. A bind or start intent whose action matches the
 * request-location action makes LocationManager replay its stored request, and binding also hands
 * this service to the manager.
 */
package com.renvolia.framework.location

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.logging.Logger

class LocationService : Service() {

    private var manager: LocationManager? = null

    /* --------------------------------------------------- */

    // region INTERNAL FUNCTIONS
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        Logger.d(
            this,
            "action: ${intent.action}"
        )
        when (intent.action) {
            "${LocationService::class.java.name}$ACTION_REQUEST_LOCATION" -> {
                manager?.requestLocation()
            }
            else -> {
                // Ignore
            }
        }
    }

    // region OVERRIDE FUNCTIONS
    override fun onBind(intent: Intent?): IBinder {
        Logger.d(this, "onServiceBound()")
        LocationManager.onServiceBound(this)
        manager = LocationManager
        handleIntent(intent)
        return LocationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d(this, "onStartCommand()")
        super.onStartCommand(intent, flags, startId)
        handleIntent(intent)
        // The system does not restart this service on its own after killing it.
        return START_NOT_STICKY
    }
    // endregion

    companion object {
        /**
         * Appended to the class name to form the full action string.
         */
        const val ACTION_REQUEST_LOCATION = ".action.REQUEST_LOCATION"
    }
}

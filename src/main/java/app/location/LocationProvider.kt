/*
 * Relays location events from LocationManager to the app's own listeners and keeps the latest
 * updated fix in a LiveData. init must run first: it stores the localized texts and registers this
 * object with LocationManager, and cleanUp undoes the registration and drops every listener. Each
 * event first refreshes location when it is an update, then goes to all registered listeners in
 * order.
 */
package app.location

import android.app.Activity
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import locationbase.LocationListener
import locationbase.LocationRequest
import app.logging.Logger
import app.permissions.PermissionMessages
import com.renvolia.framework.base.location.AIMLocationEvent
import com.renvolia.framework.base.location.RequestType
import com.renvolia.framework.location.LocationManager
import com.renvolia.templateapp.core.languages.Languages
import java.util.concurrent.CopyOnWriteArrayList

object LocationProvider : LocationListener {

    /**
     * A copy-on-write list lets a listener add or remove listeners while notifyListeners is
     * looping; that loop keeps seeing the list as it was when it began.
     */
    private val listeners: MutableList<LocationListener> = CopyOnWriteArrayList()
    private var strings: Languages.Language.Strings? = null

    fun addLocationListener(listener: LocationListener) {
        // The contains check keeps each listener registered once, so it never receives the same
        // event twice.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun cleanUp() {
        LocationManager.removeLocationListener(this)
        listeners.clear()
    }

    fun init(strings: Languages.Language.Strings) {
        Logger.d(this@LocationProvider, "Init")
        this.strings = strings
        LocationManager.addLocationListener(this)
    }

    override fun locationEventReceived(evt: AIMLocationEvent) {
        when (evt.event) {
            AIMLocationEvent.LocationEventType.UPDATED -> {
                // Only UPDATED events change the stored fix; other kinds go only to the listeners.
                // Setting value directly means this callback has to run on the main thread.
                location.value = evt.location
            }
            else -> { }
        }
        notifyListeners(evt)
    }

    fun removeLocationListener(listener: LocationListener) {
        listeners.remove(listener)
    }

    fun requestLastKnownLocation(activity: Activity?) {
        // Before init, or after a null strings, every prompt and permission text falls back to an
        // empty string.
        LocationManager.requestLocation(
            LocationRequest(
                RequestType.LAST_KNOWN_LOCATION,
                Bundle(),
                strings?.obtaining_location ?: "",
                PermissionMessages(
                    strings?.android_permissions_location_request ?: "",
                    strings?.android_permissions_confirmation ?: "",
                    strings?.android_permissions_retry ?: ""),
                true,
                1),
            activity)
    }

    private fun notifyListeners(evt: AIMLocationEvent) {
        for (listener in listeners) listener.locationEventReceived(evt)
    }

    /**
     * Holds the most recent location from an UPDATED event, and stays empty until one arrives.
     */
    var location = MutableLiveData<Location>()
}

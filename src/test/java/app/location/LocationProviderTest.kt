package app.location

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.renvolia.framework.base.location.AIMLocationEvent
import com.renvolia.framework.base.location.RequestType
import com.renvolia.framework.location.LocationConfig
import com.renvolia.framework.location.LocationManager
import com.renvolia.framework.location.LocationService
import com.renvolia.templateapp.core.languages.Languages
import locationbase.LocationListener
import locationbase.LocationProviderListener
import locationbase.LocationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationProviderTest {

    /** A provider that answers with [fix], or says it can't serve the request when there is none. */
    private class FakeProvider(val fix: Location?) : locationbase.LocationProvider {
        var listener: LocationListener? = null
        var providerListener: LocationProviderListener? = null
        override fun addLocationListener(listener: LocationListener) { this.listener = listener }
        override fun setLocationProviderListener(listener: LocationProviderListener) { providerListener = listener }
        override fun cleanUp() {}
        override fun requestLocation(request: LocationRequest, activity: Activity?) {
            // With a fix the provider reports UPDATED; without one it tells its provider listener
            // it can't serve the request, which moves the manager to the next provider.
            fix?.let { listener?.locationEventReceived(AIMLocationEvent(this, AIMLocationEvent.LocationEventType.UPDATED, it)) }
                ?: providerListener?.onProviderNotSupported(this)
        }
    }

    @Test
    fun aProviderThatCantServeTheRequestFallsBackToTheNext() {
        LocationManager.init(RuntimeEnvironment.getApplication())
        val fix = Location("test").apply { latitude = 51.5; longitude = -0.12 }
        // Order matters: the provider with no fix comes first, so the fix can only arrive through
        // the fallback.
        LocationManager.config = LocationConfig(null, listOf(FakeProvider(null), FakeProvider(fix)))
        val events = mutableListOf<AIMLocationEvent.LocationEventType>()
        LocationProvider.init(Languages.Language.Strings())
        LocationProvider.addLocationListener(object : LocationListener {
            override fun locationEventReceived(evt: AIMLocationEvent) { events.add(evt.event) }
        })

        // The request is only queued here; the providers see it once the service binds.
        LocationProvider.requestLastKnownLocation(null)
        // The manager's service comes up and hands the pending request to the providers
        val intent = Intent().setAction("${LocationService::class.java.name}${LocationService.ACTION_REQUEST_LOCATION}")
        Robolectric.buildService(LocationService::class.java, intent).create().get().onBind(intent)

        // Exactly one event: the first provider's refusal is not reported as a failure.
        assertEquals(listOf(AIMLocationEvent.LocationEventType.UPDATED), events)
        // 51.5 is the latitude the second provider answered with.
        assertEquals(51.5, LocationProvider.location.value!!.latitude, 0.0)
    }

    @Test
    fun aRequestThatNoProviderCanServeFailsAndStopsTheService() {
        LocationManager.init(RuntimeEnvironment.getApplication())
        // The manager is process-wide; clear whatever an earlier test left in it.
        LocationManager.clearDown()
        LocationManager.config = LocationConfig(null, listOf(FakeProvider(null)))
        val events = mutableListOf<AIMLocationEvent.LocationEventType>()
        LocationManager.addLocationListener(object : LocationListener {
            override fun locationEventReceived(evt: AIMLocationEvent) { events.add(evt.event) }
        })

        // A last-known-location request with empty extras; it waits until the service binds.
        LocationManager.requestLocation(LocationRequest(RequestType.LAST_KNOWN_LOCATION, Bundle(), "", null, false), null)
        val intent = Intent().setAction("${LocationService::class.java.name}${LocationService.ACTION_REQUEST_LOCATION}")
        val service = Robolectric.buildService(LocationService::class.java, intent).create().get()
        service.onBind(intent)

        // With its only provider refusing, the request ends in a single REQUEST_FAILED.
        assertEquals(listOf(AIMLocationEvent.LocationEventType.REQUEST_FAILED), events)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Clear again so the listener added here doesn't reach later tests.
        LocationManager.clearDown()
    }
}

package app.location

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import base.BaseActivity
import com.renvolia.framework.base.location.AIMLocationEvent
import com.renvolia.framework.base.location.AIMLocationEvent.LocationEventType
import com.renvolia.framework.location.LocationService
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.languages.Languages
import locationbase.LocationListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The location fix that the startup asks for when it picks the closest station: the screen asks
 * the user for the location permission, and a refusal ends the request, so the startup goes on.
 */
@RunWith(RobolectricTestRunner::class)
class LocationProviderTest {

    @Test
    fun aRefusedPermissionEndsTheRequest() {
        val events = mutableListOf<LocationEventType>()
        LocationProvider.init(Languages.Language.Strings())
        LocationProvider.addLocationListener(object : LocationListener {
            override fun locationEventReceived(evt: AIMLocationEvent) {
                events.add(evt.event)
            }
        })
        App.instance!!.isInitialised = true
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

        LocationProvider.requestLastKnownLocation(activity)
        // The platform's part: it starts and binds the service that the request names.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildService(LocationService::class.java, intent).create().get().onBind(
            Intent(intent).setAction("${LocationService::class.java.name}${LocationService.ACTION_REQUEST_LOCATION}"))
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(LocationEventType.PERMISSION_DENIED, LocationEventType.REQUEST_FAILED), events)
    }
}

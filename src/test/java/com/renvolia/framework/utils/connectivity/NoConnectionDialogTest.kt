/*
 * One Robolectric test: a NoConnectionDialog shown while the network is down must survive
 * recreation of its activity. Once onConnected reports a network, the restored dialog must still
 * call the listener given when it was first shown.
 */
package com.renvolia.framework.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.renvolia.framework.base.util.connectivity.NetworkType
import com.renvolia.templateapp.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoConnectionDialogTest {

    @After
    fun tearDown() = Device.closeAll()

    @Test
    fun aConnectionAfterTheScreenIsRecreatedStillResumesTheStart() {
        // No network, so the dialog stays up when the screen resumes.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .setDefaultNetworkActive(false)
        var established = 0
        val controller = Device.build(FragmentActivity::class.java).setup()
        NoConnectionDialog(object : NoConnectionDialog.ConnectionEstablishedListener {
            override fun connectionEstablished() {
                established++
            }
        }).show(controller.get().supportFragmentManager, "ConnectivityDialog")
        // Idling the main looper commits the show transaction.
        shadowOf(Looper.getMainLooper()).idle()

        // The restored dialog is a new instance, found again by its tag.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = controller.get().supportFragmentManager.findFragmentByTag("ConnectivityDialog") as NoConnectionDialog
        dialog.onConnected(NetworkType.WIFI)
        // The listener passed to the first instance is called exactly once.
        assertEquals(1, established)
    }
}

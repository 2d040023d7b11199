/*
 * Shows an AppDisabledDialog with a reason, recreates the activity, and finds the dialog again by
 * its tag. The reason must still be the AlertDialog's message after the dialog is rebuilt.
 */
package dialogs

import android.app.AlertDialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.renvolia.templateapp.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDisabledDialogTest {

    @After
    fun tearDown() = Device.closeAll()

    @Test
    fun theReasonIsStillShownWhenTheScreenIsRecreated() {
        val controller = Device.build(FragmentActivity::class.java).setup()
        AppDisabledDialog("Closed").show(controller.get().supportFragmentManager, "AppDisabledDialog")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation the dialog is looked up again by tag in the new activity's fragment
        // manager, and the cast fails if it is not restored.
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("AppDisabledDialog") as AppDisabledDialog
        assertEquals("Closed", shadowOf(dialog.requireDialog() as AlertDialog).message)
    }
}

package app.debugdialog

import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.debug.home.DebugHomeFragment
import app.debugdialog.login.LoginFragment
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.ViewIds
import debugbinding.FragmentDebugHomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The debug dialog opens on its home page, pushes the tester login page and backs out page by page. */
@RunWith(RobolectricTestRunner::class)
class DebugDialogFragmentTest {

    @After
    fun tearDown() = Device.closeAll()

    @Test
    fun homeOpensLoginAndBackReturnsThenCloses() {
        // The manifest's debug InitProvider starts the debug tools on its first use.
        val app = RuntimeEnvironment.getApplication()
        // A getType call is enough use of the provider. Its result is ignored.
        app.contentResolver.getType(Uri.parse("content://${app.packageName}.debug.InitProvider/debug/x"))
        val activity = Device.build(FragmentActivity::class.java).setup().get()
        val dialog = DebugDialogFragment()
        dialog.show(activity.supportFragmentManager, "debug")
        shadowOf(Looper.getMainLooper()).idle()

        val toolbar = dialog.requireView().findViewById<Toolbar>(ViewIds.toolbar)
        assertEquals("Debug", toolbar.title)
        // The last child fragment is the page on top, and its binding gives the home page's views.
        val home = DataBindingUtil.getBinding<FragmentDebugHomeBinding>(dialog.childFragmentManager.fragments.last().requireView())!!
        assertTrue(home.txtBuildInfo.text.contains("versionName='1.0'"))

        home.btnLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.childFragmentManager.fragments.last() is LoginFragment)
        assertEquals("Tester login", toolbar.title)

        // The same back event is sent twice. The first pops the login page and the second closes
        // the dialog.
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        dialog.requireDialog().dispatchKeyEvent(back)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Debug", toolbar.title)
        // After one back the dialog must still show, since back pops a page before closing
        // anything.
        assertTrue(dialog.requireDialog().isShowing)

        dialog.requireDialog().dispatchKeyEvent(back)
        shadowOf(Looper.getMainLooper()).idle()
        // With only the home page left, back removes the dialog fragment itself.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theLoginPageStaysOpenWhenTheScreenIsRecreated() {
        val app = RuntimeEnvironment.getApplication()
        // Starts the debug tools the same way as the test above.
        app.contentResolver.getType(Uri.parse("content://${app.packageName}.debug.InitProvider/debug/x"))
        val controller = Device.build(FragmentActivity::class.java).setup()
        val shown = DebugDialogFragment()
        shown.show(controller.get().supportFragmentManager, "debug")
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<FragmentDebugHomeBinding>(shown.childFragmentManager.fragments.last().requireView())!!
            .btnLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Recreation rebuilds the activity and its fragments. The new dialog is looked up by its
        // tag, not through the old reference.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = controller.get().supportFragmentManager.findFragmentByTag("debug") as DebugDialogFragment
        val toolbar = dialog.requireView().findViewById<Toolbar>(ViewIds.toolbar)
        assertTrue(dialog.childFragmentManager.fragments.last() is LoginFragment)
        assertEquals("Tester login", toolbar.title)
        // Back must still return to the home page, which shows the page stack survived recreation.
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.childFragmentManager.fragments.last() is DebugHomeFragment)
        assertEquals("Debug", toolbar.title)
        assertTrue(dialog.requireDialog().isShowing)
    }
}

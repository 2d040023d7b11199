package base

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.device.isTVDevice
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.App

/**
 * Base of the app's screens. A screen other than the launcher needs the app to have run its
 * startup; when Android recreates such a screen in a fresh process (after the process was
 * killed), the app is not initialised, so the screen hands over to the launcher, which starts the
 * app again from the beginning. Subclasses check [isRestartRequired] after `super.onCreate` and
 * return at once when it is set.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Set in [onCreate] when this screen was opened before the app was initialised and is being
     * replaced by the launcher.
     */
    var isRestartRequired = false
        private set

    /** The same as [isRestartRequired], under the name the login web view screen reads. */
    val isDebugOnly: Boolean
        get() = isRestartRequired

    /** True when [onCreate] must stop after `super.onCreate`: the screen is handing over to the launcher. */
    fun shouldSkipCreate(): Boolean = isRestartRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked after super.onCreate. The launcher itself is exempt; otherwise it would hand
        // over to itself again and again.
        isRestartRequired = App.instance?.isInitialised != true && !isLauncher()
        if (isRestartRequired) restartFromLauncher()
    }

    /**
     * Skips the screen's setup while it hands over to the launcher ([isRestartRequired]); else, on
     * a TV, a back press closes the whole start (the task), as the remote has no other way out of
     * it. Returns true when the setup is to be skipped.
     */
    fun setupTVBackDispatchHandler(): Boolean {
        if (isRestartRequired) return true
        // The callback is enabled from the start and tied to this activity's lifecycle, so it is
        // removed together with the activity.
        if (isTVDevice()) onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishAffinity()
        })
        return false
    }

    /** Hands the user's answer to a permission request to the app lifecycle manager's callbacks. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies permissions into the plain Array<String> that the manager's parameter
        // takes.
        DefaultAppLifecycleManager.onRequestPermissionsResult(this, requestCode, arrayOf(*permissions), grantResults)
    }

    /**
     * True when this activity is the one the manifest declares as the launcher.
     */
    private fun isLauncher(): Boolean =
        packageManager.getLaunchIntentForPackage(packageName)?.component?.className == javaClass.name

    /**
     * NEW_TASK with CLEAR_TASK drops this task's back stack, so the launcher starts alone, as on a
     * cold start.
     */
    private fun restartFromLauncher() {
        // When the package has no launch intent, nothing is started, but the screen still
        // finishes.
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launch)
        }
        finish()
    }
}

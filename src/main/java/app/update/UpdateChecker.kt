package app.update

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import config.UpdateConfig
import app.updater.AbstractUpdater
import app.logging.Logger
import com.renvolia.templateapp.R
import utils.AppInfo

/**
 * The app's updater: when the config feed names a later version than the one installed, it asks
 * the user, on the current screen of [Config.lifecycleManager], to update from the store.
 */
object UpdateChecker : AbstractUpdater<Config>() {

    override var config: Config = Config.defaultConfig

    /**
     * [callback] runs once the user has answered the prompt, or straight away when there is no
     * later version or no screen to ask on.
     */
    override fun beginCheckingForUpdates(
        context: Context,
        buildType: String?,
        config: UpdateConfig?,
        callback: () -> Unit
    ) {
        val latest = config?.latestVersionCode ?: 0
        val activity = this.config.lifecycleManager?.currentActivity
        if (latest <= AppInfo.getVersionCode(context) || activity == null || activity.isFinishing) {
            callback()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.update_dialog_title_text)
            .setMessage(R.string.update_dialog_text)
            .setPositiveButton(R.string.update_dialog_update_button_text) { _, _ ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.update_store_url, activity.packageName))))
                } catch (e: ActivityNotFoundException) {
                    Logger.w(this, "No app can open the store")
                }
            }
            .setNegativeButton(R.string.update_dialog_later_button_text, null)
            .setOnDismissListener { callback() }
            .show()
    }

    /**
     * Nothing is held, so there is nothing to release.
     */
    override fun clearDown() { }
}

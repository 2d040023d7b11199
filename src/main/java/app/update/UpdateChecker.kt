package app.update

import android.content.Context
import app.updateconfig.UpdateConfig
import app.updater.AbstractUpdater

/**
 * Stands in as an updater that never checks for or applies updates.
 */
object UpdateChecker : AbstractUpdater<Config>() {

    // The configuration is fixed; assigned values are ignored.
    override var config: Config = Config.defaultConfig
        set(value) { }

    /**
     * All arguments are ignored; callback runs synchronously on the caller's thread.
     */
    override fun beginCheckingForUpdates(
        context: Context,
        buildType: String?,
        config: UpdateConfig?,
        callback: () -> Unit
    ) {
        // No update check is performed; the callback is invoked straight away.
        callback()
    }

    /**
     * Nothing is held, so there is nothing to release.
     */
    override fun clearDown() { }
}

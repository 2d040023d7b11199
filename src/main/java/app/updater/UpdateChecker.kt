/*
 * Contract for starting an update check that reports back through a callback, and for clearing it
 * down afterwards.
 */
package app.updater

import android.content.Context
import config.UpdateConfig

interface UpdateChecker {
    fun beginCheckingForUpdates(
        context: Context,
        buildType: String?,
        config: UpdateConfig?,
        callback: () -> Unit
    )

    fun clearDown()
}

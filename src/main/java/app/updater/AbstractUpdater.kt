/*
 * Base for update checkers that adds a typed config of an UpdaterConfig subtype, leaving the
 * UpdateChecker methods abstract.
 */
package app.updater

import android.content.Context
import config.UpdateConfig

abstract class AbstractUpdater<T : UpdaterConfig> : UpdateChecker {
    abstract override fun beginCheckingForUpdates(
        context: Context,
        buildType: String?,
        config: UpdateConfig?,
        callback: () -> Unit
    )

    abstract override fun clearDown()

    abstract var config: T
}

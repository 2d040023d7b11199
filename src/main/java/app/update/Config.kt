package app.update

import com.renvolia.framework.debug.Debug as AimDebug
import app.lifecycle.AppLifecycleManager
import app.updater.UpdaterConfig

/**
 * Both collaborators are nullable and mutable after construction.
 */
class Config constructor(var lifecycleManager: AppLifecycleManager?,
                         var aimDebug: AimDebug?) : UpdaterConfig {

    companion object {
        /**
         * Built with no lifecycle manager or debug hook: with it no update prompt can be shown.
         */
        var defaultConfig: Config = Config(null,  null)
    }
}

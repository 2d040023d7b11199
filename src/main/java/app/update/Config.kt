package app.update

import app.debug.AimDebug
import app.lifecycle.AppLifecycleManager
import app.updater.BaseConfig

/**
 * Both collaborators are nullable and mutable after construction.
 */
class Config constructor(var lifecycleManager: AppLifecycleManager?,
                         var aimDebug: AimDebug?) : BaseConfig() {

    companion object {
        /**
         * Built with no lifecycle manager or debug hook; UpdateChecker always uses this.
         */
        var defaultConfig: Config = Config(null,  null)
    }
}

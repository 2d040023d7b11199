/*
 * Settings for the consent provider: an optional lifecycle manager used to reach the current
 * activity and an under-age flag, plus a shared default instance that callers may replace.
 */
package consent.ump

import consentapi.ConsentProviderConfig
import app.lifecycle.AppLifecycleManager

class ConsentConfig(
    var lifecycleManager: AppLifecycleManager? = null,
    var underAgeOfConsent: Boolean = false
) : ConsentProviderConfig() {

    companion object {
        private var defaultConfigInstance: ConsentConfig = ConsentConfig()

        /**
         * Reference to default config instance
         */

        var defaultConfig: ConsentConfig
            get() = defaultConfigInstance
            set(config) {
                defaultConfigInstance = config
            }
    }

}

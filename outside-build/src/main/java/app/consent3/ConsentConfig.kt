package app.consent3

import com.renvolia.framework.base.consent.ConsentProvider
import app.consentbase.DownloadConfig

/**
 * A null provider makes every ConsentManager query return its fallback value.
 */
class ConsentConfig(val provider: ConsentProvider<*>?) : DownloadConfig() {
    companion object {
        /**
         * The default config has no provider.
         */
        var defaultConfig = ConsentConfig(null)
    }
}

package com.renvolia.framework.consent.inmobi

import android.content.Context
import androidx.startup.Initializer

/**
 * Inmobi consent provider initializer android startup [Initializer]
 *
 */
class InmobiConsentProviderInitializer : Initializer<InmobiConsentProvider?> {
    /** any dependencies */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    /** create the ConsentProvider object */
    override fun create(context: Context): InmobiConsentProvider =
        InmobiConsentProvider.apply { this.init(context) }
}

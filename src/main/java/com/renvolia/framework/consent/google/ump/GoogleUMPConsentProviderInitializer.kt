package com.renvolia.framework.consent.google.ump

import android.content.Context
import androidx.startup.Initializer
import consent.ump.GoogleUMPConsentProvider

/**
 * Google UMP consent provider initializer android startup [Initializer]
 *
 */
class GoogleUMPConsentProviderInitializer : Initializer<GoogleUMPConsentProvider?> {
    /** create the ConsentProvider object */
    override fun create(context: Context): GoogleUMPConsentProvider = GoogleUMPConsentProvider.apply { this@apply.init(context.applicationContext) }

    /** any dependencies */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

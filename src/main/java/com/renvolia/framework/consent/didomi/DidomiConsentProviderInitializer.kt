/*
 * Runs at app startup through androidx.startup and gives the consent provider the application
 * context, so its preferences exist before consent is read or saved.
 */
package com.renvolia.framework.consent.didomi

import android.content.Context
import androidx.startup.Initializer

/**
 * Initializes the Didomi consent provider at app startup.
 */
class DidomiConsentProviderInitializer : Initializer<DidomiConsentProvider> {

    /**
     * No dependencies, so it can run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf<Class<Initializer<*>>>()

    override fun create(context: Context): DidomiConsentProvider {
        DidomiConsentProvider.init(context.applicationContext)
        return DidomiConsentProvider
    }
}

/*
 * Registers an androidx.startup initializer with no dependencies that initialises the
 * ConsentManager singleton with the application context and returns it.
 */
package com.renvolia.framework.consent

import android.content.Context
import androidx.startup.Initializer
import app.consent3.ConsentManager

/**
 *  Consent manager initialiser
 */
class ConsentManagerInitializer : Initializer<ConsentManager> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): ConsentManager = ConsentManager.apply {
        init(context.applicationContext)
    }

}

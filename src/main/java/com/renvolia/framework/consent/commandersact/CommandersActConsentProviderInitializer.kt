/*
 * Registers an androidx.startup initializer with no dependencies that passes the application
 * context to the Commanders Act provider object and returns that object.
 */
package com.renvolia.framework.consent.commandersact

import android.content.Context
import androidx.startup.Initializer

/**
 *  CommandersAct consent provider initialiser
 */
class CommandersActConsentProviderInitializer :
    Initializer<ConsentProviderCommandersAct> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): ConsentProviderCommandersAct =
        ConsentProviderCommandersAct.apply { init(context.applicationContext) }

}

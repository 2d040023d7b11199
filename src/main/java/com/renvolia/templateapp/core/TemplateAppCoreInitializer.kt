/*
 * Hooks TemplateAppCore into AndroidX App Startup, initializing it with the application context
 * and no prerequisite initializers.
 */
package com.renvolia.templateapp.core

import android.content.Context
import androidx.startup.Initializer

class TemplateAppCoreInitializer : Initializer<TemplateAppCore> {
    override fun create(context: Context): TemplateAppCore = TemplateAppCore.apply {
        init(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}

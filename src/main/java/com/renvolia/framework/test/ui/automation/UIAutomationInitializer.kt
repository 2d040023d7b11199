package com.renvolia.framework.test.ui.automation

import app.testing.AppContext
import android.content.Context
import androidx.startup.Initializer

class UIAutomationInitializer : Initializer<AppContext> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * Initialises AppContext with the application context and returns the singleton so
     * androidx.startup can register it.
     */
    override fun create(context: Context): AppContext = AppContext.init(context.applicationContext).run { AppContext  }

}

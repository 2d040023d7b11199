package com.renvolia.framework.test.ui.automation

import app.testing.AppContext as UIAutomation
import android.content.Context
import androidx.startup.Initializer

class UIAutomationInitializer : Initializer<UIAutomation> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * Initialises UIAutomation with the application context and returns the singleton so
     * androidx.startup can register it.
     */
    override fun create(context: Context): UIAutomation = UIAutomation.init(context.applicationContext).run { UIAutomation  }

}

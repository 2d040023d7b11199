package com.renvolia.templateapp

import android.content.Context
import android.content.SharedPreferences

/**
 * The application: holds the app-wide context and settings that the rest of the code reaches
 * through [App.instance].
 */
class App : Hilt_App() {

    companion object {
        @JvmStatic
        var instance: App? = null
            private set
    }

    val context: Context
        get() = applicationContext

    val appSettings: SharedPreferences by lazy {
        getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }

    var isInitialised = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}

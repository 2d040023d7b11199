package com.renvolia.templateapp

import android.content.Context
import android.content.SharedPreferences
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.framework.player.PlayerConfig

/**
 * The application: holds the app-wide context and settings that the rest of the code reaches
 * through [App.instance], and is the [AppInstance] that the startup initialises.
 */
class App : Hilt_App(), App.AppInstance {

    /**
     * What the startup needs of the app: its context and settings, the configurations of the
     * framework parts, and whether it has been initialised.
     */
    interface AppInstance {
        val context: Context
        val appSettings: SharedPreferences
        var isInitialised: Boolean
        val startUpPackageName: String?
        val playerConfig: PlayerConfig
    }

    companion object {
        @JvmStatic
        var instance: App? = null
            private set
    }

    override val context: Context
        get() = applicationContext

    override val appSettings: SharedPreferences by lazy {
        getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }

    override var isInitialised = false

    /** The package whose bundled startup feed the app falls back to: its own. */
    override val startUpPackageName: String?
        get() = packageName

    override val playerConfig: PlayerConfig by lazy { PlayerConfig() }

    override fun onCreate() {
        super.onCreate()
        instance = this
        DefaultAppLifecycleManager.init(this)
    }
}

package com.renvolia.framework.core

import android.content.Context

import androidx.startup.Initializer

/**
 *
 * If you wish to rather use startup for [Core] init you can add this to your AndroidManifest.xml:
 *
 * <pre>
 *
 * <provider
 * android:name="androidx.startup.InitializationProvider"
 * android:authorities="${applicationId}.androidx-startup"
 * android:exported="false"
 * tools:node="merge">
 *   <meta-data
 *       android:name="com.renvolia.framework.core.CoreInitializer"
 *       android:value="androidx.startup" />
 * </provider>
 *
 * </pre>
 *
 * Once this initializer is declared, you can call [Core.init] with your [CoreConfig]
 *
 */
class CoreInitializer : Initializer<Core> {

    override fun create(context: Context): Core {
        // The application context is passed so Core's weak reference is not tied to any single
        // activity.
        Core.init(context.applicationContext)

        return Core
    }

    /**
     * Has no dependencies, so App Startup may run it before other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}

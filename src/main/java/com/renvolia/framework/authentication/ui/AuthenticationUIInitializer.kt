/*
 * Initializes the AuthenticationUI object for AndroidX App Startup, passing it the application
 * context rather than the given context; it declares no dependencies.
 */
package com.renvolia.framework.authentication.ui

import android.content.Context
import androidx.startup.Initializer
import authui.AuthenticationUI

class AuthenticationUIInitializer : Initializer<AuthenticationUI> {
    override fun create(context: Context): AuthenticationUI {
        return AuthenticationUI.apply { init(context.applicationContext) }
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}

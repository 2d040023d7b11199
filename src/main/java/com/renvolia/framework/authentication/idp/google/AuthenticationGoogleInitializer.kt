/*
 * Initializes the GoogleAuthentication object for AndroidX App Startup, passing it the application
 * context rather than the given context; it declares no dependencies.
 */
package com.renvolia.framework.authentication.idp.google

import android.content.Context
import androidx.startup.Initializer
import googleauth.GoogleAuthentication

class AuthenticationGoogleInitializer : Initializer<GoogleAuthentication> {
    override fun create(context: Context): GoogleAuthentication {
        return GoogleAuthentication.apply { init(context.applicationContext) }
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}

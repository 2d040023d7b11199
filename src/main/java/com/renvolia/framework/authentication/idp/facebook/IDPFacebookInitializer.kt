/*
 * Initializes the FacebookAuthentication object for AndroidX App Startup, passing it the
 * application context rather than the given context; it declares no dependencies.
 */
package com.renvolia.framework.authentication.idp.facebook

import android.content.Context
import androidx.startup.Initializer
import facebookauth.FacebookAuthentication

class IDPFacebookInitializer : Initializer<FacebookAuthentication> {
    override fun create(context: Context): FacebookAuthentication {
        return FacebookAuthentication.apply { init(context.applicationContext) }
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}

/*
 * Runs AuthenticationManager.init with the application context at startup and returns that same
 * singleton, with no initializers needed first.
 */
package com.renvolia.framework.authentication

import android.content.Context
import androidx.startup.Initializer

class AuthenticationInitializer : Initializer<AuthenticationManager> {

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    override fun create(context: Context): AuthenticationManager = AuthenticationManager.apply {
        init(context.applicationContext)
    }

}

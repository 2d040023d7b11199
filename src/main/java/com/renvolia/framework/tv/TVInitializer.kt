/*
 * Runs `TV.init` with the application context through androidx.startup and returns the `TV`
 * object.
 */
package com.renvolia.framework.tv

import android.content.Context
import androidx.startup.Initializer

class TVInitializer : Initializer<TV> {

    override fun create(context: Context): TV = TV.init(context.applicationContext).run { TV }
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}

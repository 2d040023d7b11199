/*
 * Lets androidx.startup run `ResourceManager.init` with the application context and return the
 * singleton.
 */
package com.renvolia.framework.resource

import android.content.Context
import androidx.startup.Initializer

class ResourceManagerInitializer : Initializer<ResourceManager> {

    override fun create(context: Context): ResourceManager =
        ResourceManager.init(context = context.applicationContext).run { ResourceManager }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}

/*
 * Loads a map of bundled resource descriptors from a raw JSON resource into a process-wide
 * singleton. `init` must run before `context` is read, because reading a `lateinit` field earlier
 * throws. Until `init` succeeds, `resourceMap` stays null.
 */
package com.renvolia.framework.resource

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.renvolia.framework.base.resource.AIMBundledResourceDescriptor
import app.logging.Logger
import provider.ResourceProvider
import com.renvolia.templateapp.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference

object ResourceManager : ResourceProvider<ResourceConfig>() {

    override var resourceMap: HashMap<String, AIMBundledResourceDescriptor>? = null
        private set

    override var config: ResourceConfig = ResourceConfig.defaultConfig

    /**
     * Held weakly so the singleton does not keep the context alive.
     */
    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this, "init")
        this.context = WeakReference(context)
        // Only `JsonSyntaxException` is caught and logged, leaving `resourceMap` unchanged. Any
        // other exception from opening or reading the resource reaches the caller.
        try {
            val bufferedReader = BufferedReader(InputStreamReader(context.resources.openRawResource(R.raw.resource_map)))
            resourceMap = Gson().fromJson(bufferedReader, object : TypeToken<HashMap<String, AIMBundledResourceDescriptor>>() {}.type)
        } catch (jse: JsonSyntaxException) {
            Logger.e(this, jse, "There was a problem loading the resource map")
        }
    }

}

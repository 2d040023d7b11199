/*
 * An androidx.startup initializer that passes Recorder the application context, which outlives
 * activities, when the app starts; it depends on no other initializers.
 */
package com.renvolia.framework.record.microphone

import android.content.Context
import androidx.startup.Initializer

class RecorderInitializer : Initializer<Recorder> {
    override fun create(context: Context): Recorder {
        context.applicationContext.let {
            Recorder.init(it)
            return Recorder
        }
    }

    override fun dependencies() = emptyList<Class<Initializer<*>>>()

}

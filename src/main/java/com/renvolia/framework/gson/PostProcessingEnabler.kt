package com.renvolia.framework.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Registered on a GsonBuilder, calls [GsonPostProcessable.gsonPostProcess] on every such object
 * that Gson reads, nested ones included.
 */
class PostProcessingEnabler : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // The adapter Gson would use without this factory. Skipping this factory keeps the lookup
        // from coming back here.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T {
                val value = delegate.read(reader)
                // Nested objects go through their own wrapped adapters first, so inner objects are
                // processed before the object holding them. A null value is returned as read.
                if (value is GsonPostProcessable) value.gsonPostProcess()
                return value
            }
        }
    }
}

package com.renvolia.framework.gson

/** A model that finishes itself (derived fields, defaults) once Gson has read it. */
interface GsonPostProcessable {
    /**
     * Called after all of the object's fields are read, before Gson returns it to its parent.
     */
    fun gsonPostProcess()
}

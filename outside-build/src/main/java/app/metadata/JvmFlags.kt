package app.metadata

import ff.b_2

public object JvmFlags {

    /**
     * Takes the first bit of its own flag field, separate from the field BASE_FLAG starts.
     */
    private val MOVED_FROM_INTERFACE_COMPANION_FLAG = b_2.d_2.booleanFirst()

    // Starts a separate flag field; NOT_COMPATIBLE_WITH_JAVA_6_FLAG takes the bit after it.
    private val BASE_FLAG = b_2.d_2.booleanFirst()

    private val NOT_COMPATIBLE_WITH_JAVA_6_FLAG = b_2.d_2.booleanAfter(BASE_FLAG)

    val IS_MOVED_FROM_INTERFACE_COMPANION: b_2.b_3
        get() = MOVED_FROM_INTERFACE_COMPANION_FLAG
}

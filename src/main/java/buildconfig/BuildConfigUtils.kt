package buildconfig

import android.content.Context

/**
 * Reads the app's generated BuildConfig (the class "<packageName>.BuildConfig") by name.
 */
object BuildConfigUtils {

    /** The String field [fieldName] of the app's BuildConfig, or null when it has none. */
    fun getBuildConfigStringValue(context: Context, fieldName: String): String? = try {
        // The static field is read at run time. A field that exists but is not a String also gives
        // null.
        Class.forName("${context.packageName}.BuildConfig").getField(fieldName).get(null) as? String
    } catch (e: ReflectiveOperationException) {
        null
    }
}

/** The Int field [fieldName] of the app's BuildConfig, or 0 when there is no context or no such field. */
fun getBuildConfigIntValue(context: Context?, fieldName: String): Int = try {
    // A non-Int field also gives 0, so 0 does not tell a missing field from a real zero.
    context?.let { Class.forName("${it.packageName}.BuildConfig").getField(fieldName).get(null) as? Int } ?: 0
} catch (e: ReflectiveOperationException) {
    0
}

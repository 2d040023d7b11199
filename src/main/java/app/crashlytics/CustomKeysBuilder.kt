/*
 * Receiver for the setCustomKeys lambda. Each key overload forwards straight to the wrapped
 * instance's setCustomKey overload for that value type, so every key is set at once rather than
 * collected and applied later.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CustomKeysBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: Double) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Float) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Long) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)
}

/*
 * Adds a Firebase.crashlytics shortcut to the Crashlytics singleton and a lambda form for setting
 * several custom keys.
 */
package app.crashlytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.setCustomKeys(init: CustomKeysBuilder.() -> Unit) =
    CustomKeysBuilder(this).init()

/*
 * Empties the private "zc.json" preferences file that holds the cached configuration, doing the
 * disk work on the IO dispatcher.
 */
package com.obleno.core.config

import android.content.Context
import android.content.SharedPreferences
import appcontext.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearConfigCacheJob() {
    withContext(Dispatchers.IO) {
        val sharedPreferences: SharedPreferences? =
            ContextHolder.applicationContext?.getSharedPreferences(
                "zc.json",
                Context.MODE_PRIVATE
            )
        // Skipped silently when no application context is available.
        sharedPreferences?.edit()?.clear()?.apply()
    }
}

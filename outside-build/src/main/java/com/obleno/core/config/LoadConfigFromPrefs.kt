/*
 * Reads the configuration JSON cached under "zcConfig" in the "zc.json" preferences and parses it,
 * or returns null when nothing is stored.
 */
package com.obleno.core.config

import android.content.Context
import android.content.SharedPreferences
import appcontext.ContextHolder
import com.obleno.core.zc.model.ZCConfig
import zc.ZcConfigManager

internal fun loadConfigFromPrefs(): ZCConfig? {
    val sharedPreferences: SharedPreferences? =
        ContextHolder.applicationContext?.getSharedPreferences("zc.json", Context.MODE_PRIVATE)
    val jsonString = sharedPreferences?.getString("zcConfig", null)

    return jsonString?.let {
        // A blank value counts as absent and is never parsed.
        if (it.isNotBlank()) {
            ZcConfigManager.parseConfig(it)
        } else {
            null
        }
    }
}

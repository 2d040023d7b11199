package com.renvolia.framework.download

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build

/**
 * Tells the exception Android 12+ throws when a foreground service is started from the
 * background.
 */
object ForegroundRestriction {
    /**
     * The version check keeps the exception class, which first exists in Android 12 (API 31), from
     * being looked up on older systems.
     */
    fun isForegroundRestricted(e: Exception): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException
}

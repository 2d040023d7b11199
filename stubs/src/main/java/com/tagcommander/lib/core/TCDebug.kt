// Stand-in for Commanders Act's debug settings (com.tagcommander.lib, which no registry serves): it
// keeps the log level and whether the SDK logs; the stand-in logs nothing of its own.
package com.tagcommander.lib.core

object TCDebug {
    private var debugLevel = 0
    private var notificationLog = false

    @JvmStatic
    fun setDebugLevel(level: Int) {
        debugLevel = level
    }

    @JvmStatic
    fun setNotificationLog(enabled: Boolean) {
        notificationLog = enabled
    }
}

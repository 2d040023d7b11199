// Stand-in for Commanders Act's debug settings (com.tagcommander.lib, which no registry serves): the
// stand-in logs nothing of its own, so the log level and whether the SDK logs change nothing.
package com.tagcommander.lib.core

object TCDebug {

    @JvmStatic
    fun setDebugLevel(level: Int) {}

    @JvmStatic
    fun setNotificationLog(enabled: Boolean) {}
}

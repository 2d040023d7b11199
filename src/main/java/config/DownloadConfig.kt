package config

/** The notification part of a framework configuration: the activity that a tap on it opens. */
open class DownloadConfig(var notifPendingIntentClass: Class<*>? = null)

package com.renvolia.framework.download.android

/** How DownloadProviderAndroid downloads: whether the system shows its download notification. */
class AndroidDownloadConfig(var showNotification: Boolean = true)

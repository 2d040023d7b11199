/*
 * Holds the settings a download manager is built with: storage location, parallel or other
 * execution, and optional collaborators for lifecycle, fetching, image requests and download URL
 * rewriting.
 */
package com.renvolia.framework.download

import com.renvolia.framework.base.download.AIMDownloadManagerConfig
import com.renvolia.framework.base.download.AIMDownloadManagerConfig.ExecutionMethodType
import com.renvolia.framework.base.download.AIMDownloadManagerConfig.StorageType
import download.DownloadProvider
import download.DownloadUrlTransformer
import app.image.ImageRequestFactory
import app.lifecycle.AppLifecycleManager

class DownloadConfig(
    val storageType: StorageType = StorageType.PRIVATE,
    val execution: ExecutionMethodType = ExecutionMethodType.PARALLEL,

    var lifecycleManager: AppLifecycleManager?,
    var downloadProvider: DownloadProvider?,
    var imageRequestFactory: ImageRequestFactory?,
    var showNotificationInForeground: Boolean = false,
    var downloadURLTransformer: DownloadUrlTransformer? = null
) : AIMDownloadManagerConfig() {

    companion object {
        /**
         * Reassignable shared default with private storage, parallel execution and no
         * collaborators, so users must handle null fields.
         */
        var defaultConfig = DownloadConfig(StorageType.PRIVATE, ExecutionMethodType.PARALLEL, null, null, null)
    }
}

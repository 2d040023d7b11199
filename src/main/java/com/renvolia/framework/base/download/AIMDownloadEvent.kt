package com.renvolia.framework.base.download

import download.DownloadRequest

/**
 * A change to a download [request]: progress, its end, or its stored [metadata] updated.
 */
class AIMDownloadEvent(
    val source: Any,
    val request: DownloadRequest,
    val event: DownloadEventType,
    val metadata: AIMDownloadMetaDataType? = null
) {
    enum class DownloadEventType {
        IN_PROGRESS, COMPLETE_SUCCESS, COMPLETE_FAILED, CANCELED, META_DATA_UPDATED, ALL_REQUESTS_PROCESSED
    }
}

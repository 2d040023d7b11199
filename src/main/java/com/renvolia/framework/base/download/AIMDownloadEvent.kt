package com.renvolia.framework.base.download

import android.os.Bundle
import download.DownloadRequest

/**
 * A change to a download [request]: progress, its end, or its stored [metadata] updated.
 */
class AIMDownloadEvent(
    val source: Any,
    val request: DownloadRequest,
    val event: DownloadEventType,
    val metadata: AIMDownloadMetaDataType? = null,
    /** The event's details: "progress" (0 to 100) while in progress, "uri_for_content" on success. */
    val data: Bundle? = null
) {
    /**
     * Every type comes with a request, because request is never null; that holds for
     * ALL_REQUESTS_PROCESSED too.
     */
    enum class DownloadEventType {
        PENDING, PAUSED, IN_PROGRESS, COMPLETE_SUCCESS, COMPLETE_FAILED, CANCELED, META_DATA_UPDATED, ALL_REQUESTS_PROCESSED, DELETED
    }
}

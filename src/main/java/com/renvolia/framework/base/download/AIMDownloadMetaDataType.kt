package com.renvolia.framework.base.download

import java.io.Serializable

/**
 * What is kept of a downloaded item: its address and texts, the downloaded file and thumbnail
 * (as URI strings) and the item's own [extras].
 */
interface AIMDownloadMetaDataType : Serializable {
    /**
     * id and downloadFileUrl are never null; every other field may be null.
     */
    val id: String
    val title: String?
    val description: String?
    val thumbnailUri: String?
    val extras: HashMap<String, Serializable>?
    val uriForContent: String?
    val downloadFileUrl: String
}

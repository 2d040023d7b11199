package com.renvolia.framework.download.metadata

import com.renvolia.framework.base.download.AIMDownloadMetaDataType
import java.io.Serializable

/**
 * The stored metadata of one download (serialised into the metadata file by MetadataHelper).
 */
data class DownloadMetadata(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val thumbnailUri: String?,
    override val extras: HashMap<String, Serializable>?,
    override val uriForContent: String?,
    override val downloadFileUrl: String
) : AIMDownloadMetaDataType

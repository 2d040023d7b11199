package com.renvolia.framework.download.metadata

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import com.renvolia.framework.download.DownloadConfig
import download.DownloadRequest

/**
 * A change to the stored metadata of [downloadRequest]'s content, queued on MetadataHelper.
 */
abstract class MetadataRequest(
    val context: Context,
    val downloadManagerConfig: DownloadConfig,
    val downloadRequest: DownloadRequest
)

/** Adds or replaces the content's metadata, with [drawableForContent] (if any) written as its thumbnail. */
class DrawableMetadataRequest(
    context: Context,
    downloadManagerConfig: DownloadConfig,
    downloadRequest: DownloadRequest,
    val drawableForContent: BitmapDrawable? = null
) : MetadataRequest(context, downloadManagerConfig, downloadRequest)

/** Removes the metadata stored under [id]. */
class DeleteMetadataRequest(
    context: Context,
    downloadManagerConfig: DownloadConfig,
    downloadRequest: DownloadRequest,
    val id: String
) : MetadataRequest(context, downloadManagerConfig, downloadRequest)

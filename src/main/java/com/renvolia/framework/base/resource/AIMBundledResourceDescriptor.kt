package com.renvolia.framework.base.resource

/**
 * The cache validators of a feed copy bundled with the app (an entry of the resource map).
 */
data class AIMBundledResourceDescriptor(
    val lastModified: String? = null,
    val etag: String? = null
)

package com.renvolia.framework.utils.androidauto

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Authority of the FileProvider (declared in the manifest) that hands out the cached images.
 */
fun imageProviderAuthority(context: Context) = "${context.packageName}.imageprovider"

/**
 * A content URI for an image file in the cache dir (such as one Glide downloaded), readable by
 * other apps (Android Auto) that are granted it; null when the file lies outside the provider's
 * paths.
 */
fun File.asImageContentURI(context: Context): Uri? = try {
    // getUriForFile throws IllegalArgumentException for files outside the provider's paths; that
    // case becomes null.
    FileProvider.getUriForFile(context, imageProviderAuthority(context), this)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * An android.resource URI for a resource id, such as a drawable for Android Auto's browse tabs.
 */
fun Int.asResourceContentURI(context: Context): Uri {
    val res = context.resources
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(res.getResourcePackageName(this))
        .appendPath(res.getResourceTypeName(this))
        .appendPath(res.getResourceEntryName(this))
        .build()
}

/*
 * Content provider that serves files lying under the app's data directory, opened read-only.
 * openFile resolves the URI path against dataDir. It throws FileNotFoundException when the
 * canonical path escapes that directory. The requested mode is ignored.
 */
package com.renvolia.framework.record.microphone

import android.content.pm.PackageManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import app.logging.Logger
import provider.BaseContentProvider

class RecordedFileProvider() : BaseContentProvider() {
    override fun onCreate(): Boolean {
        return true
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
       val file =  context?.let {
                try {
                    val applicationInfo = it.packageManager?.getPackageInfo(it.packageName, 0)?.applicationInfo
                    val path = applicationInfo?.dataDir
                    uri.path?.let { uriPath -> fileInside(path, uriPath) ?: throw FileNotFoundException(uriPath) }
                }
                catch (e: PackageManager.NameNotFoundException) {
                    Logger.w(it, e, "Error Package name not found ")
                    null
                }
            }

        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Canonicalises both paths, then walks up the target's parents looking for the base. For
     * example, dir /data/x and path /../y become /data/y, which never meets /data/x, so the result
     * is null. An IOException during canonicalisation also gives null.
     */
    private fun fileInside(dir: String?, relativePath: String): File? {
        return try {
            val base = File(dir ?: "").canonicalFile
            val file = File(dir, relativePath).canonicalFile
            var current: File? = file
            while (current != null) {
                if (current == base) return file
                current = current.parentFile
            }
            null
        } catch (e: IOException) {
            null
        }
    }
}

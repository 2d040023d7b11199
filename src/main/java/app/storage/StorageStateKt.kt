/*
 * Reports from the platform's external storage state whether that storage can be read or written.
 */
package app.storage

import android.os.Environment

fun isExternalStorageReadable(): Boolean {
    val state = Environment.getExternalStorageState()
    // A read-only mount counts as readable, but only a full mount counts as writable.
    return (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state)
}

fun isExternalStorageWritable(): Boolean {
    val state = Environment.getExternalStorageState()
    return Environment.MEDIA_MOUNTED == state
}

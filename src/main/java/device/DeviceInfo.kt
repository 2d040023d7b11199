package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Identifiers of the device the app runs on.
 */
object DeviceInfo {

    /**
     * The Android ID (Settings.Secure.ANDROID_ID), or an empty string when the device gives none.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

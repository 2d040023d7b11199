package utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * The installed package's version, as shown on the intro screen and sent with feed requests.
 */
object AppInfo {

    /**
     * Read anew on every call; a lookup failure gives null, which both getters fall back from.
     */
    private fun packageInfo(context: Context): PackageInfo? = try {
        // Flags 0: only the basic package fields are needed.
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * The version name, or an empty string when the package gives none.
     */
    @JvmStatic
    fun getVersionName(context: Context): String = packageInfo(context)?.versionName ?: ""

    /**
     * The version code, or 0 when the package can't be read.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int = packageInfo(context)?.longVersionCode?.toInt() ?: 0
}

/*
 * Returns a fixed SDK version joined to the device API level, for example "7.11.1:android34" on
 * API 34.
 */
package obleno.sdk

import android.os.Build

class SdkInfo {

    fun getSdkVersion(): String {
        return "7.11.1:android${Build.VERSION.SDK_INT}"
    }
}

/*
 * Single-method listener that receives the app launch Uri, which may be null.
 */
package app.lifecycle

import android.net.Uri

interface AppLaunchUriObserver {
    fun onNewAppLaunchUri(uri: Uri?)
}

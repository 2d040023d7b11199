/*
 * Carries the service used as notification context and an optional lifecycle manager into
 * DownloadNotifier.
 */
package download.notification

import app.lifecycle.AppLifecycleManager
import android.app.Service

class NotifierConfig (
    val context: Service,
    var lifecycleManager: AppLifecycleManager?
)

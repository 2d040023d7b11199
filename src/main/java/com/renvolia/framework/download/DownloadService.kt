package com.renvolia.framework.download

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service that holds the app's downloads while they run: [DownloadManager] starts it for a
 * download and hands the waiting requests to its [DownloadHelper] once it is running; the helper
 * posts the download notifications through it, and a notification's cancel action comes back to
 * it with the request's id.
 */
class DownloadService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command registers the service first, so waiting requests start and a cancel
        // reaches a bound helper.
        DownloadManager.onServiceStarted(this)
        if (intent?.hasExtra(EXTRA_REQUEST_ID) == true) {
            // A notification's cancel action: the service is not pushed to the foreground for it.
            DownloadManager.cancel(intent.getIntExtra(EXTRA_REQUEST_ID, 0))
        } else {
            DownloadManager.pushServiceToForeground(this)
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        DownloadManager.onServiceStopped(this)
        super.onDestroy()
    }

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The extra of DownloadNotifier's cancel action: the id of the request to cancel. */
        const val EXTRA_REQUEST_ID = "request_id"
    }
}

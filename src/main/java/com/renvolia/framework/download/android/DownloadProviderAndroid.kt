/*
 * Hands download requests to the Android system DownloadManager and reports their state to
 * registered listeners. startDownload builds and enqueues a system request, then sends it through
 * a lazily created channel to a monitor coroutine, which polls each download's status every 500 ms
 * through queryDownloadStatus until it leaves the pending, running or paused states. Each status
 * query becomes an event that notifyDownloadEvent delivers on the main thread. init must run
 * before any download, because every call reads the system service from a companion field;
 * clearDown closes the channel and removes unfinished system downloads.
 */
package com.renvolia.framework.download.android

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.utils.extensions.ioJob
import download.AbstractDownloadProvider
import download.DownloadEventListener
import download.DownloadRequest
import download.DownloadUrlTransformer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger

class DownloadProviderAndroid(config: AndroidDownloadConfig) : AbstractDownloadProvider<AndroidDownloadConfig>() {

    override var config = config
    /**
     * Null until the first enqueue creates it, and again after clearDown; closing it ends the
     * monitor and its polling loops.
     */
    private var monitorChannel: Channel<EnqueuedRequest>? = null
    private val listeners = mutableListOf<DownloadEventListener>()
    /**
     * Maps each caller request to its system download id so cancelDownload can find it; entries
     * are added when the request is handed to the monitor.
     */
    private val pendingRequests = ConcurrentHashMap<DownloadRequest, EnqueuedRequest>()

    /**
     * Pairs the caller's request with the id returned by DownloadManager.enqueue, used to filter
     * status queries and to remove the download.
     */
    class EnqueuedRequest(val aimDownloadRequest: DownloadRequest, val enqueue: Long)

    companion object {
        // Shared by all instances and null until init runs; every use is a null-checked call, so
        // before init downloads do nothing.
        private var downloadManager: DownloadManager? = null

        fun init(context: Context) {
            downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        }
    }

    /**
     * Removes each download the query returns as pending, running or paused; the status flags are
     * ORed because the filter takes a bitmask.
     */
    private fun removeStaleDownloads(downloadManager: DownloadManager) {
        val c = downloadManager.query(
            DownloadManager.Query().setFilterByStatus(
                DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED
            )
        )

        when {
            // moveToFirst is false on an empty cursor, so nothing is removed and the cursor is
            // still closed below.
            c.moveToFirst() -> do {
                val id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID))
                removeDownload(id)
            } while (c.moveToNext())
        }
        c.close()
    }

    /**
     * Emits the event matching the download's current status and returns the raw status code, or
     * null when init has not run or the id is no longer known; the monitor treats null like a
     * finished state and stops polling.
     */
    internal fun queryDownloadStatus(request: EnqueuedRequest): Int? {
        // get the download filtered by id
        val cursor = downloadManager?.query(
            DownloadManager.Query().setFilterById(request.enqueue)
        )
        if (cursor == null) return null
        if (!cursor.moveToFirst()) {
            cursor.close()
            return null
        }
        // get the status of the download
        val statusIx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        val status = cursor.getInt(statusIx)

        Logger.d(
            this, "Download status : $status"
        )

        when (status) {
            DownloadManager.STATUS_PENDING -> {
                notifyDownloadEvent(
                    AIMDownloadEvent(
                        this, request.aimDownloadRequest, AIMDownloadEvent.DownloadEventType.PENDING, null
                    )
                )
            }
            DownloadManager.STATUS_RUNNING -> {
                val totalBytesIx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val bytesDlIx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val totalBytes = cursor.getInt(totalBytesIx).toLong()
                val bytesDl = cursor.getInt(bytesDlIx).toLong()
                // Example: 2,500 of 10,000 bytes gives 25.0; a total of -1 means the size is not
                // yet known, so 0 is reported instead of a negative value.
                var progress = when (totalBytes) {
                    -1L -> 0f
                    else -> bytesDl * 100f / totalBytes.toFloat()
                }

                notifyDownloadEvent(
                    AIMDownloadEvent(
                        this, request.aimDownloadRequest, AIMDownloadEvent.DownloadEventType.IN_PROGRESS, null,
                        Bundle().apply {
                            putFloat("progress", progress)
                        }
                    )
                )
            }
            DownloadManager.STATUS_PAUSED -> {
                notifyDownloadEvent(
                    AIMDownloadEvent(
                        this, request.aimDownloadRequest, AIMDownloadEvent.DownloadEventType.PAUSED, null
                    )
                )
            }

            DownloadManager.STATUS_SUCCESSFUL -> {
                notifyDownloadEvent(
                    AIMDownloadEvent(
                        this, request.aimDownloadRequest, AIMDownloadEvent.DownloadEventType.COMPLETE_SUCCESS, null,
                        Bundle().apply {
                            // Location of the finished file as recorded by the system, passed on
                            // so listeners can open it.
                            putString("uri_for_content", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                        }
                    )
                )
            }
            DownloadManager.STATUS_FAILED -> {
                notifyDownloadEvent(
                    AIMDownloadEvent(
                        this, request.aimDownloadRequest, AIMDownloadEvent.DownloadEventType.COMPLETE_FAILED, null, null
                    )
                )
            }
        }

        // close the cursor
        cursor.close()
        return status
    }

    private fun notifyDownloadEvent(evt: AIMDownloadEvent) {
        // Each event gets its own main-thread coroutine so listeners may touch the UI; the list is
        // copied first so a listener that removes itself does not disturb the loop.
        CoroutineScope(Dispatchers.Main).launch {
            for (listener in listeners.toList()) listener.downloadEventReceived(evt)
        }
    }

    private fun removeDownload(id: Long) {
        downloadManager?.remove(id)
    }

    private fun startDownloadMonitor() {
        CoroutineScope(Dispatchers.Default).launch {
            // If clearDown already cleared the channel, the monitor exits at once.
            val channel = monitorChannel ?: return@launch
            for (r in channel) {
                // poll the status of each enqueued download until it is no longer in progress
                ioJob {
                    delay(500)
                    // Closing the channel in clearDown ends this loop at its next check, even for
                    // downloads still running.
                    while (!channel.isClosedForReceive) {
                        when (queryDownloadStatus(r)) {

                            // Example: a running download is queried again every half second;
                            // SUCCESSFUL, FAILED or a vanished id (null) ends polling for that
                            // request.
                            DownloadManager.STATUS_PAUSED,
                            DownloadManager.STATUS_PENDING,
                            DownloadManager.STATUS_RUNNING -> delay(500)
                            else -> return@ioJob
                        }
                    }
                }

                // Stops the monitor right after the current request once the channel is closed.
                if (channel.isClosedForReceive) return@launch
            }
        }
    }

    override fun addDownloadListener(listener: DownloadEventListener) {
        // Duplicate registrations are ignored, so each listener receives each event once.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    override fun cancelDownload(request: DownloadRequest) {
        // Only requests already handed to the monitor are found; the CANCELED event uses the
        // enqueued request as its source, unlike the other events.
        pendingRequests[request]?.also { enqueuedRequest ->
            removeDownload(enqueuedRequest.enqueue)
            notifyDownloadEvent(
                AIMDownloadEvent(
                    enqueuedRequest, request, AIMDownloadEvent.DownloadEventType.CANCELED
                )
            )
        }
    }

    /**
     * The next startDownload creates a new channel and monitor.
     */
    override fun clearDown() {
        monitorChannel?.close()
        monitorChannel = null

        // remove any unfinished downloads from the system download manager queue
        downloadManager?.apply { removeStaleDownloads(this) }
    }

    override fun removeDownloadListener(listener: DownloadEventListener) {
        listeners.remove(listener)
    }

    /**
     * Enqueues with the system, then registers the download for monitoring on a background
     * coroutine. An IllegalArgumentException, such as from a URL the system request rejects, is
     * logged and reported as COMPLETE_FAILED instead of being thrown.
     */
    override fun startDownload(request: DownloadRequest, destination: Uri?, downloadURLTransformer: DownloadUrlTransformer?) {
        try {
            // The transformer's result replaces the content URL when a transformer is given and
            // returns non-null; otherwise the URL is used unchanged.
            val downloadUrl = downloadURLTransformer?.transformDownloadURL(request.content.downloadFileUrl, request) ?: request.content.downloadFileUrl
            val uri = Uri.parse(downloadUrl)
            Logger.i(
                this, "Begin download of $uri"
            )
            val req = DownloadManager.Request(uri).apply {
                // headers
                request.headerBuilder?.build()?.forEach {
                    addRequestHeader(it.key, it.value)
                }

                setTitle(request.content.downloadTitle)
                when (destination) {
                    // Without a destination the file goes to the public Downloads directory, named
                    // by the download title.
                    null -> setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, request.content.downloadTitle)
                    else -> setDestinationUri(destination)
                }

                // Every download is labelled as an Android package archive, whatever its content.
                setMimeType("application/vnd.android.package-archive")
                setNotificationVisibility(
                    when (config.showNotification) {
                        // The system notification is hidden only when config.showNotification is
                        // false.
                        false -> DownloadManager.Request.VISIBILITY_HIDDEN
                        else -> DownloadManager.Request.VISIBILITY_VISIBLE
                    }
                )

            }

            downloadManager?.also { dm ->
                EnqueuedRequest(request, dm.enqueue(req)).also { enqueuedRequest ->
                    CoroutineScope(Dispatchers.Default).launch {
                        when {
                            monitorChannel == null -> {
                                // The lock with a second null check lets only one channel and
                                // monitor be created when several downloads start together.
                                synchronized(this@DownloadProviderAndroid) {
                                    if (monitorChannel == null) {
                                        monitorChannel = Channel()
                                        startDownloadMonitor()
                                    }
                                }
                                pendingRequests[request] = enqueuedRequest
                                // send suspends until the monitor receives, because Channel() has
                                // no buffer by default.
                                monitorChannel?.send(enqueuedRequest)
                            }
                            // A closed channel means clearDown ran, so the request is neither
                            // tracked nor monitored, though the system download has already been
                            // enqueued.
                            monitorChannel?.isClosedForSend == false -> {
                                pendingRequests[request] = enqueuedRequest
                                monitorChannel?.send(enqueuedRequest)
                            }
                            else -> return@launch
                        }
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            Logger.w(
                this, Log.getStackTraceString(e)
            )
            notifyDownloadEvent(
                AIMDownloadEvent(
                    this, request, AIMDownloadEvent.DownloadEventType.COMPLETE_FAILED, null, null
                )
            )
        }
    }
}

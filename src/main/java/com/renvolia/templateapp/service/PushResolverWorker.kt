/*
 * Turns incoming push payloads into system notifications, deferring RSS deeplinks to a WorkManager
 * job. resolve shows a plain notification when there is no type and stores pending notification
 * data for "web" pushes. For "rss" pushes it calls enqueueDeeplink, which copies the payload into
 * the worker's input data. startWork hands that data to processJob, which asks NewsFeedRepo to
 * start the feed and, in its callback, stores the pending data, completes the work and shows the
 * notification. Every other path through processJob completes the work as failed.
 */
package com.renvolia.templateapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.common.util.concurrent.ListenableFuture
import com.renvolia.templateapp.App
import com.renvolia.templateapp.AppResources
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.model.notification.NotificationRepo
import app.logging.logDebug
import app.logging.logError
import app.logging.logInfo
import app.logging.logWarn

import java.util.concurrent.TimeUnit

class PushResolverWorker(appContext: Context, params: WorkerParameters) :
    ListenableWorker(appContext, params) {

    override fun onStopped() {
    }

    /**
     * Returns a future that stays pending until processJob sets the completer, which may happen
     * later from the feed callback rather than before this method returns.
     */
    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        logDebug("startWork")
        // Do something asynchronously to return a result later.
        return CallbackToFutureAdapter.getFuture(CallbackToFutureAdapter.Resolver { completer ->
            processJob(this, completer)
            return@Resolver Unit
        })
    }

    companion object {

        /**
         * Marker written by enqueueDeeplink and checked by processJob to recognise its own jobs.
         */
        const val JOB_TITLE = "PushDeeplinkFeedWorker"

        private fun processJob(worker: PushResolverWorker, completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) {

            val inputData = worker.inputData
            val jobTitle = inputData.getString("worker_job_title") ?: ""
            worker.logInfo("Processing Job : ${worker.inputData}")

            // Only work enqueued by enqueueDeeplink carries this title; any other job fails.
            if (jobTitle == JOB_TITLE) {

                val notificationType = inputData.getString("type")
                val notificationTitle = inputData.getString("title") ?: ""
                val notificationBody = inputData.getString("body") ?: ""

                // Only "rss" is handled; any other type reaches the failure result below.
                when (notificationType) {
                    "rss" -> {
                        val stationId = App.instance?.appSettings?.getString("current_station_id", "")
                        val feedUrl = inputData.getString("feedUrl")
                        val articleId = inputData.getString("itemId")
                        worker.logDebug("stationId = $stationId, articleId = $articleId, feedUrl = $feedUrl")
                        // All three values are needed to open the feed; if any is null the job
                        // fails.
                        if (stationId != null && articleId != null && feedUrl != null) {
                            worker.logInfo("Starting Notification RSS Feed...")
                            // A null result from toPendingNotificationData skips the feed and ends
                            // in failure.
                            NotificationRepo.toPendingNotificationData(inputData)?.let { pendingData ->
                                NewsFeedRepo.startRSSFeedFromNotification(pendingData.id, stationId, feedUrl
                                ) {
                                    NotificationRepo.pendingNotificationData = pendingData
                                    // The work is done once the feed has answered; without an app
                                    // context the notification is skipped.
                                    completer.set(ListenableWorker.Result.success())
                                    showNotification(App.instance?.context ?: return@startRSSFeedFromNotification, notificationTitle, notificationBody)
                                }
                                // Returns before the failure line so the completer is set only
                                // once, from the feed callback.
                                return
                            }
                        } else {
                            worker.logError("Incorrect parameters for notification feature type $notificationType")
                        }
                    }
                }
            }
            completer.set(ListenableWorker.Result.failure())
        }

        /**
         * The three reserved keys are written after the payload, so they replace any payload
         * entries with the same names. Retries back off exponentially starting at 30000 ms.
         * Without an app context the work is not enqueued.
         */
        private fun enqueueDeeplink(title: String?, body: String?, data: HashMap<String, String>) {

            val inputData = data.toMutableMap().apply {
                this["worker_job_title"] = JOB_TITLE
                this["title"] = title ?: ""
                this["body"] = body ?: ""
            }.toList()
            val work = OneTimeWorkRequest.Builder(PushResolverWorker::class.java)
                .setInputData(workDataOf(*inputData.toTypedArray()))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30_000L, TimeUnit.MILLISECONDS)
                .build()

            App.instance?.context?.let {
                WorkManager.getInstance(it).enqueue(work)
            }
        }

        /**
         * Builds a notification that opens the app's launch activity in a fresh task and posts it
         * on a channel named after the package. It returns early and posts nothing when the user
         * has turned notifications off.
         */
        internal fun showNotification(context: Context, title: String?, body: String?) {

            logDebug("Show notification : title - $title, body - $body")
            val bundle = Bundle()

            // Construct the Notification Intent
            val startActivityIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request
            // code 0; FLAG_IMMUTABLE is required when targeting Android 12 and above.
            val startActivity: PendingIntent = PendingIntent.getActivity(
                context, 0, startActivityIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Don't show anything if the user has disabled notifications
            if (!notificationManager.areNotificationsEnabled()) {
                logWarn("Cannot display notification, notifications disabled by user")
                return
            }

            val channelId = context.packageName
            // For Android 8 or greater, need to specify a channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, context.getString(AppResources.app_name), NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = "General notifications"
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    enableVibration(true)
                    enableLights(true)
                }
                // Creating a channel whose id already exists does not reset its importance, so
                // this call can run for every notification.
                notificationManager.createNotificationChannel(channel)
            }

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Finally construct and show the Notification
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(DrawableIds.status)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(startActivity)

            with(notificationManager) {
                // A fixed id of 0 means each new notification replaces the one shown before.
                notify(0, builder.build())
            }
        }

        /**
         * Entry point for received pushes. A null map, a missing type and "web" show a
         * notification right away. "rss" shows it only after the worker has loaded the feed, and
         * any other type shows nothing.
         */
        fun resolve(context: Context, title: String?, body: String?, data: HashMap<String, String>?) {

            // Safety check, if data is null just display notification (background notification)
            if (data == null) {
                showNotification(context, title, body)
                return
            }

            // If the data is not null check the data type...
            when (data["type"]) {

                null -> {
                    showNotification(context, title, body)
                    return
                }

                "rss" -> {
                    enqueueDeeplink(title, body, data)
                    return
                }

                "web" -> {
                    // Stored only when conversion succeeds; the notification is shown either way.
                    NotificationRepo.toPendingNotificationData(data)?.let {
                        NotificationRepo.pendingNotificationData = it
                    }
                    showNotification(context, title, body)
                    return
                }
            }
        }
    }
}

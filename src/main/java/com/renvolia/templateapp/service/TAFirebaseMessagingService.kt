/*
 * Receives Firebase Cloud Messaging pushes and passes those with a notification payload to
 * PushResolverWorker.resolve; messages without one are ignored. New tokens are only logged.
 */
package com.renvolia.templateapp.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.logging.logDebug

import java.util.HashMap

class TAFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {

            it.logDebug("From: ${remoteMessage.from}")
            it.logDebug("Message Notification Title: ${it.title}")
            it.logDebug("Message Notification Body: ${it.body}")

            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {

                it.logDebug("Message data payload: " + remoteMessage.data)

                // Copies the payload into a HashMap, the type resolve expects.
                val pushData = HashMap<String, String>().apply {
                    for ((key, value) in remoteMessage.data) {
                        this[key] = value
                    }
                }

                PushResolverWorker.resolve(this@TAFirebaseMessagingService, it.title, it.body, pushData)
            } else {
                // An empty data payload becomes null, which makes resolve show a plain
                // notification.
                PushResolverWorker.resolve(this@TAFirebaseMessagingService, it.title, it.body, null)
            }
        }
    }

    override fun onNewToken(refreshedToken: String) {
        // The token itself is neither logged nor stored.
        logDebug("Refreshed FCM token received")
    }
}

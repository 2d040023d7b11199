// Stand-in for the ad SDK's watch sync (com.obleno, served by no registry): it hands the request
// to the SDK's wearable message sender.
package com.obleno.core.sync

import android.content.Context
import com.obleno.core.wearables.MessageSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wear.SyncRequest
import wear.WearableClient

/** Sends [syncRequest] to every connected watch, off the main thread, where the Wearable API may block. */
suspend fun sendSyncRequest(context: Context, syncRequest: SyncRequest) {
    withContext(Dispatchers.IO) {
        MessageSender(WearableClient(context), syncRequest, null, syncRequest.path).send()
    }
}

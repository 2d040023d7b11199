/*
 * Handles completion of a Task in a capability check. On success it sends the sync request and
 * leaves the TapCapabilityListener registered, so that listener resumes the coroutine when the
 * reply arrives. On failure no reply is expected, so it unregisters the listener and resumes the
 * coroutine with null itself.
 */
package obleno.sdk

import com.google.android.gms.wearable.MessageClient
import wear.SyncRequest
import android.content.Context
import com.obleno.core.sync.sendSyncRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import tasks.internal.OnCompleteListener
import tasks.internal.Task

class TaskCompleteListener(
    private val messageClient: MessageClient,
    private val listener: TapCapabilityListener,
    private val cont: CancellableContinuation<Boolean?>,
    private val context: Context,
    private val syncRequest: SyncRequest
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            // Blocks the thread delivering this callback until sendSyncRequest returns.
            runBlocking {
                sendSyncRequest(context, syncRequest)
            }
        } else {
            // Removing the listener first stops a late message from resuming the continuation a
            // second time.
            messageClient.removeListener(listener)
            cont.resume(null)
        }
    }
}

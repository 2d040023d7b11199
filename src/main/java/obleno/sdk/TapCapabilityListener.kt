/*
 * Turns the first message from a MessageClient into the result of a suspended coroutine. It
 * resumes with true or false for the two capability paths and with null for any other path.
 */
package obleno.sdk

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TapCapabilityListener(
    private val messageClient: MessageClient,
    private val cont: CancellableContinuation<Boolean?>
) : MessageClient.OnMessageReceivedListener {

    override fun onMessageReceived(messageEvent: MessageEvent) {
        // Unregisters before resuming, so later messages do not reach this listener. Resuming the
        // same continuation twice would throw.
        messageClient.removeListener(this)
        when (messageEvent.path) {
            "/watch-tap-tap_capability_true" -> {
                cont.resume(true)
            }

            "/watch-tap-tap_capability_false" -> {
                cont.resume(false)
            }

            else -> {
                cont.resume(null)
            }
        }
    }
}

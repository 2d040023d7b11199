package clicks

import androidx.lifecycle.LiveDataScope
import app.analytics.events.EventBatch
import app.analytics.events.EventHubHolder

class ClickEmitter(private val owner : BoolRes) {

    suspend fun emit(scope: LiveDataScope<String>){
        val hub = EventHubHolder.hub

        // Move the pending events into a batch before dispatching the click
        val batch = EventBatch(ArrayList(hub.pending))

        // Clearing after the copy means each pending event goes into exactly one batch; a later
        // emit starts from an empty list.
        hub.pending.clear();

        val jsonString = hub.dispatch(NotificationHelper.CLICK, batch, owner);

        scope.emit(jsonString)
    }
}

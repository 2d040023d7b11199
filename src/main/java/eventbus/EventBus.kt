package eventbus

/**
 * The data collector's event bus: its listeners get each event with the name of its sender and its
 * payload.
 */
object EventBus {

    interface PayloadListener {
        /**
         * Payload values may be null, but the map itself is never null.
         */
        fun onEventReceived(senderName: String, event: String, payload: Map<String, Any?>)
    }
}

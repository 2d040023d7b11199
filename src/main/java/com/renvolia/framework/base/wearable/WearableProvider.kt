package com.renvolia.framework.base.wearable

/**
 * A way of talking to wearables (a platform API): it sends messages to every compatible device
 * or to one, and reports to its listener.
 */
abstract class WearableProvider<C> {
    abstract var config: C
    abstract fun setListener(listener: WearableListener?)
    /**
     * Without a recipient, the message goes to every compatible device.
     */
    abstract fun sendMessage(message: WearableMessage)
    abstract fun sendMessage(message: WearableMessage, to: WearableRecipient)
}

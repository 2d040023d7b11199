package com.renvolia.framework.base.wearable

/**
 * Told what happens to the messages a wearable provider sends and receives, and which compatible
 * devices are connected.
 */
interface WearableListener {
    fun onSent(message: WearableMessage)
    fun onError(message: WearableMessage)
    fun onReceive(message: WearableMessage, from: WearableRecipient)
    /**
     * Called with the provider whose node list changed and with that list.
     */
    fun onConnectedNodesChanged(provider: WearableProvider<*>, nodes: List<WearableRecipient>)
}

package com.renvolia.framework.base.wearable

/**
 * A message exchanged between the phone and a wearable; [data] is what goes over the wire.
 */
interface WearableMessage {
    /**
     * Only data is sent, so anything else must be packed into it.
     */
    val data: String
}

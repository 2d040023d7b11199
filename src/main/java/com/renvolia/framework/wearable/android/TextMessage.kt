package com.renvolia.framework.wearable.android

import com.renvolia.framework.base.wearable.WearableMessage

/**
 * Simple [WearableMessage] implementation carrying a text message
 */
class TextMessage(val message: String) : WearableMessage {

    /**
     * Sent as the message bytes, and incoming bytes on the message path become a TextMessage
     * again.
     */
    override val data: String
        get() = message

}

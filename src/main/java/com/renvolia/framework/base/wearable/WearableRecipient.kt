package com.renvolia.framework.base.wearable

import java.io.Serializable

/**
 * A device (node) that messages can be sent to, reached through [provider].
 */
class WearableRecipient(
    val id: String,
    val provider: WearableProvider<*>,
    val extras: HashMap<String, Serializable>
) {
    /**
     * Prints only the id; the provider and extras are left out.
     */
    override fun toString(): String = "WearableRecipient($id)"
}

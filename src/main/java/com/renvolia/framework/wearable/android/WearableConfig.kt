package com.renvolia.framework.wearable.android

import com.google.android.gms.wearable.Node
import com.renvolia.framework.base.wearable.WearableRecipient
import java.io.Serializable

/** The path of the app's messages between the phone and the watch. */
const val WEARABLE_MESSAGE_PATH = "/aim/wearable/message"

/**
 * Settings of the Play Services wearable provider (it has none of its own yet).
 */
class WearableConfig {
    companion object {
        /**
         * A var, so the shared default can be replaced as a whole; a new WearableConfig() carries
         * no settings.
         */
        var defaultConfig = WearableConfig()
    }
}

/** The connected compatible nodes as recipients, with their display names. */
internal fun Collection<Node>.toConnectedNodes(): List<WearableRecipient> =
    map { WearableRecipient(it.id, WearableProviderAndroid, hashMapOf<String, Serializable>("displayName" to it.displayName)) }

package com.obleno.datacollector.transmit

import com.obleno.datacollector.internal.model.PollingEndpointModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Builds a fresh Moshi instance and adapter on every call; nothing is cached here.
 */
internal object PollingEndpointAdapterProvider : () -> JsonAdapter<PollingEndpointModel> {
    override operator fun invoke(): JsonAdapter<PollingEndpointModel> =
        Moshi.Builder().build().adapter(PollingEndpointModel::class.java)
}

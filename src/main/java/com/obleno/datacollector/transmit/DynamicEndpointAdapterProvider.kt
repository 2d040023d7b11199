package com.obleno.datacollector.transmit

import com.obleno.datacollector.internal.model.DynamicEndpointModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Builds a fresh Moshi instance and adapter on every call; nothing is cached here.
 */
internal object DynamicEndpointAdapterProvider : () -> JsonAdapter<DynamicEndpointModel> {
    override operator fun invoke(): JsonAdapter<DynamicEndpointModel> =
        Moshi.Builder().build().adapter(DynamicEndpointModel::class.java)
}

package com.obleno.datacollector.transmit

import com.obleno.datacollector.internal.model.TrackingEndpointModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Builds a fresh Moshi instance and adapter on every call; nothing is cached here.
 */
internal object TrackingEndpointAdapterProvider : () -> JsonAdapter<TrackingEndpointModel> {
    override operator fun invoke(): JsonAdapter<TrackingEndpointModel> =
        Moshi.Builder().build().adapter(TrackingEndpointModel::class.java)
}

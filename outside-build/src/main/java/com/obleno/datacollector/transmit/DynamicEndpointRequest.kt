package com.obleno.datacollector.transmit

import com.obleno.datacollector.config.DataFormatEnum
import com.obleno.datacollector.internal.model.DynamicEndpointModel
import cylevio.DeviceDataProvider
import cylevio.DynamicSender

internal class DynamicEndpointRequest(
    private val sessionKey: String,
    private val withPrivacy: Boolean,
    private val timestamp: Long,
    private val extraEntries: List<ExtraPayloadEntry>,
    private val extraValues: List<ExtraPayloadValue>,
    private val sender: DynamicSender,
) {
    /**
     * The Boolean says whether the request was built; on any exception it is false with empty
     * headers and an empty payload.
     */
    suspend operator fun invoke(): Triple<Boolean, Map<String, String>, ByteArray> {
        return try {
            // Header fields and HTTP headers are built from the same session key and privacy flag
            // so body and headers agree.
            val headerFields = DeviceDataProvider.constructHeaderFieldsModel(
                sessionKey,
                withPrivacy,
            )
            val httpHeaders = DeviceDataProvider.constructHttpHeadersMap(
                sessionKey,
                withPrivacy,
            )

            val dynamicModel = DynamicEndpointModel(
                headerFields = headerFields,
                sequenceStamp = timestamp,
                entries = extraEntries,
                values = extraValues,
            )

            // The configured format picks the encoding; a missing proto structure gives an empty
            // payload, not a failure.
            val payload = when (sender.config.dataFormat) {
                DataFormatEnum.JSON -> sender.dynamicModelJsonAdapter.toJson(dynamicModel)
                    .toByteArray()
                DataFormatEnum.PROTOBUF -> dynamicModel.protoStructure?.toByteArray() ?: "".toByteArray()
            }

            // Success carries the headers map and the encoded body.
            Triple(true, httpHeaders, payload)
        } catch (e: Exception) {
            Triple(false, emptyMap(), ByteArray(0))
        }
    }
}

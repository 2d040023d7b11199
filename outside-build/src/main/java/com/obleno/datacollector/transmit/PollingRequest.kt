package com.obleno.datacollector.transmit

import appcontext.ContextHolder
import com.obleno.common.Utils
import com.obleno.datacollector.config.DataFormatEnum
import com.obleno.datacollector.internal.model.AdInfoModel
import com.obleno.datacollector.internal.model.PollingEndpointModel
import permissions.PermissionsHelper
import cylevio.DeviceDataProvider
import cylevio.PollingSender

internal class PollingRequest(
    private val pollingSender: PollingSender,
) {
    /**
     * The Boolean says whether the request was built; on any exception it is false with empty
     * headers and an empty payload.
     */
    suspend operator fun invoke(): Triple<Boolean, Map<String, String>, ByteArray> {
        return try {
            val currentTime = Utils.getCurrentTimeMillis()
            // Ad info is sent only when an ad with a duration exists; a missing id becomes
            // "unknown".
            val adInfoModel = pollingSender.adInfo?.let { ad ->
                val contentId = ad.id
                // Duration arrives in seconds and is sent in milliseconds, e.g. 2.5 becomes 2500.
                val durationMs = ad.duration?.let { seconds -> (1000.0 * seconds).toLong() }
                durationMs?.let {
                    AdInfoModel(
                        duration = it,
                        id = contentId ?: "unknown",
                        timestamp = currentTime,
                    )
                }
            }
            // Permissions are read only when an application context is set; otherwise the field is
            // null.
            val permissionsString = ContextHolder.applicationContext?.let {
                PermissionsHelper.oblenoPermissionsString
            }

            val headerFields = DeviceDataProvider.constructHeaderFieldsModel(
                pollingSender.sessionKey,
                pollingSender.withPrivacy,
            )
            val httpHeaders = DeviceDataProvider.constructHttpHeadersMap(
                pollingSender.sessionKey,
                pollingSender.withPrivacy,
            )

            // Each device reading gets the current application context, which may be null.
            val pollingModel = PollingEndpointModel(
                headerFields = headerFields,
                wifiInfo = DeviceDataProvider.wifiModel,
                microphoneStatus = DeviceDataProvider.getMicrophoneStatus(ContextHolder.applicationContext),
                audioOutput = DeviceDataProvider.getAudioOutput(ContextHolder.applicationContext),
                batteryInfo = DeviceDataProvider.getBatteryModel(ContextHolder.applicationContext),
                bluetoothInfo = DeviceDataProvider.getBluetoothModel(ContextHolder.applicationContext),
                adInfo = adInfoModel,
                brightness = DeviceDataProvider.getBrightness(ContextHolder.applicationContext),
                uiMode = DeviceDataProvider.getUiMode(ContextHolder.applicationContext),
                audioSession = DeviceDataProvider.getAudioSession(ContextHolder.applicationContext),
                extraValues = pollingSender.valuesProvider(),
                permissions = permissionsString,
            )

            // The configured format picks the encoding; a missing proto structure gives an empty
            // payload, not a failure.
            val payload = when (pollingSender.config.dataFormat) {
                DataFormatEnum.JSON -> pollingSender.poolingDataJsonAdapter.toJson(pollingModel)
                    .toByteArray()
                DataFormatEnum.PROTOBUF -> pollingModel.protoStructure?.toByteArray() ?: "".toByteArray()
            }

            Triple(true, httpHeaders, payload)
        } catch (e: Exception) {
            Triple(false, emptyMap(), ByteArray(0))
        }
    }
}

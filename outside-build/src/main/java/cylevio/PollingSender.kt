/*
 * Schedules and sends polling POST requests, either during an ad break or outside one. Setting
 * isActive to true posts pollingRunnable on the main-thread Handler after the interval for the
 * sender's type, and setting it to false removes that post; cleanup only deactivates.
 * makePoolingCall launches a coroutine that checks the base URL and config, builds headers and
 * body through PollingRequest, posts to the polling endpoint and reports start, finish or error to
 * CollectorHolder.
 */
package cylevio

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import app.core.HttpRequest
import com.ad.core.utils.phone.HttpResult
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.common.log.LogType
import com.obleno.datacollector.config.ConfigPolling
import com.obleno.datacollector.internal.model.ActivityData
import com.obleno.datacollector.transmit.PollingEndpointAdapterProvider
import com.obleno.datacollector.transmit.PollingRequest
import com.obleno.datacollector.transmit.ResourceCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import actions.Action
import admodules.AdInfo
import analytics.CollectorHolder
import app.logging.Logger

class PollingSender(
    val currentAd: AdInfo?,
    val advertisingId: String?,
    val isLimitAdTrackingEnabled: Boolean,
    val type: ResourceCallback,
    val zcConfigPolling: ConfigPolling,
    val baseURL: String,
    val getActivityDataCallback: Action<List<ActivityData>>,
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    internal var isActive: Boolean = false
        set(value) {
            // Assigning the current value again returns here, so re-activating an active sender
            // does not push back its pending post.
            if (field == value) {
                return
            }
            field = value
            // Any pending post is removed first, so this setter never leaves more than one queued.
            timeHandler.removeCallbacks(pollingRunnable)
            if (value) {
                // Types other than these two keep the new flag but post nothing.
                when (type) {
                    // The interval is multiplied by 1000 to give the millisecond delay postDelayed
                    // expects; an adBreakInterval of 2.5 gives 2500 ms.
                    ResourceCallback.INSIDE_AD_BREAK -> timeHandler.postDelayed(
                        pollingRunnable,
                        (zcConfigPolling.adBreakInterval * 1000.0).toLong()
                    )
                    ResourceCallback.OUTSIDE_AD_BREAK -> timeHandler.postDelayed(
                        pollingRunnable,
                        (zcConfigPolling.uploadInterval * 1000.0).toLong()
                    )
                    else -> return
                }
            }
        }

    private val timeHandler = Handler(Looper.getMainLooper())

    private val pollingRunnable = DrawableMetadataRequest(this)

    private val poolingDataJsonAdapter by lazy(PollingEndpointAdapterProvider.instance)

    fun cleanup() {
        Logger.log(LogType.d, "Collector", "polling cleanup")
        isActive = false
    }

    @VisibleForTesting
    internal suspend fun constructHeadersAndBodyTask(): Triple<Boolean, Map<String, String>, ByteArray?> =
        withContext(coroutineDispatcher, PollingRequest(this))

    @VisibleForTesting
    internal fun makePoolingCall() {
        // Each call builds a new scope with its own SupervisorJob, so deactivating the sender does
        // not cancel a call that has already started.
        CoroutineScope(SupervisorJob() + coroutineDispatcher + PollingExceptionHandler(CoroutineExceptionHandler.Key)).launch {
            makePoolingCallSuspendable()
        }
    }

    private suspend fun makePoolingCallSuspendable() {
        if (baseURL.isBlank()) {
            CollectorHolder.analyticsLogError(SDKError.SDKErrorCode.MALFORMED_URL, "polling")
            return
        }

        if (zcConfigPolling.enabled.not()) {
            return
        }
        CollectorHolder.analyticsLogStart("polling")
        // A missing trailing slash is added, so "base" becomes "base/" and the request goes to
        // "base/polling".
        val completeURL = baseURL.let {
            if (it.isNotEmpty() && !it.endsWith("/")) {
                "$it/"
            } else it
        }
        // The Boolean tells whether building the body succeeded; when it is false, no request is
        // sent.
        val (success, headers, bodyData) = constructHeadersAndBodyTask()
        if (!success) {
            CollectorHolder.analyticsLogError(SDKError.SDKErrorCode.BAD_DATA_AFTER_SERIALIZATION, "polling")
            return
        }
        val httpRequest = HttpRequest(
            "${completeURL}polling",
            Utils.HttpMethodEnum.POST,
            headers,
            bodyData,
            60000
        )
        val result = httpRequest.executeSuspendingCall(coroutineDispatcher)
        if (result is HttpResult.SuccessResult<*>) {
            CollectorHolder.analyticsLogFinish("polling")
        } else {
            // A failure that is not an SDKError is logged with a null error code.
            val error = result.failure as? SDKError
            CollectorHolder.analyticsLogError(error?.sdkErrorCode, "polling")
        }
    }

    companion object
}

package com.ad.core.utils.phone

import network.HttpRequest
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.common.log.LogType
import app.logging.Logger

/**
 * A worker that fetches raw data from a given URL using an API call.
 * It handles the HTTP request and wraps the result in a [HttpResult],
 * indicating whether the operation was successful or not.
 */
internal class ApiUrlDataFetch(private val request: HttpRequest) {
    /**
     * Returns an error result, never null, when the call yields nothing or a response whose body
     * is null.
     */
    operator fun invoke(): HttpResult {
        return Utils.apiCall(
            request.urlString,
            request.httpMethod,
            request.headers,
            request.body,
            request.timeout
        )?.takeIf { it.body != null }?.run {
            Logger.log(LogType.e, "URLDataTask", "SUCCESS url: ${request.urlString}")
            return@run HttpResult.SuccessResult(this)
        }
            ?: let {
                val errorCode = SDKError.SDKErrorCode.BAD_DATA_FROM_REMOTE
                Logger.log(LogType.e, "URLDataTask", "$errorCode")
                HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
            }
    }
}

/*
 * Runs an HTTP request synchronously on the IO dispatcher and turns the outcome into an
 * HttpResult, which it passes with the request to an optional callback. A response whose first
 * element is present becomes a success. A null response, a missing first element, or any caught
 * exception becomes an error result carrying a specific SDK error code. The callback is invoked
 * after withContext returns, so it runs on the caller's context rather than on the IO pool.
 */
package com.ad.core.utils.phone

import network.HttpRequest
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.common.exceptions.Not2xxHTTPStatusCodeException
import com.obleno.common.log.LogType
import java.io.IOException
import java.io.InterruptedIOException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

/**
 * Executes a network URL data task for this request.
 *
 * This method performs the networking task on the IO dispatcher and calls the provided
 * [completionHandler] with the [HttpRequest] object and the resulting [HttpResult].
 *
 * @param completionHandler A callback that receives the result of the task (either successful data or an error).
 */
 suspend fun HttpRequest.executeUrlDataTask(completionHandler: ((HttpRequest, HttpResult) -> Unit)? = null) {
    Logger.log(LogType.v, "URLDataTask", "httpMethod: $httpMethod , url: $urlString")
    // Header values are written to the verbose log as they are, one line per header.
    headers?.forEach {
        Logger.log(LogType.v, "URLDataTask", "url: $urlString, Header: ${it.key} -> ${it.value}")
    }
    val result = try {
        // Only the blocking call moves to Dispatchers.IO, and exceptions thrown inside it
        // propagate out of withContext to the catch clauses below.
        withContext(Dispatchers.IO) {
            Utils.synchronousApiCall(
                this@executeUrlDataTask.urlString,
                httpMethod,
                headers,
                body,
                timeout
            )?.takeIf { it.first != null }?.run {
                Logger.log(LogType.e, "URLDataTask", "SUCCESS url: $urlString")
                HttpResult.SuccessResult(Pair(first, second))
            } ?: let {
                val errorCode = SDKError.SDKErrorCode.BAD_DATA_FROM_REMOTE
                Logger.log(LogType.e, "URLDataTask", "$errorCode")
                HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
            }
        }
    } catch (e: MalformedURLException) {
        val errorCode = SDKError.SDKErrorCode.MALFORMED_URL
        Logger.log(LogType.e, "URLDataTask", "$errorCode")
        HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException is a subclass of InterruptedIOException, so this clause must come
        // before that one to report a timeout instead of a cancel.
        val errorCode = SDKError.SDKErrorCode.REQUEST_TIMEOUT
        Logger.log(LogType.e, "URLDataTask", "$errorCode")
        HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
    } catch (e: UnknownHostException) {
        val errorCode = SDKError.SDKErrorCode.UNKNOWN_HOST
        Logger.log(LogType.e, "URLDataTask", "$errorCode")
        HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
    } catch (e: InterruptedIOException) {
        val errorCode = SDKError.SDKErrorCode.REQUEST_CANCELED
        Logger.log(LogType.e, "URLDataTask", "$errorCode")
        HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
    } catch (ce: CancellationException) {
        // This also catches coroutine cancellation and turns it into a REQUEST_CANCELED result
        // that is still delivered to the callback.
        val errorCode = SDKError.SDKErrorCode.REQUEST_CANCELED
        Logger.log(LogType.e, "URLDataTask", "$errorCode")
        HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
    } catch (e: IOException) {
        // This catches any remaining IOException, which is why its subclasses (malformed URL,
        // unknown host, interrupted) are listed first.
        val errorCode = SDKError.SDKErrorCode.REQUEST_INTERRUPTED
        Logger.log(LogType.e, "URLDataTask", "$errorCode")
        HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
    } catch (notOk: Not2xxHTTPStatusCodeException) {
        // For example, status 403 maps to RESPONSE_403_FORBIDDEN, while 404 or 500 map to
        // RESPONSE_HTTP_STATUS_CODE_NOT_HANDLED.
        if (notOk.httpStatusCode == 403) {
            val errorCode = SDKError.SDKErrorCode.RESPONSE_403_FORBIDDEN
            Logger.log(LogType.e, "URLDataTask", "$errorCode")
            HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
        } else {
            val errorCode = SDKError.SDKErrorCode.RESPONSE_HTTP_STATUS_CODE_NOT_HANDLED
            Logger.log(LogType.e, "URLDataTask", "$errorCode")
            HttpResult.ErrorResult(SDKError.buildSdkError(errorCode))
        }
    } catch (e: Exception) {
        // Any other exception is reported as BAD_DATA_FROM_REMOTE without a log line.
        HttpResult.ErrorResult(
            SDKError.buildSdkError(
                SDKError.SDKErrorCode.BAD_DATA_FROM_REMOTE
            )
        )
    }
    // When completionHandler is null, the computed result is discarded.
    completionHandler?.invoke(this@executeUrlDataTask, result)
}

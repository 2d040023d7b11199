package app.core

import api.ApiResponse
import com.ad.core.utils.phone.ApiResponseExecutor
import com.ad.core.utils.phone.HttpResult
import com.ad.core.utils.phone.SuspendingCallExecutor
import com.ad.core.utils.phone.UrlDataTaskExecutor
import com.obleno.common.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class is responsible for creating the given type of HTTP request.
 *
 * @property urlString The URL string for the HTTP request.
 * @property httpMethod The HTTP method for the request. Defaults to GET.
 * @property headers A map of headers for the request. Can be null.
 * @property body The body of the request in a ByteArray format. Can be null.
 * @property timeout The timeout time for the request. Defaults to 60000.
 */
class HttpRequest @JvmOverloads constructor(
    val urlString: String,
    val httpMethod: Utils.HttpMethodEnum =  Utils.HttpMethodEnum.GET,
    val headers: Map<String, String>? = null,
    val body: ByteArray? = null,
    val timeout: Int? = 60000
) {
    /**
     * Only the most recent execute call's job is held, so cancel() reaches only that one.
     */
    private var job: Job? = null

    /**
     * Cancels the ongoing [job] if it exists.
     */
    fun cancel() {
        // Does nothing if neither execute method has run yet.
        job?.cancel()
    }

    /**
     * Executes the HTTP request in an [UrlDataTaskExecutor]
     * @param callback Callback with this request and the HTTP response in the case for success or – for error - with java.lang.Error as a failure type
     */
    fun execute(callback: ((request: HttpRequest, data: HttpResult<Pair<String, Map<String, List<String>>>, Error>) -> Unit)? = null) {
        // A new scope is launched on the main dispatcher and execute returns at once. The executor
        // receives this request and the callback.
        job = CoroutineScope(Dispatchers.Main).launch(block = UrlDataTaskExecutor(this, callback))
    }

    /**
     * Executes the HTTP request in an [ApiResponseExecutor]
     * @param callback Callback with this request and the [ApiResponse] in the case for success or – for error - with java.lang.Error as a failure type
     */
    fun executeForApiResponse(callback: ((request: HttpRequest, result: HttpResult<ApiResponse, Error>) -> Unit)? = null) {
        job = CoroutineScope(Dispatchers.Main).launch(block = ApiResponseExecutor(this, callback))
    }

    /**
     * Executes the HTTP request in a [SuspendingCallExecutor].
     *
     * @param withDispatcher Indicates which dispatcher the SuspendingCallExecutor is to run on.
     * Defaults to [Dispatchers.Default].
     *
     * @return The HTTP response in the case for success or – for error - with java.lang.Error as a failure type
     *
     */
    suspend fun executeSuspendingCall(
        withDispatcher: CoroutineDispatcher = Dispatchers.Default
    ): HttpResult<Pair<String, Map<String, List<String>>>, Error> {
        // The caller is suspended until the result arrives. This call is not stored in job, so
        // cancel() does not stop it. Cancel the calling coroutine instead.
        return withContext(withDispatcher, block = SuspendingCallExecutor(this))
    }
}

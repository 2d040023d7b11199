package com.obleno.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import api.ApiResponse
import com.obleno.common.exceptions.Not2xxHTTPStatusCodeException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.TreeMap

/**
 * Small helpers of the ad SDK: clocks, HTTP calls, the user agent and version of the app.
 */
object Utils {

    enum class HttpMethodEnum { GET, POST }

    /** Wall-clock time in milliseconds. */
    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /** Wall-clock time in milliseconds. */
    val currentTimeMillis: Long
        /**
         * A separate JVM name is needed because this getter would otherwise clash with
         * getCurrentTimeMillis().
         */
        @JvmName("currentTimeMillisValue") get() = System.currentTimeMillis()

    /** Milliseconds since boot, not counting deep sleep: for timers that must not jump. */
    val uptimeMillis: Long
        get() = SystemClock.uptimeMillis()

    /** The platform's HTTP user agent. */
    @JvmStatic
    fun getDefaultUserAgent(): String =
        System.getProperty("http.agent") ?: "Dalvik (Linux; Android ${android.os.Build.VERSION.RELEASE})"

    /** The app's version name, or null when the package manager does not know it. */
    @JvmStatic
    fun getPackageVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        // versionName can itself be null, so null does not only mean the package was not found.
        null
    }

    /** The throwable's stack trace as text. */
    @JvmStatic
    fun printStackTraceInString(throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    /**
     * Makes the HTTP call on the calling thread and gives the body text and the headers.
     * A status outside 200..299 throws [Not2xxHTTPStatusCodeException]; a bad URL, a timeout or an
     * unknown host throw their java.net exceptions. [timeout] is in milliseconds.
     */
    @JvmStatic
    fun synchronousApiCall(
        urlString: String,
        httpMethod: HttpMethodEnum,
        headers: Map<String, String>?,
        body: ByteArray?,
        timeout: Int?
    ): Pair<String?, Map<String, List<String>>>? {
        val connection = open(urlString, httpMethod, headers, body, timeout)
        try {
            val status = connection.responseCode
            // Checked before reading because inputStream throws an IOException for error statuses.
            // That way a refusal surfaces as Not2xxHTTPStatusCodeException.
            if (status !in 200..299) throw Not2xxHTTPStatusCodeException(status)
            return Pair(readText(connection.inputStream), headersOf(connection))
        } finally {
            // Runs on success and on a throw, so the connection is always released.
            connection.disconnect()
        }
    }

    /**
     * Makes the HTTP call on the calling thread and gives the server's answer whatever its
     * status, the error body included.
     */
    @JvmStatic
    fun apiCall(
        urlString: String,
        httpMethod: HttpMethodEnum,
        headers: Map<String, String>?,
        body: ByteArray?,
        timeout: Int?
    ): ApiResponse? {
        val connection = open(urlString, httpMethod, headers, body, timeout)
        try {
            val status = connection.responseCode
            // Error statuses only have an error stream. errorStream is null when there is no body,
            // and the body text is then null.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            return ApiResponse(status, headersOf(connection), readText(stream))
        } finally {
            connection.disconnect()
        }
    }

    private fun open(
        urlString: String,
        httpMethod: HttpMethodEnum,
        headers: Map<String, String>?,
        body: ByteArray?,
        timeout: Int?
    ): HttpURLConnection {
        // openConnection does not connect yet. The method, timeouts and headers must be set before
        // the body is written or the status is read.
        val connection = URL(urlString).openConnection() as HttpURLConnection
        connection.requestMethod = httpMethod.name
        // A null timeout keeps the connection's defaults. One value serves for both connecting and
        // each read: 5000 allows up to 5 s for each.
        timeout?.let {
            connection.connectTimeout = it
            connection.readTimeout = it
        }
        headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        // A body passed with GET is never sent. Writing the body opens the connection, so this
        // step comes last.
        if (body != null && httpMethod == HttpMethodEnum.POST) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        return connection
    }

    /** The response headers, looked up by name in any case (HTTP names are case-insensitive). */
    private fun headersOf(connection: HttpURLConnection): Map<String, List<String>> {
        // headers["date"] and headers["Date"] find the same entry. The status line's key is null
        // and is skipped, because this comparator would throw on it.
        val headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
        connection.headerFields.forEach { (name, values) -> if (name != null) headers[name] = values }
        return headers
    }

    /**
     * A null stream gives null. The text is decoded as UTF-8 and the stream is closed after
     * reading.
     */
    private fun readText(stream: InputStream?): String? =
        stream?.bufferedReader()?.use { it.readText() }
}

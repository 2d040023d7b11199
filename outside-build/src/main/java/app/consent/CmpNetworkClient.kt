/*
 * Handles the consent module's HTTP traffic: reading text from an API, fetching a logo image and
 * posting a request body. Each call moves to Dispatchers.IO, opens a connection with keep-alive
 * and one timeout from config for both connecting and reading, and disconnects after a successful
 * read. Any exception becomes a ChoiceError, which is passed to ChoiceCmp.callback when one is set
 * and then rethrown as ChoiceException, so callers get both the callback and the exception.
 */
package app.consent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.common.CmpLog
import app.errors.ChoiceException
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.model.ChoiceError
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketException
import java.net.URL
import java.security.cert.CertificateException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CmpNetworkClient {

    suspend fun callApi(urlStr: String): String {
        try {
            CmpLog.d("Calling api", urlStr)
            return withContext(Dispatchers.IO) {
                URL(urlStr).run {
                    // HttpsURLConnection extends HttpURLConnection, so both branches hand the same
                    // HttpURLConnection receiver to the block below, and only the URL's protocol
                    // decides the cast.
                    if (protocol == "https") {
                        (openConnection() as HttpsURLConnection)
                    } else {
                        (openConnection() as HttpURLConnection)
                    }.run {
                        setRequestProperty("Connection", "keep-alive")
                        readTimeout = config.networkTimeOutMs
                        connectTimeout = config.networkTimeOutMs
                        // Reads the whole body into one String; use closes the reader, and
                        // disconnect runs only after a successful read.
                        return@withContext inputStream.bufferedReader().use { it.readText() }.also {
                            disconnect()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // TLS, socket, bad-URL and null-pointer failures count as a failed call. A
            // FileNotFoundException, which HttpURLConnection raises from inputStream on a 404
            // response, gets its own code. Anything else, including a read timeout, which is not a
            // SocketException, is unexpected.
            val errorCode = when (ex) {
                is CertificateException,
                is SSLHandshakeException,
                is SocketException,
                is MalformedURLException,
                is NullPointerException -> ChoiceError.NETWORK_CALL_FAILED
                is FileNotFoundException -> ChoiceError.NETWORK_FILE_NOT_FOUND_ERROR
                else -> ChoiceError.NETWORK_UNEXPECTED_ERROR
            }
            // The callback comes before the throw, so the listener hears of the error even if the
            // caller swallows the exception.
            ChoiceCmp.callback?.onCmpError(errorCode)
            throw ChoiceException(errorCode)
        }
    }

    suspend fun downloadLogo(urlStr: String): Bitmap {
        try {
            return withContext(Dispatchers.IO) {
                URL(urlStr).run {
                    if (protocol == "https") {
                        (openConnection() as HttpsURLConnection)
                    } else {
                        (openConnection() as HttpURLConnection)
                    }.run {
                        setRequestProperty("Connection", "keep-alive")
                        readTimeout = config.networkTimeOutMs
                        connectTimeout = config.networkTimeOutMs
                        // Same setup as callApi, but the stream is decoded straight into a Bitmap.
                        return@withContext BitmapFactory.decodeStream(inputStream).also {
                            disconnect()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Same mapping as callApi, except that the failed-call group reports
            // FAILED_LOGO_DOWNLOAD.
            val errorCode =
                when (ex) {
                    is CertificateException,
                    is SSLHandshakeException,
                    is SocketException,
                    is MalformedURLException,
                    is NullPointerException -> ChoiceError.FAILED_LOGO_DOWNLOAD
                    is FileNotFoundException -> ChoiceError.NETWORK_FILE_NOT_FOUND_ERROR
                    else -> ChoiceError.NETWORK_UNEXPECTED_ERROR
                }
            ChoiceCmp.callback?.onCmpError(errorCode)
            throw ChoiceException(errorCode)
        }
    }

    suspend fun sendRequest(urlStr: String, postData: String) {
        try {
            // Unlike the other two calls, the connection is always cast to HttpsURLConnection, so
            // an http URL fails the cast and ends up as NETWORK_UNEXPECTED_ERROR.
            return withContext(Dispatchers.IO) {
                (URL(urlStr).openConnection() as HttpsURLConnection).run {
                    // Enabling output makes the connection send a body, which turns its default
                    // method into POST.
                    doOutput = true
                    setRequestProperty("Connection", "keep-alive")
                    readTimeout = config.networkTimeOutMs
                    connectTimeout = config.networkTimeOutMs
                    // The body is buffered; reading the response code sends the request. Because
                    // the response body is never read, an HTTP error status raises no exception.
                    outputStream.write(postData.toByteArray())
                    outputStream.flush()
                    outputStream.close()
                    responseCode
                    disconnect()
                }
            }
        } catch (ex: Exception) {
            val errorCode = when (ex) {
                is CertificateException,
                is SSLHandshakeException,
                is SocketException,
                is MalformedURLException,
                is NullPointerException -> ChoiceError.NETWORK_CALL_FAILED
                is FileNotFoundException -> ChoiceError.NETWORK_FILE_NOT_FOUND_ERROR
                else -> ChoiceError.NETWORK_UNEXPECTED_ERROR
            }
            ChoiceCmp.callback?.onCmpError(errorCode)
            throw ChoiceException(errorCode)
        }
    }

}

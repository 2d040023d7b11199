/*
 * Collects request headers in one map. build writes User-Agent, Basic Authorization (only when
 * both username and password are set) and Content-Type over any custom header with the exact same
 * key, then returns that same map instance.
 */
package app.feed

import feed.HeaderBuilder
import okhttp3.Credentials

class RequestHeaders(
    override var userAgent: String? = System.getProperty("http.agent"),
    override var basicAuthUsername: String? = null,
    override var basicAuthPassword: String? = null,
    override var contentType: String? = null
) : HeaderBuilder(userAgent, basicAuthUsername, basicAuthPassword, contentType) {

    /**
     * Keys are case-sensitive, so "content-type" and "Content-Type" are kept as separate entries.
     */
    private val headers: HashMap<String, String> = hashMapOf()

    /**
     * normaliseHeader removes non-ASCII characters from both key and value, so "Über" becomes
     * "ber".
     */
    override fun addHeader(key: String, value: String, normaliseHeader: Boolean) {
        with(headers) { key to value }.also {
            headers[if (normaliseHeader) it.first.replace("[^\\x00-\\x7F]".toRegex(), "") else it.first] =
                if (normaliseHeader) it.second.replace("[^\\x00-\\x7F]".toRegex(), "") else it.second
        }
    }

    /**
     * A null field leaves any existing entry with that key untouched.
     */
    override fun build(): HashMap<String, String> {
        userAgent?.let {
            headers["User-Agent"] = it
        }
        basicAuthPassword?.let { password ->
            basicAuthUsername?.let { user ->
                headers["Authorization"] =
                    Credentials.basic(user, password)
            }
        }
        contentType?.let {
            headers["Content-Type"] = it
        }
        return headers
    }

    override fun removeHeader(key: String, normaliseHeader: Boolean) {
        // The same normalisation is applied, so a key matches the form it was stored under.
        headers.remove(if (normaliseHeader) key.replace("[^\\x00-\\x7F]".toRegex(), "") else key)
    }
}

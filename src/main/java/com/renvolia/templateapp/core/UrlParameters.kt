package com.renvolia.templateapp.core

import java.net.URL
import java.net.URLEncoder

/**
 * The dynamic parameters of the station and feed addresses: a "#NAME#" token in an address is
 * replaced by the current value of NAME (e.g. #LAT# and #LON# once the location is known,
 * #IDENTITYID# once the user's identity is). #TIMESTAMP# is always the current time in ms. A token
 * with no value is left as it is.
 */
object UrlParameters {

    private val values = HashMap<String, String>()
    private val token = Regex("#([A-Z0-9_]+)#")

    @Synchronized
    fun setParameter(name: String, value: String?) {
        if (value == null) values.remove(name) else values[name] = value
    }

    @Synchronized
    private fun valueOf(name: String): String? =
        if (name == "TIMESTAMP") System.currentTimeMillis().toString() else values[name]

    /** [text] with its tokens replaced by the values as they are. */
    fun applyDynamicParameters(text: String): String =
        token.replace(text) { match -> valueOf(match.groupValues[1]) ?: match.value }

    /** [url] as a string, with its tokens replaced by the URL-encoded values. */
    fun applyDynamicParameters(url: URL): String =
        token.replace(url.toString()) { match ->
            valueOf(match.groupValues[1])?.let { URLEncoder.encode(it, "UTF-8") } ?: match.value
        }
}

/** This address as a string, with its dynamic parameters applied (see [UrlParameters]). */
fun URL.applyDynamicParameters(): String = UrlParameters.applyDynamicParameters(this)

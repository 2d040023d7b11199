package com.renvolia.templateapp.core

import java.net.URL
import java.net.URLEncoder

/**
 * The dynamic parameters of the station and feed addresses: a "#NAME#" token in an address is
 * replaced by the value of NAME. #TIMESTAMP# is the current time in ms; nothing gives the other
 * tokens a value, so they are left as they are.
 */
object UrlParameters {

    /**
     * Only capitals, digits and underscores may stand between the hashes, so "#name#" or "#A B#"
     * is never a token and stays in the text.
     */
    private val token = Regex("#([A-Z0-9_]+)#")

    /**
     * Called once per match, so two #TIMESTAMP# tokens in one text can get different values.
     */
    private fun valueOf(name: String): String? =
        if (name == "TIMESTAMP") System.currentTimeMillis().toString() else null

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

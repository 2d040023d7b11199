@file:JvmName("StringExtensions")

package com.renvolia.framework.utils.extensions

import android.text.Html
import java.security.MessageDigest

/** The MD5 digest of [text]'s UTF-8 bytes, as 32 lower-case hex digits. */
fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

/** The MD5 digest of this string, as 32 lower-case hex digits. */
@JvmName("md5Of")
fun String.md5(): String = md5(this)

/** This text with its HTML tags removed and its entities decoded, trimmed. */
fun String.stripHtml(): String =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString().trim()

/*
 * Decodes a JSON string into a DvrSession with Moshi, building a new Moshi instance and adapter on
 * every call.
 */
package ad.model

import com.obleno.core.streaming.internal.model.DvrSession
import com.squareup.moshi.Moshi

class DvrSessionParser
{
    // Returns null when the JSON cannot be parsed.
    fun fromJson(json: String): DvrSession? {
        var result: DvrSession? = null
        try {
            val build = Moshi.Builder().build()
            val adapter = build.adapter(com.obleno.core.streaming.internal.model.DvrSession::class.java)
            // Any parse or adapter exception is swallowed, so result keeps its initial null.
            result = adapter.fromJson(json)
        } catch (_: Exception) {}
        return result
    }
}

package app.json2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Represents the `null` JSON literal.
 * `JsonNull` is a singleton and is serialized as `null`.
 *
 * WARNING: [JsonNull]'s [toString] returns `"null"`, which can be indistinguishable
 * from Kotlin's null.
 */
@Serializable(with = JsonNullSerializer::class)
public object JsonNull : JsonPrimitive() {
    override val isString: Boolean
        get() = false
    /**
     * Content is the text "null", so toString matches a string primitive holding "null"; check
     * isString or identity instead.
     */
    override val content: String = "null"

    public fun serializer(): KSerializer<JsonNull> = JsonNullSerializer
}

package app.json2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Class that represents any primitive element in JSON, including the `null` literal [JsonNull].
 *
 * A primitive is serialized either as [JsonNull] or as [JsonLiteral].
 *
 * @see JsonLiteral
 * @see JsonNull
 */
@Serializable(with = JsonPrimitiveSerializer::class)
public sealed class JsonPrimitive : JsonElement() {
    /**
     * This is false for JsonNull, which separates it from a string primitive whose content is also
     * "null".
     */
    public abstract val isString: Boolean

    /**
     * Content of current element.
     * For [JsonNull] the `"null"` string is returned (== [JsonNull.content]).
     */
    public abstract val content: String

    /**
     * Content is returned without quotes, so the string "5" and the number 5 both print as 5.
     */
    override fun toString(): String = content

    public companion object {
        /**
         * Returns the serializer for [JsonPrimitive].
         */
        public fun serializer(): KSerializer<JsonPrimitive> = JsonPrimitiveSerializer
    }
}

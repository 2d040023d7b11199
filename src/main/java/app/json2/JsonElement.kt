package app.json2

/**
 * Any JSON element: a [JsonPrimitive] ([JsonNull] included) or a structure (an object or array).
 */
public sealed class JsonElement

/**
 * A JSON object or array, kept as its JSON text.
 */
internal class JsonStructure(private val json: String) : JsonElement() {
    override fun toString(): String = json

    /**
     * Compares the text as held, so the same structure with different spacing counts as unequal.
     */
    override fun equals(other: Any?): Boolean = other is JsonStructure && other.json == json

    override fun hashCode(): Int = json.hashCode()
}

package app.json2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A JSON string, number or boolean: its [content] as written, and whether it was a string.
 */
internal class JsonLiteral(body: Any, override val isString: Boolean) : JsonPrimitive() {
    /**
     * Content is body.toString(). For example, a body of 42 gives "42".
     */
    override val content: String = body.toString()

    /**
     * A string "1" and a number 1 are not equal, since isString must also match.
     */
    override fun equals(other: Any?): Boolean =
        other is JsonLiteral && other.isString == isString && other.content == content

    override fun hashCode(): Int = 31 * isString.hashCode() + content.hashCode()
}

/**
 * Writes a string literal as a JSON string and any other literal as the number or boolean that
 * its content reads as (content that reads as neither is written as a string).
 */
internal object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        verifyJsonEncoder(encoder)
        if (value.isString) {
            encoder.encodeString(value.content)
            return
        }
        // Long comes before Double, so "42" is written as 42 and not 42.0. "1.5" falls through to
        // the Double case.
        value.content.toLongOrNull()?.let { return encoder.encodeLong(it) }
        value.content.toDoubleOrNull()?.let { return encoder.encodeDouble(it) }
        // Only the exact texts "true" and "false" become booleans, and only after the number
        // checks.
        value.content.toBooleanStrictOrNull()?.let { return encoder.encodeBoolean(it) }
        encoder.encodeString(value.content)
    }

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val result = decoder.asJsonDecoder().decodeJsonElement()
        // JsonNull and structures are rejected. Offset -1 leaves the position out of the message.
        if (result !is JsonLiteral) throw JsonDecodingException(
            -1,
            "Unexpected JSON element, expected JsonLiteral, had ${result::class}",
            result.toString()
        )
        return result
    }
}

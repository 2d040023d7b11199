/*
 * Reads and writes any JsonPrimitive. Decoding parses a whole JSON element and accepts it only if
 * it is a primitive, so an object or array input raises JsonDecodingException. Encoding sends
 * JsonNull to JsonNullSerializer and every other primitive to JsonLiteralSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.json2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val result = decoder.asJsonDecoder().decodeJsonElement()
        // For the input [1], the element is an array, so this throws with the element's class and
        // text.
        if (result !is JsonPrimitive) throw JsonDecodingException(
            -1,
            "Unexpected JSON element, expected JsonPrimitive, had ${result::class}",
            result.toString()
        )
        return result
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        verifyJsonEncoder(encoder)
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}

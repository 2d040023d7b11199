/*
 * Writes JsonNull as the JSON null literal and reads it back. Decoding succeeds only when the next
 * value is null, which is consumed before the singleton is returned; any other value raises
 * JsonDecodingException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.json2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)

    override fun deserialize(decoder: Decoder): JsonNull {
        verifyJsonDecoder(decoder)
        // decodeNotNullMark is false when null comes next, so for the input null the literal is
        // consumed and JsonNull is returned.
        if (!decoder.decodeNotNullMark()) {
            decoder.decodeNull()
            return JsonNull
        }

        throw JsonDecodingException("Expected 'null' literal")
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        verifyJsonEncoder(encoder)
        encoder.encodeNull()
    }
}

package app.json2

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A decoder of the Json format that hands out whole elements of this package.
 */
internal fun interface JsonDecoder {
    fun decodeJsonElement(): JsonElement
}

/**
 * This decoder as a [JsonDecoder]; only the Json format's decoders qualify.
 */
internal fun Decoder.asJsonDecoder(): JsonDecoder {
    // Anything but the Json format's decoder throws IllegalStateException here, before any
    // reading.
    val json = this as? kotlinx.serialization.json.JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got ${this::class}"
        )
    // Each call reads a fresh element from the underlying decoder and converts it.
    return JsonDecoder { json.decodeJsonElement().toJson2() }
}

/**
 * JsonNull comes first, because kotlinx's JsonNull is itself a JsonPrimitive. Objects and arrays
 * are kept only as their JSON text.
 */
private fun kotlinx.serialization.json.JsonElement.toJson2(): JsonElement = when (this) {
    is kotlinx.serialization.json.JsonNull -> JsonNull
    is kotlinx.serialization.json.JsonPrimitive -> JsonLiteral(content, isString)
    else -> JsonStructure(toString())
}

/** Throws unless [decoder] belongs to the Json format. */
internal fun verifyJsonDecoder(decoder: Decoder) {
    // The result is not kept; only the format check matters.
    decoder.asJsonDecoder()
}

/** Throws unless [encoder] belongs to the Json format. */
internal fun verifyJsonEncoder(encoder: Encoder) {
    // Unlike asJsonDecoder, nothing is wrapped here; the cast only checks the format.
    encoder as? kotlinx.serialization.json.JsonEncoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got ${encoder::class}"
        )
}

/** JSON input that doesn't have the expected form. */
public class JsonDecodingException(message: String) : SerializationException(message)

/** A decoding failure at [offset] of [input]; an offset below 0 means the position is unknown. */
internal fun JsonDecodingException(offset: Int, message: String, input: CharSequence): JsonDecodingException =
    JsonDecodingException(
        if (offset >= 0) "Unexpected JSON token at offset $offset: $message\nJSON input: $input"
        else "$message\nJSON input: $input"
    )

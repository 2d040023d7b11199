package app.json2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonPrimitiveSerializerTest {
    private val list = ListSerializer(JsonPrimitive.serializer())

    @Test
    fun readsAndWritesPrimitivesAndNull() {
        val values = Json.decodeFromString(list, """["5", 5, true, null]""")

        // The quoted "5" and the bare 5 decode to primitives that differ only in isString.
        assertTrue(values[0].isString)
        assertFalse(values[1].isString)
        // Both print as 5: only isString tells them apart.
        assertEquals(values[0].toString(), values[1].toString())
        // A JSON null decodes to the JsonNull object itself, so identity holds.
        assertSame(JsonNull, values[3])
        // Encoding again keeps "5" quoted and 5 bare, and writes no spaces.
        assertEquals("""["5",5,true,null]""", Json.encodeToString(list, values))
    }

    @Test(expected = JsonDecodingException::class)
    fun rejectsAStructureWhereAPrimitiveIsExpected() {
        // An object where a primitive is expected fails to decode.
        Json.decodeFromString(JsonPrimitive.serializer(), """{"a":1}""")
    }

    @Test(expected = JsonDecodingException::class)
    fun jsonNullRejectsAnythingButNull() {
        // JsonNull accepts only the literal null; 0 fails.
        Json.decodeFromString(JsonNull.serializer(), "0")
    }
}

package app.metadata

import java.io.ByteArrayInputStream
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringTableNameResolverTest {
    @Test
    fun readsNamesFromTheStringTableAndMarksLocalOnes() {
        // One record covering two strings (range = 2), and local_name = [1].
        val bytes = byteArrayOf(7, 0x0A, 2, 0x08, 2, 0x2A, 1, 1)
        val types = JvmProtoBuf.StringTableTypes.parseDelimitedFrom(ByteArrayInputStream(bytes), ExtensionRegistryLite.newInstance())
        val resolver = StringTableNameResolver(types, arrayOf("kotlin/String", "app/Local"))

        // getString returns the array entry at that index.
        assertEquals("kotlin/String", resolver.getString(0))
        assertEquals("app/Local", resolver.getString(1))
        // Only indices listed in local_name count as local, so index 0 does not and index 1 does.
        assertFalse(resolver.isLocalClassName(0))
        assertTrue(resolver.isLocalClassName(1))
    }
}

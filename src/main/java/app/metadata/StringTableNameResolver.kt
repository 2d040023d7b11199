/*
 * Builds a JvmNameResolverBase from a protobuf string-table description and its strings. The
 * local-name indices become a set, and the records are expanded through toExpandedRecordsList
 * before being handed to the base class.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverKt

class StringTableNameResolver(
    private val stringTableTypes: JvmProtoBuf.StringTableTypes,
    strings: Array<String>
) :
    JvmNameResolverBase(
        strings,
        stringTableTypes.localNameList.run {
            /**
             * An empty list maps to emptySet() rather than building a new set.
             */
            if (isEmpty()) emptySet() else toSet()
        },
        JvmNameResolverKt.toExpandedRecordsList(stringTableTypes.recordList)
    )

/*
 * Read-only accessors for a string-keyed map of typed values, readable whole, by key or as a
 * count.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface f_2 extends MessageLiteOrBuilder {

    int getMetadataMapCount();

    boolean containsMetadataMap(String key);

    /**
     * Deprecated in favour of getMetadataMapMap, which returns the same map.
     */
    @Deprecated
    Map<String, AccessibilityEvaluationProtos$TypedValueProto> getMetadataMap();

    Map<String, AccessibilityEvaluationProtos$TypedValueProto> getMetadataMapMap();

    AccessibilityEvaluationProtos$TypedValueProto getMetadataMapOrDefault(String key, AccessibilityEvaluationProtos$TypedValueProto defaultValue);

    /**
     * Under the protobuf map contract this throws IllegalArgumentException for an absent key,
     * whereas getMetadataMapOrDefault returns the supplied default instead.
     */
    AccessibilityEvaluationProtos$TypedValueProto getMetadataMapOrThrow(String key);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

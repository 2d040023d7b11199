/*
 * Read-only accessors for a typed value with a type tag and at most one set value, ranging from
 * bytes and numbers to strings and int or string lists.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface i_2 extends MessageLiteOrBuilder {

    boolean hasType();

    AccessibilityEvaluationProtos$TypedValueProto.TypeProto getType();

    boolean hasByteValue();

    ByteString getByteValue();

    boolean hasShortValue();

    /**
     * Short and char values are carried as raw ByteString, not as Java short or char.
     */
    ByteString getShortValue();

    boolean hasIntValue();

    int getIntValue();

    boolean hasIntListValue();

    AccessibilityEvaluationProtos$IntListProto getIntListValue();

    boolean hasLongValue();

    long getLongValue();

    boolean hasFloatValue();

    float getFloatValue();

    boolean hasDoubleValue();

    double getDoubleValue();

    boolean hasBooleanValue();

    boolean getBooleanValue();

    boolean hasCharValue();

    ByteString getCharValue();

    boolean hasStringValue();

    String getStringValue();

    ByteString getStringValueBytes();

    boolean hasStringListValue();

    AccessibilityEvaluationProtos$StringListProto getStringListValue();

    /**
     * Names which value field is set, so callers can switch on it instead of testing each has
     * method in turn.
     */
    AccessibilityEvaluationProtos$TypedValueProto.ValueCase getValueCase();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

/*
 * Read-only accessors for an answer message: an optional question, answer type class name and
 * metadata, each paired with a has method that reports whether it was set.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface d_2 extends MessageLiteOrBuilder {

    boolean hasQuestion();

    AccessibilityEvaluationProtos$QuestionProto getQuestion();

    boolean hasAnswerTypeClass();

    String getAnswerTypeClass();

    ByteString getAnswerTypeClassBytes();

    boolean hasMetadata();

    AccessibilityEvaluationProtos$MetadataProto getMetadata();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

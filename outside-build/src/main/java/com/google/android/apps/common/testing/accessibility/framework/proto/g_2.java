/*
 * Read-only accessors for a question message: its id, question type, handler and answer type class
 * names, metadata and originating check result, each optional and paired with a has method.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface g_2 extends MessageLiteOrBuilder {

    boolean hasQuestionId();

    int getQuestionId();

    boolean hasQuestionTypeClass();

    String getQuestionTypeClass();

    /**
     * Each Bytes accessor gives the same text as its String getter in UTF-8.
     */
    ByteString getQuestionTypeClassBytes();

    boolean hasQuestionHandlerClass();

    String getQuestionHandlerClass();

    ByteString getQuestionHandlerClassBytes();

    boolean hasAnswerTypeClass();

    String getAnswerTypeClass();

    ByteString getAnswerTypeClassBytes();

    boolean hasMetadata();

    AccessibilityEvaluationProtos$MetadataProto getMetadata();

    boolean hasOriginalResult();

    AccessibilityEvaluationProtos$AccessibilityHierarchyCheckResultProto getOriginalResult();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

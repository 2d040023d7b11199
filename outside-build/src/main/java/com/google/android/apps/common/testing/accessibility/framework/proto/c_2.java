/*
 * Read-only accessors for one check result: an optional id, result type, source check class name,
 * hierarchy source id and metadata, plus a repeated list of answers, following the protobuf lite
 * OrBuilder pattern shared by message and builder.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface c_2 extends MessageLiteOrBuilder {

    boolean hasResultId();

    int getResultId();

    List<AccessibilityEvaluationProtos$AnswerProto> getAnswersList();

    AccessibilityEvaluationProtos$AnswerProto getAnswers(int index);

    int getAnswersCount();

    boolean hasResultType();

    AccessibilityEvaluationProtos$ResultTypeProto getResultType();

    boolean hasSourceCheckClass();

    String getSourceCheckClass();

    /**
     * Same source check class name as getSourceCheckClass, encoded as UTF-8 bytes.
     */
    ByteString getSourceCheckClassBytes();

    boolean hasHierarchySourceId();

    long getHierarchySourceId();

    boolean hasMetadata();

    AccessibilityEvaluationProtos$MetadataProto getMetadata();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

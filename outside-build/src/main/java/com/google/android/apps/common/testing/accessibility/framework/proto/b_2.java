/*
 * Read-only view of a message holding a repeated list of hierarchy check results and an optional
 * accessibility hierarchy, shared by the message and its builder under the protobuf lite OrBuilder
 * pattern.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.android.apps.common.testing.accessibility.framework.uielement.proto.AccessibilityHierarchyProtos$AccessibilityHierarchyProto;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface b_2 extends MessageLiteOrBuilder {

    /**
     * Indexes passed to getResults should lie from zero to getResultsCount() minus one.
     */
    List<AccessibilityEvaluationProtos$AccessibilityHierarchyCheckResultProto> getResultsList();

    AccessibilityEvaluationProtos$AccessibilityHierarchyCheckResultProto getResults(int index);

    int getResultsCount();

    boolean hasHierarchy();

    AccessibilityHierarchyProtos$AccessibilityHierarchyProto getHierarchy();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

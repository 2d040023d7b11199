/*
 * Read-only accessors for a repeated list of int values, readable whole, by index or as a count.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface e_2 extends MessageLiteOrBuilder {

    List<Integer> getValuesList();

    int getValuesCount();

    int getValues(int index);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

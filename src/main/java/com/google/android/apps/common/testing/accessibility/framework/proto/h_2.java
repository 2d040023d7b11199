/*
 * Read-only accessors for a repeated list of strings, readable whole, by index or as a count.
 */
package com.google.android.apps.common.testing.accessibility.framework.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface h_2 extends MessageLiteOrBuilder {

    List<String> getValuesList();

    int getValuesCount();

    String getValues(int index);

    /**
     * Gives the string at that index as UTF-8 bytes.
     */
    ByteString getValuesBytes(int index);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

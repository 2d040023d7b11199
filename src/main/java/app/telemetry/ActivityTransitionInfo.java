/*
 * Gives protobuf lite read access to an epoch, an activities string, a transition-type string and
 * an integer confidence; each has*() tells an unset field apart from one that holds its default
 * value.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActivityTransitionInfo extends MessageLiteOrBuilder {
    long getEpoch();

    boolean hasActivities();

    boolean hasConfidence();

    boolean hasEpoch();

    boolean hasTransitionType();

    ByteString getActivitiesBytes();

    int getConfidence();
    String getActivities();

    String getTransitionType();

    ByteString getTransitionTypeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

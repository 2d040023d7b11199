package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Tracking$PlacemarksGeocode;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only protobuf lite accessors for a located fix: lat, long and alt values, HAccuracy and
 * VAccuracy, speed, an epoch time, a provider string, and a repeated list of geocoded placemark
 * groups.
 */
public interface GeocodeLocationOrBuilder extends MessageLiteOrBuilder {
    double getAlt();

    @Override
    MessageLite getDefaultInstanceForType();

    long getEpoch();

    double getHAccuracy();

    double getLat();

    /**
     * getLong returns a double despite its name; it is a field accessor, not a conversion to the
     * long type.
     */
    double getLong();

    /**
     * Repeated field: index must lie in 0 to getPlacemarksGeocodeCount() minus one, and there is
     * no has method, so an empty list is the unset state.
     */
    Tracking$PlacemarksGeocode getPlacemarksGeocode(int index);

    int getPlacemarksGeocodeCount();

    List<Tracking$PlacemarksGeocode> getPlacemarksGeocodeList();

    String getProvider();

    ByteString getProviderBytes();

    double getSpeed();

    double getVAccuracy();

    boolean hasAlt();

    boolean hasEpoch();

    boolean hasHAccuracy();

    boolean hasLat();

    boolean hasLong();

    boolean hasProvider();

    boolean hasSpeed();

    boolean hasVAccuracy();

    @Override
    boolean isInitialized();
}

package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only protobuf lite accessors for a geocoded place: name, country and country code,
 * administrative and locality levels, thoroughfare, postal code, ocean and inland water, each a
 * single optional string with a raw UTF-8 Bytes variant and a has method. Two repeated string
 * fields, areas of interest and formatted address lines, carry lists instead.
 */
public interface PlacemarkOrBuilder extends MessageLiteOrBuilder {
    String getAdministrativeArea();

    ByteString getAdministrativeAreaBytes();

    /**
     * Repeated string: index must lie in 0 to getAreasOfInterestCount() minus one; there is no has
     * method, so an empty list is the unset state.
     */
    String getAreasOfInterest(int index);

    ByteString getAreasOfInterestBytes(int index);

    int getAreasOfInterestCount();

    List<String> getAreasOfInterestList();

    String getCountry();

    ByteString getCountryBytes();

    String getCountryCode();

    ByteString getCountryCodeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Repeated fields keep their stored order, so index 0 is the first address line as written.
     */
    String getFormattedAddressLines(int index);

    ByteString getFormattedAddressLinesBytes(int index);

    int getFormattedAddressLinesCount();

    List<String> getFormattedAddressLinesList();

    String getInlandWater();

    ByteString getInlandWaterBytes();

    String getLocality();

    ByteString getLocalityBytes();

    String getName();

    ByteString getNameBytes();

    String getOcean();

    ByteString getOceanBytes();

    String getPostalCode();

    ByteString getPostalCodeBytes();

    String getSubAdministrativeArea();

    ByteString getSubAdministrativeAreaBytes();

    String getSubLocality();

    ByteString getSubLocalityBytes();

    String getSubThoroughfare();

    ByteString getSubThoroughfareBytes();

    String getThoroughfare();

    ByteString getThoroughfareBytes();

    boolean hasAdministrativeArea();

    boolean hasCountry();

    boolean hasCountryCode();

    boolean hasInlandWater();

    boolean hasLocality();

    boolean hasName();

    boolean hasOcean();

    boolean hasPostalCode();

    boolean hasSubAdministrativeArea();

    boolean hasSubLocality();

    boolean hasSubThoroughfare();

    boolean hasThoroughfare();

    @Override
    boolean isInitialized();
}

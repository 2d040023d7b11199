/*
 * Holds a string that FixedStringEncoder writes as groupCount groups. substring therefore cuts
 * groupCount * 6 characters out of a larger bit string, and any library or range failure is
 * wrapped in the field's own exception types.
 */
package consent.fields;

import com.iab.gpp.encoder.datatype.AbstractEncodableBitStringDataType;
import com.iab.gpp.encoder.datatype.SubstringException;
import com.iab.gpp.encoder.error.DecodingException;
import com.iab.gpp.encoder.error.EncodingException;

import com.iab.gpp.encoder.datatype.encoder.FixedStringEncoder;

public class FixedStringField extends AbstractEncodableBitStringDataType<String> {

  public FixedStringField(int groupCount, String value) {
    super(true);
    this.groupCount = groupCount;
    setValue(value);
  }

  public FixedStringField(int groupCount, String value, boolean required) {
    super(required);
    this.groupCount = groupCount;
    setValue(value);
  }

  @Override
  public void decode(String value) {
    try {
      // Decoding does not use groupCount, so the length of the decoded string follows the bits
      // given.
      this.value = FixedStringEncoder.decode(value);
    } catch (Exception e) {
      throw new DecodingException(e);
    }
  }

  @Override
  public String encode() {
    try {
      // groupCount fixes the encoded width regardless of how long the stored string is.
      return FixedStringEncoder.encode(value, groupCount);
    } catch (Exception e) {
      throw new EncodingException(e);
    }
  }

  @Override
  public String substring(String value, int start) throws SubstringException {
    try {
      // Example: with groupCount 2, this takes 12 characters from start; if fewer remain, the
      // exception is wrapped.
      return value.substring(start, start + (groupCount * 6));
    } catch (Exception e) {
      throw new SubstringException(e);
    }
  }

  private int groupCount;
}

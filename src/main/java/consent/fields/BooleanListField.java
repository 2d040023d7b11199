/*
 * Holds a fixed-length list of booleans as a bit-string field whose length comes from an
 * IntSupplier, read again on every setValue, encode and substring call. setValue pads the list
 * with false or truncates it to that length, encode writes the bits through FixedBitfieldEncoder,
 * and decode reads them back. substring cuts exactly that many characters from a larger bit
 * string, starting at start. Any exception from the encoder or from String is wrapped in the
 * matching decoding, encoding or substring exception.
 */
package consent.fields;

import com.iab.gpp.encoder.datatype.AbstractEncodableBitStringDataType;
import com.iab.gpp.encoder.datatype.SubstringException;
import com.iab.gpp.encoder.error.DecodingException;
import com.iab.gpp.encoder.error.EncodingException;

import com.iab.gpp.encoder.datatype.encoder.FixedBitfieldEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

public class BooleanListField extends AbstractEncodableBitStringDataType<List<Boolean>> {

  public BooleanListField(IntSupplier sizeSupplier, List<Boolean> value) {
    super(true);
    // The supplier must be assigned before setValue, which reads it; in the reverse order setValue
    // would hit a NullPointerException.
    this.sizeSupplier = sizeSupplier;
    setValue(value);
  }

  public BooleanListField(IntSupplier sizeSupplier, List<Boolean> value, boolean required) {
    super(required);
    this.sizeSupplier = sizeSupplier;
    setValue(value);
  }

  @Override
  public void decode(String value) {
    try {
      // Decoded bits skip setValue, so here the list is not padded or cut to the supplier's size.
      this.value = FixedBitfieldEncoder.decode(value);
    } catch (Exception e) {
      throw new DecodingException(e);
    }
  }

  @Override
  public String encode() {
    try {
      return FixedBitfieldEncoder.encode(this.value, this.sizeSupplier.getAsInt());
    } catch (Exception e) {
      throw new EncodingException(e);
    }
  }

  @Override
  public void setValue(Object value) {
    // Example: with limit 4, [true] becomes [true,false,false,false]; with limit 2,
    // [true,false,true] becomes [true,false]. A non-List value fails the cast, and a null one
    // fails in the ArrayList constructor.
    int limit = sizeSupplier.getAsInt();
    List<Boolean> _value = new ArrayList<>((List)value);
    for (int i = _value.size(); i < limit; i++)
      _value.add(false);
    super.setValue((_value.size() > limit)
        ? _value.subList(0, limit)
        : _value);
  }

  @Override
  public String substring(String value, int start) throws SubstringException {
    try {
      return value.substring(start, start + sizeSupplier.getAsInt());
    } catch (Exception e) {
      throw new SubstringException(e);
    }
  }

  @Override
  public List<Boolean> getValue() {
    // Returns a copy, so changing the returned list leaves the stored value unchanged.
    return new ArrayList<>(super.getValue());
  }

  /**
   * The size is read on each use rather than stored, so a change in what the supplier returns
   * takes effect on the next call.
   */
  private IntSupplier sizeSupplier;
}

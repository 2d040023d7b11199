/*
 * Holds a sorted, duplicate-free list of integers and converts it to and from bits with
 * OptimizedFixedRangeEncoder. substring works out how many characters of a larger bit string
 * belong to this field. It reads a 16-bit count and one flag bit, then measures either a bitfield
 * whose length is that count or a range list measured by SortedIntListField.
 */
package consent.fields;

import com.iab.gpp.encoder.datatype.AbstractEncodableBitStringDataType;
import com.iab.gpp.encoder.datatype.SubstringException;
import com.iab.gpp.encoder.error.DecodingException;
import com.iab.gpp.encoder.error.EncodingException;

import com.iab.gpp.encoder.datatype.encoder.FixedIntegerEncoder;
import com.iab.gpp.encoder.datatype.encoder.OptimizedFixedRangeEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class ExtensibleIntListField extends AbstractEncodableBitStringDataType<List<Integer>> {

  public ExtensibleIntListField(List<Integer> value) {
    super(true);
    setValue(value);
  }

  public ExtensibleIntListField(List<Integer> value, boolean required) {
    super(required);
    setValue(value);
  }

  @Override
  public void decode(String value) {
    try {
      // Decoded values are stored without going through setValue, so they are not sorted again
      // here.
      this.value = OptimizedFixedRangeEncoder.decode(value);
    } catch (Exception e) {
      throw new DecodingException(e);
    }
  }

  @Override
  public String encode() {
    try {
      return OptimizedFixedRangeEncoder.encode(this.value);
    } catch (Exception e) {
      throw new EncodingException(e);
    }
  }

  @Override
  public void setValue(Object value) {
    // Passing the list through a TreeSet sorts it and drops duplicates, so [5,2,5,1] is stored as
    // [1,2,5]. A null element fails inside the TreeSet.
    super.setValue(new ArrayList<Integer>(new TreeSet<Integer>((List) value)));
  }

  @Override
  public String substring(String value, int start) throws SubstringException {
    // 16-bit size and a range flag, followed by either a range list or a bitfield of that size
    int end = start + 16;
    try {
      int itemCount = FixedIntegerEncoder.decode(value.substring(start, end));
      // The character right after the 16 count bits is the flag; '1' means a range list follows
      // instead of a bitfield.
      if (value.charAt(end) == '1') {
        String prefix = value.substring(start, start + 17);
        // The 17-character prefix of count and flag is kept, and the range list is measured from
        // start + 17, so the result covers all three parts.
        return prefix + new SortedIntListField().substring(value, start + 17);
      }
      // Otherwise the count is the bitfield length: a count of 3 yields 16 + 1 + 3 = 20 characters
      // from start.
      return value.substring(start, start + 17 + itemCount);
    } catch (Exception e) {
      // Input too short for the count, the flag or the body throws inside the try and is rethrown
      // as SubstringException.
      throw new SubstringException(e);
    }
  }

  @Override
  public List<Integer> getValue() {
    return new ArrayList<Integer>(super.getValue());
  }
}

/*
 * Holds a sorted, duplicate-free integer list encoded as ranges through FixedIntegerRangeEncoder.
 * substring measures this field inside a larger bit string: it reads a 12-bit entry count, then
 * walks the entries, each a flag bit followed by one or two 16-bit ids. The protected no-argument
 * constructor leaves the value unset, which lets ExtensibleIntListField create an instance just to
 * measure a range list.
 */
package consent.fields;

import com.iab.gpp.encoder.datatype.AbstractEncodableBitStringDataType;
import com.iab.gpp.encoder.datatype.SubstringException;
import com.iab.gpp.encoder.error.DecodingException;
import com.iab.gpp.encoder.error.EncodingException;

import com.iab.gpp.encoder.datatype.encoder.FixedIntegerEncoder;
import com.iab.gpp.encoder.datatype.encoder.FixedIntegerRangeEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class SortedIntListField extends AbstractEncodableBitStringDataType<List<Integer>> {

  protected SortedIntListField() {
    super(true);
  }

  public SortedIntListField(List<Integer> value) {
    super(true);
    setValue(value);
  }

  public SortedIntListField(List<Integer> value, boolean required) {
    super(required);
    setValue(value);
  }

  @Override
  public void decode(String value) {
    try {
      // The decoded list is stored directly, without the sorting that setValue applies.
      this.value = FixedIntegerRangeEncoder.decode(value);
    } catch (Exception e) {
      throw new DecodingException(e);
    }
  }

  @Override
  public String encode() {
    try {
      return FixedIntegerRangeEncoder.encode(this.value);
    } catch (Exception e) {
      throw new EncodingException(e);
    }
  }

  @Override
  public void setValue(Object value) {
    // The TreeSet sorts the list and drops duplicates, so [3,1,3] is stored as [1,3].
    super.setValue(new ArrayList<Integer>(new TreeSet<Integer>((List)value)));
  }

  @Override
  public String substring(String value, int start) throws SubstringException {
    // 12-bit entry count, then per entry a range flag and one or two 16-bit ids
    int end = start + 12;
    try {
      int itemCount = FixedIntegerEncoder.decode(value.substring(start, end));
      // Each entry adds 17 characters for a single id (flag plus 16) or 33 for a pair (flag plus
      // two 16-bit ids). Example: a count of 2 with flags '0' and then '1' ends 12 + 17 + 33 = 62
      // characters after start.
      for (int i = 0; i < itemCount; i++)
        end += (value.charAt(end) == '1')
            ? 16 + 17
            : 16 + 1;
      return value.substring(start, end);
    } catch (Exception e) {
      throw new SubstringException(e);
    }
  }

  @Override
  public List<Integer> getValue() {
    return new ArrayList<Integer>(super.getValue());
  }
}

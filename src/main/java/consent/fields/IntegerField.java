/*
 * Holds one Integer, checked on each setValue by a predicate that can be replaced. The default
 * validators accept every value, null included, in which case hasValue reports false.
 */
package consent.fields;

import com.iab.gpp.encoder.datatype.DataType;
import com.iab.gpp.encoder.error.ValidationException;

import java.util.function.Predicate;

public class IntegerField implements DataType<Integer> {

  public IntegerField() {
    this.validator = IntegerField::acceptAll;
  }

  public IntegerField(Integer value) {
    this.validator = IntegerField::acceptAny;
    setValue(value);
  }

  public IntegerField(Integer value, Predicate<Integer> validator) {
    this.validator = validator;
    setValue(value);
  }

  @Override
  public boolean hasValue() {
    return value != null;
  }

  public void setValidator(Predicate<Integer> validator) {
    this.validator = validator;
  }

  @Override
  public void setValue(Object value) {
    // The cast throws ClassCastException for any non-Integer, such as a Long; null passes through
    // to the validator.
    Integer _value = (Integer) value;
    // A rejected value throws ValidationException and keeps the previous value.
    if (!validator.test(_value))
      throw new ValidationException("Invalid value '" + _value + "'");
    this.value = _value;
  }

  @Override
  public Integer getValue() {
    return value;
  }

  private static boolean acceptAll(Integer i) {
    return true;
  }

  private static boolean acceptAny(Integer i) {
    return true;
  }

  private Integer value = null;
  private Predicate<Integer> validator;
}

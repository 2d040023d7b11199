/*
 * Holds one Character, checked on every setValue by a predicate that can be replaced. Both default
 * validators accept every character.
 */
package consent.fields;

import com.iab.gpp.encoder.datatype.DataType;
import com.iab.gpp.encoder.error.ValidationException;

import java.util.function.Predicate;

public class CharacterField implements DataType<Character> {

  public CharacterField() {
    // With this constructor the field starts empty, so hasValue is false until setValue succeeds.
    this.validator = CharacterField::acceptAll;
  }

  public CharacterField(Character value) {
    this.validator = CharacterField::acceptAny;
    setValue(value);
  }

  public CharacterField(Character value, Predicate<Character> validator) {
    this.validator = validator;
    setValue(value);
  }

  @Override
  public boolean hasValue() {
    return value != null;
  }

  /**
   * A new validator applies only to later setValue calls; the current value is not checked again.
   */
  public void setValidator(Predicate<Character> validator) {
    this.validator = validator;
  }

  @Override
  public void setValue(Object value) {
    // Only the first character of the value's string form is kept: "YES" stores 'Y' and 5 stores
    // '5'. A null value, or one whose string is empty, throws before validation.
    Character _value = value.toString().charAt(0);
    // A rejected character throws ValidationException and leaves the previous value in place.
    if (!validator.test(_value))
      throw new ValidationException("Invalid value '" + _value + "'");
    this.value = _value;
  }

  @Override
  public Character getValue() {
    return value;
  }

  private static boolean acceptAll(Character ch) {
    return true;
  }

  private static boolean acceptAny(Character ch) {
    return true;
  }

  private Character value = null;
  private Predicate<Character> validator;
}

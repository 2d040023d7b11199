/*
 * Offers DorraRioVM's class name as a Dagger String binding and rejects a null result through
 * checkNotNullFromProvides. create() returns one shared, lazily built instance because the factory
 * holds no state.
 */
package dorrario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DorraRioVMNameFactory implements Factory<String> {
  public static DorraRioVMNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DorraRioVMName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final DorraRioVMNameFactory INSTANCE = new DorraRioVMNameFactory();
  }
}

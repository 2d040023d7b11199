/*
 * Supplies the fully qualified ODItemVM class name as a Dagger-provided String, taken from
 * OdItemVmNameProvider and checked to be non-null.
 */
package app.viewmodel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OdItemVmNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OdItemVmNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OdItemVmNameProvider.provide());
  }

  /**
   * The JVM initializes this holder once and thread-safely, the first time create() reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OdItemVmNameFactory INSTANCE = new OdItemVmNameFactory();
  }
}

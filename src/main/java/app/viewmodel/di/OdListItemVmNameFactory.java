/*
 * Exposes the ODListItemVM class name as a Dagger-provided String, read from
 * OdListItemVmNameProvider and checked to be non-null, through one shared factory object.
 */
package app.viewmodel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OdListItemVmNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OdListItemVmNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OdListItemVmNameProvider.provide());
  }

  /**
   * The JVM creates this instance lazily and only once, on the first access from create().
   */
  private static final class InstanceHolder {
    private static final OdListItemVmNameFactory INSTANCE = new OdListItemVmNameFactory();
  }
}

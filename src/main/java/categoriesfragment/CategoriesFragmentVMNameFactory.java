/*
 * Exposes that class name as a Dagger String binding: provide() passes it through
 * checkNotNullFromProvides, and the stateless factory is a single lazily created instance held in
 * InstanceHolder.
 */
package categoriesfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesFragmentVMNameFactory implements Factory<String> {
  public static CategoriesFragmentVMNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoriesFragmentVMName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final CategoriesFragmentVMNameFactory INSTANCE = new CategoriesFragmentVMNameFactory();
  }
}

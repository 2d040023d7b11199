/*
 * Exposes the home2 view model class name as a factory-provided String and fails if the name
 * source returns null. create hands out one shared instance, which the holder class builds lazily
 * on first use.
 */
package app.home2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Home2FragmentVMNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Home2FragmentVMNameFactory create() {
    return Home2FragmentVMNameFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Home2FragmentVMClassName.provide());
  }

  private static final class InstanceHolder {
    static final Home2FragmentVMNameFactory INSTANCE = new Home2FragmentVMNameFactory();
  }
}

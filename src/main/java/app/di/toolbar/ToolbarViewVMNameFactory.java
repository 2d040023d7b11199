/*
 * Wraps ToolbarViewVMName.provide() as a Dagger Factory<String>, returning the name after Dagger's
 * non-null check.
 */
package app.di.toolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarViewVMNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToolbarViewVMNameFactory create() {
    return Holder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolbarViewVMName.provide());
  }

  /**
   * The holder class defers creating the one shared instance until create() first runs.
   */
  private static final class Holder {
    private static final ToolbarViewVMNameFactory INSTANCE = new ToolbarViewVMNameFactory();
  }
}

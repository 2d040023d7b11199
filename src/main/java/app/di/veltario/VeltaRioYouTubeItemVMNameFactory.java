/*
 * Wraps VeltaRioYouTubeItemVMName.provide() as a Dagger Factory<String>, returning the name after
 * Dagger's non-null check.
 */
package app.di.veltario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeltaRioYouTubeItemVMNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VeltaRioYouTubeItemVMNameFactory create() {
    return Holder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VeltaRioYouTubeItemVMName.provide());
  }

  /**
   * Loading the holder class creates the one shared instance on the first create() call.
   */
  private static final class Holder {
    private static final VeltaRioYouTubeItemVMNameFactory INSTANCE = new VeltaRioYouTubeItemVMNameFactory();
  }
}

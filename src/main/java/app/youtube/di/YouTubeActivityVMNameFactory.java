/*
 * Exposes the YouTube activity view model class name as a factory-provided String and fails if the
 * name source returns null. create hands out one shared instance, which the holder class builds
 * lazily on first use.
 */
package app.youtube.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YouTubeActivityVMNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YouTubeActivityVMNameFactory create() {
    return YouTubeActivityVMNameFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YouTubeActivityVMClassName.provide());
  }

  private static final class InstanceHolder {
    static final YouTubeActivityVMNameFactory INSTANCE = new YouTubeActivityVMNameFactory();
  }
}

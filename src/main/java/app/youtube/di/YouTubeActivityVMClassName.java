/*
 * Supplies the YouTube activity view model's fully qualified class name as a constant string.
 */
package app.youtube.di;

public final class YouTubeActivityVMClassName {
  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.activity.youtube.YouTubeActivityVM";
  }
}

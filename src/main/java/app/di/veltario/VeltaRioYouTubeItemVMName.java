/*
 * Supplies the fully qualified VeltaRioYouTubeItemVM class name as a fixed string.
 */
package app.di.veltario;

public final class VeltaRioYouTubeItemVMName {
  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM";
  }
}

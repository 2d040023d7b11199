/*
 * Supplies the fully qualified ToolbarViewVM class name as a fixed string.
 */
package app.di.toolbar;

public final class ToolbarViewVMName {
  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM";
  }
}

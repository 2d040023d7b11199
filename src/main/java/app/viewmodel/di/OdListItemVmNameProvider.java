/*
 * Returns a fixed string that names the ODListItemVM class by its fully qualified name.
 */
package app.viewmodel.di;

public final class OdListItemVmNameProvider {
  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM";
  }
}

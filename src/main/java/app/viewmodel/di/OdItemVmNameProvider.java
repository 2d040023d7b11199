/*
 * Returns a fixed string that names the ODItemVM class by its fully qualified name, with no
 * lookup.
 */
package app.viewmodel.di;

public final class OdItemVmNameProvider {
  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM";
  }
}

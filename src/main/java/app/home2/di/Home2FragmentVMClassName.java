/*
 * Supplies the home2 fragment view model's fully qualified class name as a constant string.
 */
package app.home2.di;

public final class Home2FragmentVMClassName {
  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.fragment.home2.Home2FragmentVM";
  }
}

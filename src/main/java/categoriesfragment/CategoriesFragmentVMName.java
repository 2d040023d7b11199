/*
 * Supplies CategoriesFragmentVM's fully qualified class name as a fixed string.
 */
package categoriesfragment;

public final class CategoriesFragmentVMName {
  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM";
  }
}

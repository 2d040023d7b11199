/*
 * Supplies the fully qualified class name of the areas fragment view model as a string.
 */
package app.areas.di;

public final class AreasFragmentVMName {
    public static String provide() {
        return "com.renvolia.templateapp.viewmodel.fragment.areas.AreasFragmentVM";
    }
}

/*
 * Supplies the fully qualified view-model class name as a constant string.
 */
package di.alarmsettingsdays;

public final class AlarmSettingsDaysFragmentVMClassName {

  public static String provide() {
    return "com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM";
  }
}

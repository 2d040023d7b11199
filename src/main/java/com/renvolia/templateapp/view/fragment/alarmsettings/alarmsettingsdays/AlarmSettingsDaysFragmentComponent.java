package com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays;

/**
 * Injects the members of AlarmSettingsDaysFragment; the app's fragment component
 * (App_HiltComponents.FragmentC) implements it, and HiltAlarmSettingsDaysFragment casts its
 * component to it.
 */
public interface AlarmSettingsDaysFragmentComponent {
  /**
   * Takes the fragment itself, so its members are set in place on that instance.
   */
  void injectAlarmSettingsDaysFragment(AlarmSettingsDaysFragment alarmSettingsDaysFragment);
}

package com.renvolia.templateapp.view.fragment.alarmsettings;

/**
 * Injects the members of AlarmSettingsFragment; the app's fragment component
 * (App_HiltComponents.FragmentC) implements it, and AlarmSettingsFragmentBase casts its component
 * to it.
 */
public interface FragmentComponent {
  /**
   * Takes the fragment itself, so its members are set in place.
   */
  void injectAlarmSettingsFragment(AlarmSettingsFragment alarmSettingsFragment);
}

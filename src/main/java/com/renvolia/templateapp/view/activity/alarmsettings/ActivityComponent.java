package com.renvolia.templateapp.view.activity.alarmsettings;

/**
 * Injects the members of AlarmSettingsActivity; the app's activity component
 * (App_HiltComponents.ActivityC) implements it, and BaseActivity casts its component to it.
 */
public interface ActivityComponent {
  /**
   * It is called at most once per screen, from BaseActivity.injectOnce.
   */
  void injectAlarmSettingsActivity(AlarmSettingsActivity alarmSettingsActivity);
}

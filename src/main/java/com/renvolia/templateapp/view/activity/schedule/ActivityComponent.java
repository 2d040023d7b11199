package com.renvolia.templateapp.view.activity.schedule;

/**
 * Injects the members of ScheduleActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and ScheduleActivityBase casts its component to it.
 */
public interface ActivityComponent {
  /**
   * Fills the activity's injected members; it takes the concrete activity type, not its base.
   */
  void injectScheduleActivity(ScheduleActivity scheduleActivity);
}

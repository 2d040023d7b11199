package com.renvolia.templateapp.view.activity.stationchange;

/**
 * Injects the members of StationChangeActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and StationChangeActivityBase casts its component to it.
 */
public interface ActivityComponent {
  /**
   * Fills the activity's injected members; it takes the concrete activity type, not its base.
   */
  void injectStationChangeActivity(StationChangeActivity stationChangeActivity);
}

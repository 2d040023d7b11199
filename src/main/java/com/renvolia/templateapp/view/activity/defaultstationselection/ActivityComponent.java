package com.renvolia.templateapp.view.activity.defaultstationselection;

/**
 * Injects the members of DefaultStationSelectionActivity; the app's activity component
 * (App_HiltComponents.ActivityC) implements it, and BaseDefaultStationSelectionActivity casts its
 * component to it.
 */
public interface ActivityComponent {
  /**
   * It is called at most once per screen, from BaseDefaultStationSelectionActivity.injectOnce, on
   * the first context callback.
   */
  void injectDefaultStationSelectionActivity(DefaultStationSelectionActivity defaultStationSelectionActivity);
}

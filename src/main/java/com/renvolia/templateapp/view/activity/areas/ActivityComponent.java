package com.renvolia.templateapp.view.activity.areas;

/**
 * Injects the members of AreasActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and BaseActivity casts its component to it.
 */
public interface ActivityComponent {
  /**
   * It is called at most once per screen, from BaseActivity.injectOnce.
   */
  void injectAreasActivity(AreasActivity areasActivity);
}

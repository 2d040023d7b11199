package com.renvolia.templateapp.view.activity.home;

/**
 * Injects the members of HomeActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and HomeBaseActivity casts its component to it.
 */
public interface ActivityComponent {
  /**
   * It is called at most once per screen, from HomeBaseActivity.injectOnce.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}

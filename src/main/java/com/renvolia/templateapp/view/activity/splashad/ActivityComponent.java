package com.renvolia.templateapp.view.activity.splashad;

/**
 * Injects the members of SplashAdActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and SplashAdActivityBase casts its component to it.
 */
public interface ActivityComponent {
  /**
   * Fills the activity's injected members; it takes the concrete activity type, not its base.
   */
  void injectSplashAdActivity(SplashAdActivity splashAdActivity);
}

package com.renvolia.templateapp.view.activity.ondemand;

/**
 * Injects the members of DorraRio; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and DorraRioBase casts its component to it.
 */
public interface ActivityComponent {
  /**
   * This must run before DorraRio reads any of its injected members.
   */
  void injectDorraRio(DorraRio dorraRio);
}

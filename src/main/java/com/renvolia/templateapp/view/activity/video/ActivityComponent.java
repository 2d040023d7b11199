package com.renvolia.templateapp.view.activity.video;

/**
 * Injects the members of VideoActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and VideoActivityBase casts its component to it.
 */
public interface ActivityComponent {
  /**
   * Fills the activity's injected members; it takes the concrete activity type, not its base.
   */
  void injectVideoActivity(VideoActivity videoActivity);
}

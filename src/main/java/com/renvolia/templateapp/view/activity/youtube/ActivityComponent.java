package com.renvolia.templateapp.view.activity.youtube;

/**
 * Injects the members of YouTubeActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and YouTubeActivityBase casts its component to it.
 */
public interface ActivityComponent {
  /**
   * Fills the activity's injected members; it takes the concrete activity type, not its base.
   */
  void injectYouTubeActivity(YouTubeActivity youTubeActivity);
}

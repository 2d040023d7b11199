/*
 * Deprecated callback pair for the app moving into the background or the foreground.
 */
package app.session;

@Deprecated
public interface AppLifecycleListener {
  void onAppEnteredBackground();

  void onAppEnteredForeground();
}

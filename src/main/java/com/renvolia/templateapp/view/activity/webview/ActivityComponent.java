package com.renvolia.templateapp.view.activity.webview;

/**
 * Injects the members of WebViewActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and WebViewActivityBase casts its component to it.
 */
public interface ActivityComponent {
  /**
   * Fills the activity's injected members; it takes the concrete activity type, not its base.
   */
  void injectWebViewActivity(WebViewActivity webViewActivity);
}

package ads.request2;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Listener notified when the context in use has changed.
 */
public interface ContextChangeListener {

  /**
   * Called when a new context is available.
   *
   * @param context the new context
   */
  void onContextChanged(@NonNull Context context);

}

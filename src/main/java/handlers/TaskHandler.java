package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} bound to a given looper, used by the task library for main-thread dispatch and
 * for posting timeouts.
 */
public class TaskHandler extends Handler {

  /**
   * Messages run on this looper's thread, whichever thread posts them.
   */
  public TaskHandler(Looper looper) {
    super(looper);
  }
}

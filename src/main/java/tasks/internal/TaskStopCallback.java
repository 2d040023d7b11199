package tasks.internal;

import android.app.Activity;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Lifecycle callback that clears the registered task listeners when the activity stops.
 */
final class TaskStopCallback extends LifecycleCallback {

  /** Active listeners registered with the callback. */
  private final List<WeakReference<TaskListener>> listeners = new ArrayList<>();

  /** Takes the {@link LifecycleFragment} instance and registers the callback on it. */
  private TaskStopCallback(LifecycleFragment fragment) {
    super(fragment);
    // Registered under a fixed tag so getInstance finds this same callback for the activity later.
    mLifecycleFragment.addCallback("TaskOnStopCallback", this);
  }

  /** Returns the callback registered for the activity, creating it if needed. */
  public static TaskStopCallback getInstance(Activity activity) {
    LifecycleFragment fragment = getFragment(activity);
    // Locking the fragment makes lookup and creation atomic, so two threads cannot register two
    // callbacks for one activity.
    synchronized (fragment) {
      TaskStopCallback callback =
          fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
      if (callback == null) {
        callback = new TaskStopCallback(fragment);
      }

      return callback;
    }
  }

  /** Registers a listener to be cleared when the activity stops. */
  public final void addListener(TaskListener listener) {
    synchronized (listeners) {
      // Held weakly so this callback does not keep listeners alive after the task drops them.
      listeners.add(new WeakReference<>(listener));
    }
  }

  /** Clears all registered listeners. */
  @Override
  @MainThread
  public final void onStop() {
    synchronized (listeners) {
      // Entries whose listener was collected are skipped; the list is emptied afterwards, so each
      // registration is cleared at most once.
      for (WeakReference<TaskListener> listenerRef : listeners) {
        TaskListener listener = listenerRef.get();
        if (listener != null) {
          listener.clear();
        }
      }
      listeners.clear();
    }
  }
}

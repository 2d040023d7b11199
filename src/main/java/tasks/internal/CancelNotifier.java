package tasks.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Wrapper that forwards the cancellation of a {@link Task} to an
 * {@link OnCanceledListener} on a given {@link Executor}.
 */
final class CancelNotifier implements TaskListener {

  /**
   * Lock for the {@link CancelNotifier#listener} object.
   */
  private final Object lock = new Object();

  /**
   * The executor to be used for dispatching tasks on an {@link OnCanceledListener}.
   */
  private final Executor executor;

  /**
   * The listener to be invoked for a task that was cancelled.
   */
  @Nullable
  private OnCanceledListener listener;

  /**
   * Constructs an instance with the given executor and listener.
   *
   * @param executor the executor used to dispatch the listener
   * @param listener the listener to be invoked for a cancelled task
   */
  public CancelNotifier(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static OnCanceledListener getListener(CancelNotifier notifier) {
    return notifier.listener;
  }

  static Object getLock(CancelNotifier notifier) {
    return notifier.lock;
  }

  /**
   * Forwards the {@link Task} by dispatching the cancellation listener on the
   * {@link CancelNotifier#executor} unless the task has not been canceled.
   */
  @Override
  public final void onTaskComplete(@NonNull Task task) {
    // Only cancelled tasks are forwarded; success and failure complete silently for this listener.
    if (!task.isCanceled()) {
      return;
    }

    // The lock is released before dispatch, so clear() may still run after this check; the
    // dispatched runnable must recheck the listener under the same lock.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    // The runnable reads the listener through the static accessors, which is why getListener and
    // getLock exist.
    executor.execute(new CancelDispatchRunnable(this));
  }

  /**
   * Clears references to the listener by setting it to {@code null}.
   */
  @Override
  public final void clear() {
    synchronized (lock) {
      listener = null;
    }
  }

}

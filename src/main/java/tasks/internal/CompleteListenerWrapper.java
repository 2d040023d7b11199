/*
 * Holds an OnCompleteListener and posts it to an executor once a task finishes, whether it
 * succeeded, failed or was canceled; clear() nulls the listener under the lock that
 * CompleteDispatchRunnable also takes, so a listener cleared before the runnable runs is never
 * called.
 */
package tasks.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class CompleteListenerWrapper<TResult> implements TaskListener<TResult> {
  private final Object lock = new Object();
  private final Executor executor;
  @Nullable private OnCompleteListener<TResult> listener;

  public CompleteListenerWrapper(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static <TResult> OnCompleteListener<TResult> getListener(CompleteListenerWrapper<TResult> wrapper) {
    return wrapper.listener;
  }

  static Object getLock(CompleteListenerWrapper<?> wrapper) {
    return wrapper.lock;
  }

  @Override
  public final void onTaskComplete(@NonNull Task<TResult> task) {
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    // Posted outside the lock; the runnable checks the listener again before calling it.
    executor.execute(new CompleteDispatchRunnable(this, task));
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      listener = null;
    }
  }
}

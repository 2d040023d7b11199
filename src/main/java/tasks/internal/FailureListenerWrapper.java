/*
 * Dispatches an OnFailureListener on an executor only for tasks that neither succeeded nor were
 * canceled; FailureDispatchRunnable rechecks the listener under the shared lock and requires a
 * non-null task exception, so clear() stops any call not yet run.
 */
package tasks.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class FailureListenerWrapper<TResult> implements TaskListener<TResult> {
  private final Object lock = new Object();
  private final Executor executor;
  @Nullable private OnFailureListener listener;

  public FailureListenerWrapper(@NonNull Executor executor, @NonNull OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static OnFailureListener getListener(FailureListenerWrapper<?> wrapper) {
    return wrapper.listener;
  }

  static Object getLock(FailureListenerWrapper<?> wrapper) {
    return wrapper.lock;
  }

  @Override
  public final void onTaskComplete(@NonNull Task<TResult> task) {
    // Success and cancellation are not failures, so both end here without posting anything.
    if (task.isSuccessful() || task.isCanceled()) {
      return;
    }
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    executor.execute(new FailureDispatchRunnable(this, task));
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      listener = null;
    }
  }
}

/*
 * Dispatches an OnSuccessListener with the task result on an executor, for successful tasks only;
 * clear() nulls the listener under the same lock that SuccessDispatchRunnable checks before
 * calling it, so clearing prevents any later delivery.
 */
package tasks.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class SuccessListenerWrapper<TResult> implements TaskListener<TResult> {
  private final Object lock = new Object();
  private final Executor executor;
  /**
   * The wildcard lets a listener for a supertype attach, e.g. an OnSuccessListener<Object> on a
   * Task<String>.
   */
  @Nullable private OnSuccessListener<? super TResult> listener;

  public SuccessListenerWrapper(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  static <TResult> OnSuccessListener<? super TResult> getListener(SuccessListenerWrapper<TResult> wrapper) {
    return wrapper.listener;
  }

  static Object getLock(SuccessListenerWrapper<?> wrapper) {
    return wrapper.lock;
  }

  @Override
  public final void onTaskComplete(@NonNull Task<TResult> task) {
    // Failed and canceled tasks both return here.
    if (!task.isSuccessful()) {
      return;
    }
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    executor.execute(new SuccessDispatchRunnable(this, task));
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      listener = null;
    }
  }
}

package tasks.internal;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Helper class to handle the dispatch of Runnable to be dispatched on an Executor.
 *
 * @param <TResult> Specifies the result type associated with the {@link Task} that this
 *     listener is attached to.
 */
final class FailureDispatchRunnable<TResult> implements Runnable {
  final FailureListenerWrapper<TResult> wrapper;
  final Task<TResult> task;

  FailureDispatchRunnable(FailureListenerWrapper<TResult> wrapper, Task<TResult> task) {
    this.wrapper = wrapper;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (FailureListenerWrapper.getLock(wrapper)) {
      if (FailureListenerWrapper.getListener(wrapper) != null) {
        // Reached only for tasks that neither succeeded nor were cancelled, so a failed task is
        // expected to carry an exception; a null one throws here.
        Exception exception = Preconditions.checkNotNull(task.getException());
        FailureListenerWrapper.getListener(wrapper).onFailure(exception);
      }
    }
  }
}

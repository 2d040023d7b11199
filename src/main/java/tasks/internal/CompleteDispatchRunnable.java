package tasks.internal;

/**
 * Helper class to handle the dispatch of Runnable to be dispatched on an Executor.
 *
 * @param <TResult> Specifies the result type associated with the {@link Task} that this
 *     listener is attached to.
 */
final class CompleteDispatchRunnable<TResult> implements Runnable {
  final CompleteListenerWrapper<TResult> wrapper;
  final Task<TResult> task;

  CompleteDispatchRunnable(CompleteListenerWrapper<TResult> wrapper, Task<TResult> task) {
    this.wrapper = wrapper;
    this.task = task;
  }

  @Override
  public final void run() {
    // Holding the wrapper's lock while calling the listener means clear() blocks until an
    // in-flight callback returns, so no callback starts after clear() completes.
    synchronized (CompleteListenerWrapper.getLock(wrapper)) {
      if (CompleteListenerWrapper.getListener(wrapper) != null) {
        CompleteListenerWrapper.getListener(wrapper).onComplete(task);
      }
    }
  }
}

package tasks.internal;

/**
 * Helper class to handle the dispatch of Runnable to be dispatched on an Executor.
 *
 * @param <TResult> Specifies the result type associated with the {@link Task} that this
 *     listener is attached to.
 */
final class SuccessDispatchRunnable<TResult> implements Runnable {
  final SuccessListenerWrapper<TResult> wrapper;
  final Task<TResult> task;

  SuccessDispatchRunnable(SuccessListenerWrapper<TResult> wrapper, Task<TResult> task) {
    this.wrapper = wrapper;
    this.task = task;
  }

  @Override
  public final void run() {
    // Callback runs under the wrapper lock, so clear() waits for an in-flight onSuccess and none
    // begins afterwards.
    synchronized (SuccessListenerWrapper.getLock(wrapper)) {
      if (SuccessListenerWrapper.getListener(wrapper) != null) {
        SuccessListenerWrapper.getListener(wrapper).onSuccess(task.getResult());
      }
    }
  }
}

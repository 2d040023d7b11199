package tasks.internal;

import java.util.Objects;

/**
 * An {@link OnCompleteListener} that forwards the outcome of a task to a
 * {@link TaskCompletionSource} and removes the pending timeout.
 */
public final class CompleteTaskListener<TResult> implements OnCompleteListener<TResult> {

  /** The handler on which the timeout is posted. */
  public final handlers.TaskHandler handler;

  /**
   * The {@link TaskCompletionSource} on which to signal the result or
   * exception of the completed {@link Task}.
   */
  public final TaskCompletionSource<TResult> source;

  /**
   * The {@link CancellationSignal} cancelled when the completed
   * {@link Task} was canceled.
   */
  public final CancellationSignal token;

  /**
   * Constructor instantiates a new {@link CompleteTaskListener} with
   * the provided handler, task completion source, and cancellation token.
   *
   * @param handler handler on which the timeout is posted
   * @param source {@link TaskCompletionSource} to use for awaited task
   * @param token {@link CancellationSignal} to cancel when the task is canceled
   */
  public CompleteTaskListener(handlers.TaskHandler handler, TaskCompletionSource<TResult> source, CancellationSignal token) {
    this.handler = handler;
    this.source = source;
    this.token = token;
  }

  /**
   * Removes the pending timeout and forwards the outcome of the task.
   */
  @Override
  public final void onComplete(Task task) {
    // Removes every pending callback on this handler, so the handler should be dedicated to this
    // timeout.
    handler.removeCallbacksAndMessages(null);
    TaskCompletionSource<TResult> tcs = this.source;
    if (task.isSuccessful()) {
      // trySet variants are used because the timeout may already have completed the source.
      tcs.trySetResult((TResult) task.getResult());
    } else if (task.isCanceled()) {
      // Cancellation goes through the token rather than the source, relying on the token having a
      // callback that cancels the source.
      this.token.cancel();
    } else {
      Exception exception = task.getException();
      // A task that neither succeeded nor was cancelled must carry an exception; null throws here.
      Objects.requireNonNull(exception);
      tcs.trySetException(exception);
    }
  }

}

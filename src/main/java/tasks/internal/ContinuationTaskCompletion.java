package tasks.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs an {@link AsyncContinuation} when a task completes and forwards the success, failure or
 * cancellation of the task it returns to a {@link CompletionSink}.
 *
 * @param <TResult> the result type of the task this listener is attached to.
 * @param <TContinuationResult> the result type of the task returned by the continuation.
 */
final class ContinuationTaskCompletion<TResult, TContinuationResult>
    implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskListener<TResult> {

  private final Executor executor;
  private final AsyncContinuation<TResult, TContinuationResult> continuation;
  private final CompletionSink completionSink;

  public ContinuationTaskCompletion(@NonNull Executor executor,
      @NonNull AsyncContinuation<TResult, TContinuationResult> continuation,
      @NonNull CompletionSink completionSink) {
    this.executor = executor;
    this.continuation = continuation;
    this.completionSink = completionSink;
  }

  static <TResult, TContinuationResult> AsyncContinuation<TResult, TContinuationResult> getContinuation(
      ContinuationTaskCompletion<TResult, TContinuationResult> wrapper) {
    return wrapper.continuation;
  }

  @Override
  public final void onTaskComplete(@NonNull Task<TResult> task) {
    // The continuation always runs on the given executor, whatever the outcome of the task;
    // failure and cancellation surface through getResult() in the runnable.
    executor.execute(new ContinuationRunnable(this, task));
  }

  @Override
  public final void clear() {
    // This listener is never cleared, so a lifecycle callback must not register it; clearing would
    // throw.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onCanceled() {
    completionSink.setCanceled();
  }

  @Override
  public final void onFailure(@NonNull Exception e) {
    completionSink.setException(e);
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    completionSink.setResult(result);
  }
}

package tasks.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;

/**
 * Runs the continuation of a completed task and attaches the wrapper as listener to the task
 * that the continuation returns.
 *
 * @param <TResult> the result type of the completed task
 * @param <TContinuationResult> the result type of the task returned by the continuation
 */
final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
  final ContinuationTaskCompletion<TResult, TContinuationResult> continuationWrapper;
  final Task<TResult> task;

  ContinuationRunnable(
      ContinuationTaskCompletion<TResult, TContinuationResult> continuationWrapper, Task<TResult> task) {
    this.continuationWrapper = continuationWrapper;
    this.task = task;
  }

  @Override
  public final void run() {
    Task<TContinuationResult> task;

    try {
      AsyncContinuation<TResult, TContinuationResult> continuation =
          ContinuationTaskCompletion.getContinuation(continuationWrapper);
      // getResult() throws for a failed or cancelled source task; those exceptions are mapped to
      // failure or cancellation of the continuation below.
      task = continuation.then(this.task.getResult());
    } catch (RuntimeExecutionException e) {
      // The wrapped cause is unwrapped so downstream listeners see the original exception, unless
      // the cause is an Error, in which case the wrapper itself is reported.
      if (e.getCause() instanceof Exception) {
        continuationWrapper.onFailure((Exception) e.getCause());
      } else {
        continuationWrapper.onFailure(e);
      }
      return;
    } catch (CancellationException e) {
      continuationWrapper.onCanceled();
      return;
    } catch (Exception e) {
      continuationWrapper.onFailure(e);
      return;
    }

    // A null task cannot have listeners attached, so it becomes a failure rather than leaving the
    // sink never completed.
    if (task == null) {
      continuationWrapper.onFailure(new NullPointerException("Continuation returned null"));
    } else {
      // All three outcomes are registered so the sink is completed exactly however the returned
      // task ends.
      task.addOnSuccessListener(TaskExecutors.LISTENER_EXECUTOR, continuationWrapper);
      task.addOnFailureListener(TaskExecutors.LISTENER_EXECUTOR, continuationWrapper);
      task.addOnCanceledListener(TaskExecutors.LISTENER_EXECUTOR, continuationWrapper);
    }
  }
}

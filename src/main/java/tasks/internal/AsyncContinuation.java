package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Function interface whose return value itself is a {@link Task}.
 *
 * @param <TResult> The result type of the {@link Task} this continuation is applied to.
 * @param <TContinuationResult> return type of Task.
 */
public interface AsyncContinuation<TResult, TContinuationResult> {

  /**
   * Returns the continuation's result.
   *
   * @param result of type <TResult>
   * @return Task<TContinuationResult> Task's continuation.
   */
  @NonNull
  Task<TContinuationResult> then(TResult result);

}

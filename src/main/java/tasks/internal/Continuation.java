package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Continuation function applied to a completed {@link Task}.
 *
 * @param <TResult> Specifies the result type associated with the {@link Task} that this
 *     continuation is attached to.
 * @param <TContinuationResult> Specifies the return type of this Continuation's continuation
 *     function.
 */
public interface Continuation<TResult, TContinuationResult> {

  /**
   * Returns the continuation result.
   *
   * @param task the task associated with this continuation
   * @return TContinuationResult the result of calling the specified continuation function on the
   *     result of task
   * @throws Exception thrown if the continuation function fails.
   */
  TContinuationResult then(@NonNull Task<TResult> task) throws Exception;

}

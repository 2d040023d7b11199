package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Interface used by {@link ListenerQueue}.
 *
 * @param <TResult> Specifies the result type associated with the {@link Task} that this
 *     listener is attached to.
 */
interface TaskListener<TResult> {

  /**
   * Callback called when a {@link Task} has completed execution.
   *
   * @param task the completed task
   */
  void onTaskComplete(@NonNull Task<TResult> task);

  /** Clears references to the listener. */
  void clear();

}

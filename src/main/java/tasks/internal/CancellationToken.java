package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Defines a signal that indicates whether a cancellation request has been made.
 *
 * @see CancellationTokenSource
 */
public abstract class CancellationToken {

  /**
   * Gets whether cancellation has been requested for this token.
   *
   * @return a {@code boolean} indicating whether cancellation has been
   * requested for this token.
   */
  public abstract boolean isCancellationRequested();

  /**
   * Registers a listener for the cancellation of some operation.
   *
   * @param listener the {@link CancelCallback} to invoke on cancellation
   * @return a {@link CancellationToken} object
   */
  @NonNull
  public abstract CancellationToken onCanceledRequested(@NonNull CancelCallback listener);

}

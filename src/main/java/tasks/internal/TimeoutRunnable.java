package tasks.internal;

import java.util.concurrent.TimeoutException;

/**
 * A {@link Runnable} object, posted to a handler as part of implementing
 * the timeout logic.
 */
public final class TimeoutRunnable implements Runnable {

  /**
   * The {@link TaskCompletionSource} to signal when the timeout
   * occurs.
   */
  public final TaskCompletionSource<?> source;

  /**
   * Constructor stores the source to signal.
   *
   * @param source the {@link TaskCompletionSource} to signal when the timeout
   * occurs
   */
  public TimeoutRunnable(TaskCompletionSource<?> source) {
    this.source = source;
  }

  /**
   * Called when the {@link TaskCompletionSource} should be signalled
   * with a {@link TimeoutException}.
   */
  @Override
  public final void run() {
    // trySetException does nothing if the task already completed, so a late timeout cannot
    // overwrite a result.
    this.source.trySetException(new TimeoutException());
  }

}

package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Signals cancellation to a {@link CancellationToken}.
 */
public class CancellationTokenSource {

  /**
   * The {@link CancellationToken} representing this
   * {@link CancellationTokenSource}.
   */
  private final CancellationSignal signal = new CancellationSignal();

  public CancellationTokenSource() {}

  /**
   * Signals cancellation.
   */
  public void cancel() {
    // Cancellation is delegated entirely to the signal that getToken() returns, so every holder of
    // that token observes it.
    signal.cancel();
  }

  /**
   * Retrieves the {@link CancellationToken} associated with this
   * {@link CancellationTokenSource}.
   *
   * @return the {@link CancellationToken} controlled by this
   * {@link CancellationTokenSource}
   */
  @NonNull
  public CancellationToken getToken() {
    return this.signal;
  }

}

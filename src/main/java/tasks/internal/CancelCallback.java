package tasks.internal;

/**
 * Listener registered on a {@link CancellationToken} for cancellation.
 */
public interface CancelCallback {
  /** Called when cancellation has been requested. */
  void onCanceled();
}

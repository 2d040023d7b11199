package tasks.internal;

import androidx.annotation.NonNull;

/**
 * The {@link CancellationToken} handed out by {@link CancellationTokenSource}: cancelled once, after
 * which every registered callback is told on the main thread.
 */
final class CancellationSignal extends CancellationToken {

  private final CompletionSink<Void> cancelled = new CompletionSink<>();

  /** Requests cancellation; later calls do nothing. */
  void cancel() {
    // trySetResult, not setResult, so a second cancel does nothing instead of throwing.
    cancelled.trySetResult(null);
  }

  @Override
  public boolean isCancellationRequested() {
    // True from the first cancel() on; never reset.
    return cancelled.isComplete();
  }

  @NonNull
  @Override
  public CancellationToken onCanceledRequested(@NonNull CancelCallback listener) {
    // Callbacks added after cancellation still run, as the sink dispatches to late listeners.
    cancelled.addOnSuccessListener(TaskExecutors.MAIN_THREAD, result -> listener.onCanceled());
    return this;
  }
}

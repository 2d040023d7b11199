package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Produces a {@link Task} that the holder of this source completes.
 *
 * @param <TResult> the result type of the task
 */
public class TaskCompletionSource<TResult> {

  /**
   * One task per source; getTask always returns this same instance.
   */
  private final CompletionSink<TResult> sink = new CompletionSink<>();

  public TaskCompletionSource() {}

  /** Creates a source whose task is cancelled when {@code token} is cancelled. */
  public TaskCompletionSource(@NonNull CancellationToken token) {
    // The forwarder runs when the token is cancelled; with a CancellationSignal that is on the
    // main thread.
    token.onCanceledRequested(new CancelForwarder(this));
  }

  /**
   * Lets package classes reach the sink, whose cancel and throwing setters are not public.
   */
  static <TResult> CompletionSink<TResult> getSink(TaskCompletionSource<TResult> source) {
    return source.sink;
  }

  /** Returns the task controlled by this source. */
  @NonNull
  public Task<TResult> getTask() {
    return sink;
  }

  /** Completes the task with a result unless it is already complete; returns whether it did. */
  public boolean trySetResult(TResult result) {
    return sink.trySetResult(result);
  }

  /** Fails the task unless it is already complete; returns whether it did. */
  public boolean trySetException(@NonNull Exception e) {
    return sink.trySetException(e);
  }
}

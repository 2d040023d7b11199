package tasks.internal;

import java.util.concurrent.Callable;

/**
 * Invokes a {@link Callable} and sets the resulting value, or exception,
 * onto the corresponding {@link CompletionSink}.
 */
final class CallableRunnable<T> implements Runnable {
  final CompletionSink<T> completionSink;
  final Callable<T> callable;

  CallableRunnable(CompletionSink<T> completionSink, Callable<T> callable) {
    this.completionSink = completionSink;
    this.callable = callable;
  }

  @Override
  public final void run() {
    try {
      completionSink.setResult(callable.call());
    } catch (Exception e) {
      completionSink.setException(e);
    } catch (Throwable t) {
      // Errors and other throwables are wrapped so the sink always receives an Exception and the
      // task still completes.
      completionSink.setException(new RuntimeException(t));
    }
  }
}

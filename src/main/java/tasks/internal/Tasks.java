package tasks.internal;

import android.os.Looper;

import androidx.annotation.NonNull;

import handlers.TaskHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Entry points that start a task. */
public final class Tasks {

  /**
   * Static entry points only.
   */
  private Tasks() {}

  /** Returns a task completed with the value {@code callable} returns on {@code executor}. */
  @NonNull
  public static <TResult> Task<TResult> call(
      @NonNull Executor executor, @NonNull Callable<TResult> callable) {
    CompletionSink<TResult> sink = new CompletionSink<>();
    // The callable runs on the given executor, not on the caller's thread.
    executor.execute(new CallableRunnable<>(sink, callable));
    return sink;
  }

  /**
   * Returns a task that completes as {@code task} does, or fails with a
   * {@link java.util.concurrent.TimeoutException} if {@code task} has not completed in time.
   */
  @NonNull
  public static <TResult> Task<TResult> withTimeout(
      @NonNull Task<TResult> task, long timeout, @NonNull TimeUnit unit) {
    CancellationSignal signal = new CancellationSignal();
    TaskCompletionSource<TResult> source = new TaskCompletionSource<>(signal);
    // The timeout fires on the main thread, so a busy main thread delays it.
    TaskHandler handler = new TaskHandler(Looper.getMainLooper());
    // withTimeout(task, 2, SECONDS) posts the timeout 2000 ms from now.
    handler.postDelayed(new TimeoutRunnable(source), unit.toMillis(timeout));
    task.addOnCompleteListener(
        TaskExecutors.LISTENER_EXECUTOR, new CompleteTaskListener<>(handler, source, signal));
    return source.getTask();
  }
}

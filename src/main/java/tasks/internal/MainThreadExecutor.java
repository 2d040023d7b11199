package tasks.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Simple {@link Executor} implementation that runs {@link Runnable} objects
 * on the main thread.
 */
final class MainThreadExecutor implements Executor {

  /**
   * The {@link Handler} to use for
   * dispatching the {@link Runnable}s via {@link Handler#post(Runnable)}.
   */
  private final Handler handler;

  /** Constructor instantiates the {@link Handler} using the main looper. */
  public MainThreadExecutor() {
    // Bound to the main looper, so every command runs on the main thread regardless of the calling
    // thread.
    handler = new handlers.TaskHandler(Looper.getMainLooper());
  }

  /**
   * Simply forward the {@link Runnable} object to the main looping
   * {@link Handler} for future execution on the main thread.
   *
   * @param command the {@link Runnable} to run on the UI thread
   */
  @Override
  public final void execute(@NonNull Runnable command) {
    // Always asynchronous, even when called from the main thread; the command runs on a later loop
    // iteration.
    handler.post(command);
  }

}

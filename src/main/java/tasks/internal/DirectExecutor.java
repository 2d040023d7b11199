package tasks.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Simple {@link Executor} implementation that runs {@link Runnable} objects
 * on the calling thread.
 */
final class DirectExecutor implements Executor {

  /**
   * Simply invoke {@link Runnable#run()} on the provided {@link Runnable}
   * object.
   *
   * @param command the {@link Runnable} object to invoke
   */
  @Override
  public final void execute(@NonNull Runnable command) {
    // Runs synchronously on the caller, so listeners may execute while the caller still holds its
    // own locks or state.
    command.run();
  }

}

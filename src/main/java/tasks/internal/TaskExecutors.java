package tasks.internal;

import java.util.concurrent.Executor;

/** The executors the task library dispatches on. */
final class TaskExecutors {

  /** Runs commands on the main thread. */
  static final Executor MAIN_THREAD = new MainThreadExecutor();

  /** Runs commands at once on the thread that completes the task. */
  static final Executor LISTENER_EXECUTOR = new DirectExecutor();

  /**
   * Holder of constants only.
   */
  private TaskExecutors() {}
}

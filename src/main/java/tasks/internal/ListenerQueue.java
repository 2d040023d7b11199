package tasks.internal;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A queue of listeners to dispatch. Listeners may be enqueued concurrently with draining the queue.
 */
final class ListenerQueue {

  /** Lock for the queue and draining state. */
  private final Object lock = new Object();

  /** Lazily-initialized queue of listeners. */
  @Nullable
  private Queue<TaskListener> queue;

  /** Tracks whether the queue is currently being drained. */
  @GuardedBy("lock")
  private boolean running;

  /**
   * Enqueue a listener to be drained via {@link #drain(Task)}.
   */
  public final void enqueue(@NonNull TaskListener listener) {
    synchronized (lock) {
      if (queue == null) {
        queue = new ArrayDeque<>();
      }
      queue.add(listener);
    }
  }

  /** Dequeues all listeners and dispatches {@code task} to them if the queue isn't being drained. */
  public final void drain(@NonNull Task task) {
    synchronized (lock) {
      // A second drain while one is running returns at once; the running drainer picks up
      // listeners enqueued meanwhile.
      if (queue == null || running) {
        return;
      }
      // Set inside the lock so exactly one thread becomes the drainer.
      running = true;
    }

    // Poll listeners one at a time to avoid dispatching tasks more than once.
    while (true) {
      TaskListener listener;
      synchronized (lock) {
        // Polled under the lock so enqueue can proceed concurrently; each listener is removed
        // before it is called, so it is dispatched at most once.
        listener = queue.poll();
        if (listener == null) {
          // Cleared in the same locked step that sees the queue empty, so a listener enqueued
          // later triggers a fresh drain rather than being stranded.
          running = false;
          return;
        }
      }

      // Called outside the lock so a listener that enqueues or drains again cannot deadlock.
      listener.onTaskComplete(task);
    }
  }

}

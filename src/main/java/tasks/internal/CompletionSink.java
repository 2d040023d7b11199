package tasks.internal;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The {@link Task} implementation: holds the outcome once it is set and dispatches the listeners
 * queued on it, both those added before and those added after completion.
 */
final class CompletionSink<TResult> extends Task<TResult> {

  private final Object lock = new Object();

  private final ListenerQueue listeners = new ListenerQueue();

  @GuardedBy("lock")
  private boolean complete;

  @GuardedBy("lock")
  private boolean canceled;

  @GuardedBy("lock")
  @Nullable
  private TResult result;

  @GuardedBy("lock")
  @Nullable
  private Exception exception;

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  @Override
  public boolean isSuccessful() {
    synchronized (lock) {
      // A cancelled task never counts as successful, though its exception is null.
      return complete && !canceled && exception == null;
    }
  }

  @Override
  public boolean isCanceled() {
    synchronized (lock) {
      return canceled;
    }
  }

  @Override
  public TResult getResult() {
    // Cancellation is checked before the exception; a cancelled task has neither result nor
    // exception.
    synchronized (lock) {
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (canceled) {
        throw new CancellationException("Task is already canceled.");
      }
      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }
      // May be null: null is a valid result, as cancel() sets.
      return result;
    }
  }

  @Nullable
  @Override
  public Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  @NonNull
  @Override
  public Task<TResult> addOnSuccessListener(
      @NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
    // Queued first, then flushed, so a listener added after completion still runs.
    listeners.enqueue(new SuccessListenerWrapper<TResult>(executor, listener));
    flushIfComplete();
    return this;
  }

  @NonNull
  @Override
  public Task<TResult> addOnFailureListener(
      @NonNull Executor executor, @NonNull OnFailureListener listener) {
    listeners.enqueue(new FailureListenerWrapper<TResult>(executor, listener));
    flushIfComplete();
    return this;
  }

  @NonNull
  @Override
  public Task<TResult> addOnCanceledListener(
      @NonNull Executor executor, @NonNull OnCanceledListener listener) {
    listeners.enqueue(new CancelNotifier(executor, listener));
    flushIfComplete();
    return this;
  }

  @NonNull
  @Override
  public Task<TResult> addOnCompleteListener(
      @NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
    listeners.enqueue(new CompleteListenerWrapper<>(executor, listener));
    flushIfComplete();
    return this;
  }

  @NonNull
  @Override
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      @NonNull Executor executor,
      @NonNull AsyncContinuation<TResult, TContinuationResult> continuation) {
    // The continuation's own task completes next; this task's failure or cancellation is passed on
    // to it.
    CompletionSink<TContinuationResult> next = new CompletionSink<>();
    listeners.enqueue(new ContinuationTaskCompletion<>(executor, continuation, next));
    flushIfComplete();
    return next;
  }

  /** Completes the task with a result; throws if it is already complete. */
  void setResult(TResult result) {
    if (!trySetResult(result)) {
      // Whichever outcome was set first stands; a second set is a caller error.
      throw new IllegalStateException("Task is already complete");
    }
  }

  /** Completes the task with a result unless it is already complete. */
  boolean trySetResult(TResult result) {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      // Set under the lock, so exactly one of the three setters completes the task.
      complete = true;
      this.result = result;
    }
    // Drained outside the lock, so listener code never runs while holding it.
    listeners.drain(this);
    return true;
  }

  /** Fails the task; throws if it is already complete. */
  void setException(@NonNull Exception e) {
    if (!trySetException(e)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  /** Fails the task unless it is already complete. */
  boolean trySetException(@NonNull Exception e) {
    // Java callers can still pass null despite the annotation; it is rejected before anything
    // changes.
    if (e == null) {
      throw new NullPointerException("Exception must not be null");
    }
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      exception = e;
    }
    listeners.drain(this);
    return true;
  }

  /** Cancels the task unless it is already complete; returns whether it was cancelled. */
  boolean setCanceled() {
    // Returns false, not throwing, when an outcome is already set.
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      canceled = true;
    }
    listeners.drain(this);
    return true;
  }

  /** Dispatches the queued listeners if the outcome is already known. */
  private void flushIfComplete() {
    synchronized (lock) {
      if (!complete) {
        return;
      }
    }
    // Outside the lock, as in the setters.
    listeners.drain(this);
  }
}

package tasks.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation that completes once: with a result, with an exception, or
 * by cancellation.
 *
 * @param <TResult> the type of the result of the task
 */
public abstract class Task<TResult> {

  /** Returns true if the task has completed, whatever the outcome. */
  public abstract boolean isComplete();

  /** Returns true if the task completed with a result. */
  public abstract boolean isSuccessful();

  /** Returns true if the task was cancelled. */
  public abstract boolean isCanceled();

  /**
   * Returns the result of the task.
   *
   * @throws IllegalStateException if the task is not yet complete
   * @throws java.util.concurrent.CancellationException if the task was cancelled
   * @throws com.google.android.gms.tasks.RuntimeExecutionException wrapping the exception of a
   *     failed task
   */
  public abstract TResult getResult();

  /** Returns the exception of a failed task, or null if it succeeded, was cancelled or is running. */
  @Nullable
  public abstract Exception getException();

  /** Adds a listener called on the given executor when the task completes successfully. */
  @NonNull
  public abstract Task<TResult> addOnSuccessListener(
      @NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

  /** Adds a listener called on the given executor when the task fails. */
  @NonNull
  public abstract Task<TResult> addOnFailureListener(
      @NonNull Executor executor, @NonNull OnFailureListener listener);

  /** Adds a listener called on the given executor when the task is cancelled. */
  @NonNull
  public abstract Task<TResult> addOnCanceledListener(
      @NonNull Executor executor, @NonNull OnCanceledListener listener);

  /** Adds a listener called on the given executor when the task completes, whatever the outcome. */
  @NonNull
  public abstract Task<TResult> addOnCompleteListener(
      @NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener);

  /**
   * Returns a task that completes as the task returned by {@code continuation} does. The
   * continuation runs on the given executor only if this task succeeds; a failure or cancellation
   * of this task is passed on to the returned task without calling it.
   */
  @NonNull
  public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      @NonNull Executor executor,
      @NonNull AsyncContinuation<TResult, TContinuationResult> continuation);
}

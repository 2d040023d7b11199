package tasks.internal;

/**
 * Base interface for a listener that is invoked when a task has completed successfully.
 *
 * @param <TResult> Return type of the success listener's onSuccess handler.
 */
public interface OnSuccessListener<TResult> {

  /**
   * Called when the task has successfully completed.
   *
   * @param result the result of the successful operation
   */
  void onSuccess(TResult result);

}

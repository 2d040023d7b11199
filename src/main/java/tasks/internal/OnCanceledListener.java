package tasks.internal;

/**
 * Base interface for a listener that is invoked when a task has been canceled.
 */
public interface OnCanceledListener {

  /**
   * Called when the task has been canceled.
   */
  void onCanceled();

}

package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Base interface for a listener that is invoked when a task has failed.
 */
public interface OnFailureListener {

  /**
   * Called if the task failed with an exception.
   *
   * @param e the exception that caused the failure.
   */
  void onFailure(@NonNull Exception e);

}

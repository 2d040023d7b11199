package tasks.internal;

import androidx.annotation.NonNull;

/**
 * Interface for handling completion events for {@link Task}.
 */
public interface OnCompleteListener<TResult> {

  /**
   * Called when the Task is completed.
   *
   * @param task the completed Task.
   */
  void onComplete(@NonNull Task<TResult> task);

}

package tasks.internal;

/**
 * Passed to a cancellation token to forward cancellation onto a {@link TaskCompletionSource}.
 */
final class CancelForwarder implements CancelCallback {
  final TaskCompletionSource taskCompletionSource;

  CancelForwarder(TaskCompletionSource<?> taskCompletionSource) {
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void onCanceled() {
    // Goes through the source's sink directly, so cancellation reaches the task without a public
    // method call on the source.
    TaskCompletionSource.getSink(taskCompletionSource).setCanceled();
  }
}

package tasks.internal;

/**
 * Calls the cancellation listener of a {@link CancelNotifier} on the notifier's executor.
 */
final class CancelDispatchRunnable implements Runnable {
  final CancelNotifier notifier;

  CancelDispatchRunnable(CancelNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public final void run() {
    // Under the notifier's lock, so clear() waits for an in-flight callback and none starts after.
    synchronized (CancelNotifier.getLock(notifier)) {
      // Null once the notifier has been cleared; then no callback is made.
      if (CancelNotifier.getListener(notifier) != null) {
        CancelNotifier.getListener(notifier).onCanceled();
      }
    }
  }
}

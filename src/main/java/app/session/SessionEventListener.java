/*
 * Binder interface for session lifecycle notifications, with each session passed inside an
 * IObjectWrapper. SessionEventDispatcher implements it by unwrapping the session and forwarding
 * the call, with its extra argument, to a SessionManagerListener.
 */
package app.session;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionEventListener extends IInterface {
  /**
   * Returns the wrapped callback object this listener stands for.
   */
  IObjectWrapper getWrappedCallback();

  void notifySessionEnded(IObjectWrapper session, int endedReason);

  void notifySessionEnding(IObjectWrapper session);

  void notifySessionResumeFailed(IObjectWrapper session, int failedReason);

  void notifySessionResumed(IObjectWrapper session, boolean shouldRoute);

  void notifySessionResuming(IObjectWrapper session, String sessionId);

  void notifySessionStartFailed(IObjectWrapper session, int failedReason);

  void notifySessionStarted(IObjectWrapper session, String sessionId);

  void notifySessionStarting(IObjectWrapper session);

  void notifySessionSuspended(IObjectWrapper session, int suspendedReason);
}

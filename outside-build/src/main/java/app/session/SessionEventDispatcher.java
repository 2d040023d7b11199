/*
 * Receives session lifecycle notifications, each carrying a session wrapped in an IObjectWrapper,
 * and relays them to a SessionManagerListener. Every notify method follows the same path: unwrap
 * the session, cast it to Session, then call the matching listener callback only when the session
 * is an instance of sessionClass and a listener is present. Sessions of any other type are dropped
 * without error, so one dispatcher serves one session type.
 */
package app.session;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionEventDispatcher extends SessionEventListenerStub {
  private final SessionManagerListener listener;

  /**
   * Acts as a runtime filter: with sessionClass set to a Session subclass, events for other
   * subclasses are not forwarded, and neither are events for a null session, since
   * isInstance(null) is false.
   */
  private final Class sessionClass;

  public SessionEventDispatcher(SessionManagerListener listener, Class sessionClass) {
    this.listener = listener;
    this.sessionClass = sessionClass;
  }

  @Override
  public final IObjectWrapper getWrappedCallback() {
    // Wraps the listener itself, not this dispatcher.
    return ObjectWrapper.wrap(this.listener);
  }

  @Override
  public final void notifySessionEnded(IObjectWrapper session, int endedReason) {
    // The unwrapped object must be a Session or null; any other type throws ClassCastException
    // here, before the sessionClass check runs.
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    // Once isInstance has passed, the cast to sessionClass cannot fail; the null check on listener
    // keeps a dispatcher built without a listener from throwing.
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionEnded((Session)this.sessionClass.cast(castSession), endedReason); 
  }

  @Override
  public final void notifySessionEnding(IObjectWrapper session) {
    // The same unwrap, filter and forward steps as notifySessionEnded, but there is no reason code
    // to pass.
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionEnding((Session)this.sessionClass.cast(castSession)); 
  }

  @Override
  public final void notifySessionResumeFailed(IObjectWrapper session, int failedReason) {
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionResumeFailed((Session)this.sessionClass.cast(castSession), failedReason); 
  }

  @Override
  public final void notifySessionResumed(IObjectWrapper session, boolean shouldRoute) {
    // shouldRoute reaches the listener unchanged; the dispatcher never reads it.
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionResumed((Session)this.sessionClass.cast(castSession), shouldRoute); 
  }

  @Override
  public final void notifySessionResuming(IObjectWrapper session, String sessionId) {
    // sessionId is forwarded as received, including null.
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionResuming((Session)this.sessionClass.cast(castSession), sessionId); 
  }

  @Override
  public final void notifySessionStartFailed(IObjectWrapper session, int failedReason) {
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionStartFailed((Session)this.sessionClass.cast(castSession), failedReason); 
  }

  @Override
  public final void notifySessionStarted(IObjectWrapper session, String sessionId) {
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionStarted((Session)this.sessionClass.cast(castSession), sessionId); 
  }

  @Override
  public final void notifySessionStarting(IObjectWrapper session) {
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionStarting((Session)this.sessionClass.cast(castSession)); 
  }

  @Override
  public final void notifySessionSuspended(IObjectWrapper session, int suspendedReason) {
    // suspendedReason is passed through without interpretation, like the other reason codes.
    Session castSession = (Session)ObjectWrapper.unwrap(session);
    if (this.sessionClass.isInstance(castSession) && this.listener != null)
      this.listener.onSessionSuspended((Session)this.sessionClass.cast(castSession), suspendedReason); 
  }
}

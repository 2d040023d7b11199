/*
 * Exposes a Session through the SessionHandle interface by forwarding each call to that session
 * unchanged, including null option Bundles. getWrappedSession wraps the session object itself, so
 * unwrapping it on the other side yields the same Session.
 */
package app.session;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SessionHandleAdapter extends SessionHandleStub {
  /**
   * Set once in the constructor; every method delegates to it.
   */
  final Session session;

  SessionHandleAdapter(Session session, HandleConstructorTag tag) {
    this.session = session;
  }

  @Override
  public final long getRemainingTime() {
    // Returns the session's value as is, with no unit conversion.
    return this.session.getSessionRemainingTimeMs();
  }

  @Override
  public final IObjectWrapper getWrappedSession() {
    return ObjectWrapper.wrap(this.session);
  }

  @Override
  public final void setSessionActive(boolean activityStatus) {
    this.session.setActive(activityStatus);
  }

  @Override
  public final void startSession(@Nullable Bundle options) {
    this.session.start(options);
  }

  @Override
  public final void resumeSession(@Nullable Bundle options) {
    this.session.resume(options);
  }

  @Override
  public final void endSession(@Nullable Bundle options) {
    this.session.end(options);
  }

  @Override
  public final void suspendSession(@Nullable Bundle options) {
    this.session.suspend(options);
  }

  @Override
  public final void updateSessionOptions(@Nullable Bundle options) {
    this.session.updateOptions(options);
  }
}

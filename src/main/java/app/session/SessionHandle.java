/*
 * Binder interface for driving one session through start, resume, suspend and end, each with
 * nullable options; SessionHandleAdapter forwards every call to a Session.
 */
package app.session;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionHandle extends IInterface {
  long getRemainingTime();

  IObjectWrapper getWrappedSession();

  void setSessionActive(boolean active);

  void startSession(@Nullable Bundle options);

  void resumeSession(@Nullable Bundle options);

  void endSession(@Nullable Bundle options);

  void suspendSession(@Nullable Bundle options);

  void updateSessionOptions(@Nullable Bundle options);
}

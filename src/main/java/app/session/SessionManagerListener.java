/*
 * Callback interface for the lifecycle stages of a Session subtype: starting, started, failed
 * start, ending, ended, resuming, resumed, failed resume and suspended. Failures and endings carry
 * an int error code, suspension an int reason.
 */
package app.session;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.Session;

public interface SessionManagerListener<T extends Session> {
    void onSessionEnded(@NonNull T session, int error);

    void onSessionEnding(@NonNull T session);

    void onSessionResumeFailed(@NonNull T session, int error);

    void onSessionResumed(@NonNull T session, boolean wasSuspended);

    void onSessionResuming(@NonNull T session, @NonNull String sessionId);

    void onSessionStartFailed(@NonNull T session, int error);

    void onSessionStarted(@NonNull T session, @NonNull String sessionId);

    void onSessionStarting(@NonNull T session);

    void onSessionSuspended(@NonNull T session, int reason);
}

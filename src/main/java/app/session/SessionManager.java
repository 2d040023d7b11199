package app.session;

import android.os.IInterface;

/**
 * Binder interface to the cast context's session manager.
 */
public interface SessionManager extends IInterface {
}

/*
 * Binder interface for a cast context: it reports the cast state and extras, hands out discovery
 * and session managers, and accepts visibility listeners and session options. Every method may
 * throw RemoteException.
 */
package app.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface CastContext extends IInterface {
    int getCastState() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    DiscoveryManager getDiscoveryManager() throws RemoteException;

    SessionManager getSessionManager() throws RemoteException;

    void registerVisibilityListener(AppVisibilityListener appVisibilityListener) throws RemoteException;

    void setAppVisibilityEnabled(boolean enabled) throws RemoteException;

    void setSessionOptions(String name, Map map) throws RemoteException;
}

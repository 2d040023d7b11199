package app.session;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface to the cast context's discovery manager.
 */
public interface DiscoveryManager extends IInterface {
    /**
     * May throw RemoteException when the remote side is gone.
     */
    IObjectWrapper getWrappedThis() throws RemoteException;
}

/*
 * Wraps a DiscoveryManager so callers get its wrapped object without handling binder failures.
 */
package app.session;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.Logger;

public final class DiscoveryManagerWrapper {
    private static final Logger logger = new Logger("DiscoveryManager");
    private final DiscoveryManager discoveryManager;

    DiscoveryManagerWrapper(DiscoveryManager discoveryManager) {
        this.discoveryManager = discoveryManager;
    }

    @Nullable
    public final com.google.android.gms.dynamic.IObjectWrapper getWrappedDiscoveryManager() {
        // A RemoteException is logged at debug level with the method and class name and turned
        // into a null result, so callers must allow for null.
        try {
            return this.discoveryManager.getWrappedThis();
        } catch (RemoteException e) {
            logger.d(e, "Unable to call %s on %s.", "getWrappedThis", DiscoveryManager.class.getSimpleName());
            return null;
        }
    }
}

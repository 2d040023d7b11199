/*
 * Base class for the local side of the cast context binder interface: asInterface turns a raw
 * IBinder into a CastContext, and subclasses supply every CastContext operation.
 */
package app.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;

public abstract class CastContextStub extends com.google.android.gms.internal.cast.x_2 implements CastContext {
    /**
     * Returns null for a null binder. If the binder has a local object registered under the same
     * descriptor and that object is a CastContext, it is returned directly; otherwise, which
     * includes a binder from another process, the binder is wrapped in a new PlayBarCarouselType.
     */
    public static CastContext asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
        return iInterfaceQueryLocalInterface instanceof CastContext ? (CastContext) iInterfaceQueryLocalInterface : new PlayBarCarouselType(iBinder);
    }

    @Override // app.session.CastContext
    public abstract int getCastState();

    @Override // app.session.CastContext
    public abstract Bundle getExtras();

    @Override // app.session.CastContext
    public abstract DiscoveryManager getDiscoveryManager();

    @Override // app.session.CastContext
    public abstract SessionManager getSessionManager();

    @Override // app.session.CastContext
    public abstract void registerVisibilityListener(AppVisibilityListener appVisibilityListener);

    @Override // app.session.CastContext
    public abstract void setAppVisibilityEnabled(boolean enabled);

    @Override // app.session.CastContext
    public abstract void setSessionOptions(String name, Map map);

    protected CastContextStub() {
        // Passes the same descriptor that asInterface queries, like the visibility stub.
        super("com.google.android.gms.cast.framework.ICastContext");
    }
}

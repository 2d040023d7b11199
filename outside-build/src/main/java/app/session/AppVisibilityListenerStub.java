/*
 * Receives binder calls under the app visibility listener descriptor and dispatches them by
 * transaction code to abstract methods that subclasses implement, writing each reply into the
 * reply parcel.
 */
package app.session;

import android.os.Parcel;

public abstract class AppVisibilityListenerStub extends com.google.android.gms.internal.cast.x_2 implements AppVisibilityListener {
    public AppVisibilityListenerStub() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener");
    }

    @Override // app.session.AppVisibilityListener
    public abstract com.google.android.gms.dynamic.IObjectWrapper getWrappedContext();

    @Override // app.session.AppVisibilityListener
    public abstract void onAppEnteredForeground();

    @Override // app.session.AppVisibilityListener
    public abstract void onAppEnteredBackground();

    @Override // com.google.android.gms.internal.cast.x_2
    protected final boolean b(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            com.google.android.gms.dynamic.IObjectWrapper wrappedContext = getWrappedContext();
            parcel2.writeNoException();
            com.google.android.gms.internal.cast.Q_2.zze(parcel2, wrappedContext);
        } else if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                parcel2.writeNoException();
                // Code 4 calls no listener method; it only replies with this fixed integer.
                parcel2.writeInt(12451000);
            } else {
                onAppEnteredBackground();
                parcel2.writeNoException();
            }
        } else {
            onAppEnteredForeground();
            parcel2.writeNoException();
        }
        return true;
    }
}

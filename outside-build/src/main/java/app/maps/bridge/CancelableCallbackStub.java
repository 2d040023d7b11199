/*
 * Routes incoming calls tagged with the cancelable-callback descriptor to the abstract onFinish or
 * onCancel that subclasses supply.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.maps.y_2;

public abstract class CancelableCallbackStub extends y_2 implements CancelableCallback {
    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override // com.google.android.gms.internal.maps.y_2
    protected final boolean b(int i, Parcel parcel, Parcel parcel2, int flags) {
        if (i == 1) {
            onFinish();
        } else if (i != 2) {
            // Codes other than 1 and 2 return false and leave the reply untouched, signalling that
            // the call was not handled.
            return false;
        } else {
            onCancel();
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onCancel();

    @Override
    public abstract void onFinish();
}

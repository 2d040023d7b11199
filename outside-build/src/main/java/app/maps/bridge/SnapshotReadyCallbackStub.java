/*
 * Decodes binder transactions sent under the ISnapshotReadyCallback descriptor and forwards them
 * to abstract methods. Code 1 unparcels a Bitmap through Bitmap.CREATOR and calls
 * onSnapshotBitmap. Code 2 reads a binder, wraps it with IObjectWrapper.Stub.asInterface and calls
 * onSnapshotCallback. Other codes return false without writing to reply.
 */
package app.maps.bridge;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.C;
import com.google.android.gms.internal.maps.y_2;

public abstract class SnapshotReadyCallbackStub
        extends y_2 implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override
    protected final boolean b(int i, Parcel data, Parcel reply, int unusedFlags) {
        // These codes must match the transaction notes in SnapshotReadyCallback: 1 carries the
        // bitmap and 2 carries the wrapper.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            C.zzc(data);
            onSnapshotCallback(wrapper);
        } else {
            Bitmap bitmap = (Bitmap) C.zza(data, Bitmap.CREATOR);
            C.zzc(data);
            onSnapshotBitmap(bitmap);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onSnapshotBitmap(Bitmap bitmap);

    @Override
    public abstract void onSnapshotCallback(IObjectWrapper object);
}

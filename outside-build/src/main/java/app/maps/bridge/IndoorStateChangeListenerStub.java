/*
 * Receives binder transactions sent under the IOnIndoorStateChangeListener descriptor and turns
 * them into calls on two abstract methods a subclass supplies. Code 1 calls onReady with no
 * arguments. Code 2 reads a binder from the parcel, converts it to an S_2 and passes it to
 * setLoadCallback. Any other code returns false.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C;
import com.google.android.gms.internal.maps.Q_2;
import com.google.android.gms.internal.maps.S_2;
import com.google.android.gms.internal.maps.y_2;

public abstract class IndoorStateChangeListenerStub
        extends y_2 implements PanoramaCallback {

    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    protected final boolean b(int i, Parcel data, Parcel reply, int unusedFlags) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            S_2 callback = Q_2.zzb(data.readStrongBinder());
            C.zzc(data);
            setLoadCallback(callback);
        } else {
            onReady();
        }
        // This is reached only after code 1 or 2 was handled, so an unknown code leaves reply
        // untouched.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onReady();

    @Override
    public abstract void setLoadCallback(S_2 callback);
}

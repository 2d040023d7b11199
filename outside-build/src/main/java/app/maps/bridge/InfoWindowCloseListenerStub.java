/*
 * Unpacks info-window close calls and passes the marker to the abstract onInfoWindowClose.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.e_2;
import com.google.android.gms.internal.maps.y_2;

public abstract class InfoWindowCloseListenerStub extends y_2 implements InfoWindowCloseListener {
    public InfoWindowCloseListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
    }

    @Override
    protected final boolean b(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is accepted; others return false and write nothing to the reply.
        if (code != 1) {
            return false;
        }
        e_2 marker = d_2.zzb(data.readStrongBinder());
        C.zzc(data);
        onInfoWindowClose(marker);
        // This runs only after the listener returns, so a throwing listener leaves the reply
        // without it.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onInfoWindowClose(e_2 marker);
}

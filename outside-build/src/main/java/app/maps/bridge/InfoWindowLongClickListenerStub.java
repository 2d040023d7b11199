/*
 * Unpacks info-window long-click calls and forwards the marker to the abstract
 * onInfoWindowLongClick, with dispatch matching the click and close stubs.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.e_2;
import com.google.android.gms.internal.maps.y_2;

public abstract class InfoWindowLongClickListenerStub extends y_2 implements InfoWindowLongClickListener {
    public InfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    protected final boolean b(int code, Parcel data, Parcel reply, int flags) {
        // Any code but 1 yields false.
        if (code != 1) {
            return false;
        }
        // The marker binder is read before C.zzc runs on the same data parcel, then wrapped with
        // d_2.zzb.
        e_2 marker = d_2.zzb(data.readStrongBinder());
        C.zzc(data);
        onInfoWindowLongClick(marker);
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onInfoWindowLongClick(e_2 marker);
}

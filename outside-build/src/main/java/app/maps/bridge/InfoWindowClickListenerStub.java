/*
 * Unpacks info-window click calls under their descriptor and hands the marker to the abstract
 * onInfoWindowClick.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.e_2;
import com.google.android.gms.internal.maps.y_2;

public abstract class InfoWindowClickListenerStub extends y_2 implements InfoWindowClickListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    protected final boolean b(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled; others return false with the reply unwritten.
        if (code != 1) {
            return false;
        }
        // The marker arrives as a strong binder and is wrapped by d_2.zzb before dispatch.
        e_2 marker = d_2.zzb(data.readStrongBinder());
        C.zzc(data);
        onInfoWindowClick(marker);
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onInfoWindowClick(e_2 marker);
}

/*
 * Client side of the IMuteThisAdReason interface. Each getter calls c with a fixed code (1 for the
 * description, 2 for the reason id), reads one string from the returned parcel and recycles it.
 * These codes must match the ones MuteReasonStub dispatches on.
 */
package app.ads.mute;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.e8_2;

public final class MuteReasonProxy extends e8_2 implements MuteReason {

    MuteReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() {
        Parcel reply = c(1, b());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getReasonId() {
        Parcel reply = c(2, b());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}

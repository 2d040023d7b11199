/*
 * Service side of IMuteThisAdReason. asInterface returns null for a null binder. It returns the
 * local object when queryLocalInterface yields a MuteReason, and otherwise wraps the binder in
 * MuteReasonProxy. The override of b maps incoming codes to the abstract getters and writes their
 * results.
 */
package app.ads.mute;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.g8_2;

public abstract class MuteReasonStub extends g8_2 implements MuteReason {
    public MuteReasonStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    public static MuteReason asInterface(IBinder iBinder) {
        if (iBinder == null) return null;

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return queryLocalInterface instanceof MuteReason ? (MuteReason) queryLocalInterface : new MuteReasonProxy(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.g8_2
    protected final boolean b(int code, Parcel parcel, Parcel parcel2, int i2) {
        if (code == 1) {
            String description = getDescription();
            // The no-exception header goes before the value, which is the usual AIDL reply layout.
            parcel2.writeNoException();
            parcel2.writeString(description);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            String reasonId = getReasonId();
            parcel2.writeNoException();
            parcel2.writeString(reasonId);
            return true;
        }
    }
}

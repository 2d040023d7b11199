/*
 * Wraps a MuteReason and reads its description once, in the constructor. Later getDescription and
 * toString calls return that cached text and do not query the reason again. If the read throws
 * RemoteException, the exception goes to Es.zzh and the description stays null.
 */
package app.ads.mute;

import ads.MuteReasonInfo;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Es;

public final class MuteReasonItem implements MuteReasonInfo {
    private final MuteReason reason;
    private final String description;

    public MuteReasonItem(MuteReason muteThisAdReason) {
        this.reason = muteThisAdReason;
        String str = null;
        try {
            // keeps the RemoteException catch legal
            if (false) {
                throw (RemoteException) null;
            }
            str = muteThisAdReason.getDescription();
        } catch (RemoteException e) {
            Es.zzh("", e);
        }
        // When the read failed this is null, so toString also returns null.
        this.description = str;
    }

    @Override // ads.MuteReasonInfo
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String toString() {
        return this.description;
    }

    public final MuteReason getReason() {
        return this.reason;
    }
}

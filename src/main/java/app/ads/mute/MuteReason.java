/*
 * Binder interface with two string getters, implemented by MuteReasonStub and MuteReasonProxy.
 */
package app.ads.mute;

import android.os.IInterface;

public interface MuteReason extends IInterface {
    String getDescription();

    String getReasonId();
}

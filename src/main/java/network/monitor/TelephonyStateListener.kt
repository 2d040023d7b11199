package network.monitor

import android.telephony.PhoneStateListener
import telephony.TelephonyCallState

/** The call-state listener used below API 31: forwards each call state to [onCallStateChanged]. */
@Suppress("DEPRECATION")
class TelephonyStateListener(private val onCallStateChanged: (Int) -> Unit) : PhoneStateListener() {

    /**
     * Takes the state handler from a TelephonyCallState.
     */
    constructor(source: TelephonyCallState) : this(source.onCallStateChanged)

    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        // The phone number is dropped; only the state is forwarded.
        onCallStateChanged(state)
    }
}

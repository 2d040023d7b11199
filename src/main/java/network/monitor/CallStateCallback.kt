package network.monitor

/** Receives the telephony call state (TelephonyManager.CALL_STATE_*). */
fun interface CallStateCallback {
    /**
     * A fun interface, so a plain lambda can serve as the callback.
     */
    fun onCallStateChanged(state: Int)
}

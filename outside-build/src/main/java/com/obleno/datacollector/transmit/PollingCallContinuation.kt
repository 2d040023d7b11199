package com.obleno.datacollector.transmit

import cylevio.PollingSender

internal class PollingCallContinuation(
    private val owner: PollingSender,
) {
    // Resuming re-enters the polling call.
    suspend operator fun invoke() {
        owner.makePoolingCallSuspendable()
    }
}

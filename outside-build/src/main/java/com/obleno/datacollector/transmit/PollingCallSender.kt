package com.obleno.datacollector.transmit

import cylevio.PollingSender

/**
 * Wraps one polling call as a suspendable step.
 */
internal class PollingCallSender(
    private val pollingSender: PollingSender,
) {
    suspend operator fun invoke() {
        pollingSender.makePoolingCallSuspendable()
    }
}

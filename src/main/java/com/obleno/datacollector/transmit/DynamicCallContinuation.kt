package com.obleno.datacollector.transmit

import cylevio.DynamicSender

/**
 * Holds no arguments; the dynamic call is entered with zero and nulls.
 */
internal class DynamicCallContinuation(
    private val dynamicSender: DynamicSender,
) {
    // Resuming re-enters the dynamic call; the arguments are taken from the saved state.
    suspend operator fun invoke() {
        dynamicSender.makeDynamicCallSuspendable(0, null, null)
    }
}

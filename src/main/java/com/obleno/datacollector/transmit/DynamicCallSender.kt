package com.obleno.datacollector.transmit

import cylevio.DynamicSender

/**
 * Wraps one dynamic call with its timestamp, entries and values as a suspendable step.
 */
internal class DynamicCallSender(
    private val sender: DynamicSender,
    private val timestamp: Long,
    private val entries: List<ExtraPayloadEntry>,
    private val values: List<ExtraPayloadValue>,
) {
    suspend operator fun invoke() {
        sender.makeDynamicCallSuspendable(timestamp, entries, values)
    }
}

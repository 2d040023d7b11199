// Stand-in for the ad SDK's data-collector dynamic sender (served by no registry): the call that
// the com.obleno.datacollector.transmit wrappers make; the collector's servers are not rebuilt.
package cylevio

import com.obleno.datacollector.transmit.ExtraPayloadEntry
import com.obleno.datacollector.transmit.ExtraPayloadValue

/** Sends the data collector's dynamic data. */
interface DynamicSender {
    suspend fun makeDynamicCallSuspendable(
        timestamp: Long,
        entries: List<ExtraPayloadEntry>?,
        values: List<ExtraPayloadValue>?
    )
}

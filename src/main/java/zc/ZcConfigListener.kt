package zc

import com.obleno.core.zc.ZCEventType
import com.obleno.core.zc.model.ZCConfig

/**
 * Implemented by anything that must react when the ZC configuration is loaded or changes.
 */
interface ZcConfigListener {
    /**
     * Called to receive notification of new ZCEvent.
     *
     * @param zcConfig The ZCConfig of ZCEvent.
     * @param eventType The ZCEvent that occurred
     */
    fun onReceiveZCEvent(zcConfig: ZCConfig, eventType: ZCEventType)
}

/*
 * Passes a configuration to an optional listener, tagged INITIALIZED when the flag is zero and
 * UPDATED for any other value.
 */
package com.obleno.core.config

import com.obleno.core.zc.ZCEventType
import com.obleno.core.zc.model.ZCConfig
import zc.ZcConfigListener

internal fun notifyZCEventJob(
    initialFlag: Int,
    listener: ZcConfigListener?,
    config: ZCConfig
) {
    val eventType =
        if (initialFlag == 0) ZCEventType.INITIALIZED else ZCEventType.UPDATED

    listener?.onReceiveZCEvent(config, eventType)
}

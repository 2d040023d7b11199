// Stand-in for the ad SDK's zero-config event type (com.obleno, served by no registry): the two
// events that notifyZCEventJob reports.
package com.obleno.core.zc

/** Whether the zero-config was loaded for the first time or changed. */
enum class ZCEventType {
    INITIALIZED,
    UPDATED
}

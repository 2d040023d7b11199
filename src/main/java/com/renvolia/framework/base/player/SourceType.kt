package com.renvolia.framework.base.player

/**
 * The kind of source a service is played from: a live IP stream, an on-demand IP stream, or not
 * known.
 */
enum class SourceType {
    /**
     * This is the default of AIMPlayerEvent.sourceType when the sender gives none.
     */
    UNKNOWN,
    IP,
    IP_OD
}

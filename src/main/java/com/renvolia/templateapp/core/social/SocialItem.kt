package com.renvolia.templateapp.core.social

import dates.toDate

/**
 * A post of the station's social feed (JSON).
 */
class SocialItem {
    var id: String? = null
    /** Who posted it. */
    var fromName: String? = null
    var text: String? = null
    var imageUrl: String? = null
    var link: String? = null
    /** ISO 8601. */
    var createdTime: String? = null

    /**
     * A missing or unreadable createdTime gives 0, so such a post sorts as the oldest.
     */
    val createdTimeMs: Long
        get() = createdTime?.toDate()?.time ?: 0L
}

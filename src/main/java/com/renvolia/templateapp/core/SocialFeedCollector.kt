/*
 * Forwards each social feed result's data, possibly null, to the callback until the feed channel
 * closes.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.social.SocialFeed
import com.renvolia.templateapp.core.social.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CoroutineScope.collectSocialFeed(
    socialFeed: SocialFeed, callback: (List<SocialItem>?) -> Unit
) {
    socialFeed.startFeedAsync(this).consumeEach {
        callback.invoke(it.data)
    }
}

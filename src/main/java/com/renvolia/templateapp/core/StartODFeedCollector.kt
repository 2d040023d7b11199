/*
 * Starts the given OD feed in the calling scope and passes each list it emits to the callback
 * until the subscription closes.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.od.ODFeed
import com.renvolia.templateapp.core.od.ODItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.collectODFeed(odFeed: ODFeed,
                                         callback: ((List<ODItem>) -> Unit)) = odFeed.startFeedAsync(this)
        .openSubscription()
        .consumeEach {
            val odItems = it.data
            // A null data value reaches the callback as an empty list.
            callback(odItems ?: emptyList())
        }

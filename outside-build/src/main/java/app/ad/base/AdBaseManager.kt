/*
 * Ad manager contract: current ads, playback time, analytics data, a settable and removable
 * adapter and listener, and ad skipping.
 */
package app.ad.base

import analytics.AnalyticsCustomData

interface AdBaseManager {
    var analyticsCustomData: AnalyticsCustomData?
    val currentTime: Double
    val ads: List<AdData>

    fun setAdapter(adapter: AdBaseManagerAdapter)
    fun removeAdBaseManagerAdapter()

    fun setListener(listener: AdBaseManagerListener)
    fun removeAdBaseManagerListener()

    fun skipAd()
}

package com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels

import com.renvolia.templateapp.core.od.ODItem

/**
 * The host of the on-demand pages (channels, a channel's episodes, search results): opens a
 * channel's episodes, an episode's detail, or the list of all episodes a search found.
 */
interface OnDemandChannelsListener {
    /**
     * A null feedId stands for the feature's first feed, as on OnDemandFragment.
     */
    fun showOnDemandPage(featureId: String?, feedId: String?)
    fun showOnDemandDetailPage(odItem: ODItem)
    fun showOnDemandSearchResultsPage()
}

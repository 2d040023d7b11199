package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM
import series.OnDemandPodcastsAdapter

/**
 * A series (feed) card of the home on-demand belt; a tap opens the series' episodes.
 */
class VeltaRioODChannelItemViewVM : LifecycleViewModel() {

    var feed: Startup.Station.Feed? = null
        private set
    var style: Styles.Style? = null
        private set
    var itemViewVM: ODChannelItemViewVM? = null
        private set
    private var feature: Startup.Station.Feature? = null
    private var listener: OnDemandPodcastsAdapter.SeriesListener? = null

    /**
     * Each bind builds a fresh channel view VM from this feed and feature. The style is kept as
     * passed in, not read from the current station.
     */
    fun init(feed: Startup.Station.Feed, feature: Startup.Station.Feature, style: Styles.Style, listener: OnDemandPodcastsAdapter.SeriesListener?) {
        this.feed = feed
        this.feature = feature
        this.style = style
        this.listener = listener
        itemViewVM = ODChannelItemViewVM(feed, feature)
    }

    /**
     * Needs both the feed and the feature from init. Before init, or without a listener, a tap
     * does nothing.
     */
    fun onSelected() {
        val feed = feed ?: return
        val feature = feature ?: return
        listener?.onODChannelSelected(feed, feature)
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
    }
}

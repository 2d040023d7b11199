package com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles

/**
 * A row of an on-demand feature's channel list: the channel ([itemViewVM]); a tap on it goes to
 * the [View] (the list's adapter).
 */
class ODChannelListItemViewVM : LifecycleViewModel() {

    interface View {
        fun onChannelSelected(feed: Startup.Station.Feed)
    }

    private var view: View? = null

    var itemViewVM: ODChannelItemViewVM? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    fun setView(view: View) {
        this.view = view
    }

    /**
     * A new channel VM is built at each bind, while the view stays the same across binds.
     */
    fun init(feed: Startup.Station.Feed, feature: Startup.Station.Feature) {
        itemViewVM = ODChannelItemViewVM(feed, feature)
    }

    /**
     * Only the feed is passed on. Nothing happens before init or without a view.
     */
    fun onSelected() {
        itemViewVM?.let { view?.onChannelSelected(it.feed) }
    }

    override fun onCleared() {
        view = null
        super.onCleared()
    }
}

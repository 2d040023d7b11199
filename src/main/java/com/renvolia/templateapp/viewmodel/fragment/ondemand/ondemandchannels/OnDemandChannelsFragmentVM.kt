package com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandchannels

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.view.view.ChannelSelectionCallback
import disposable.Disposable

/**
 * An on-demand feature's channels (its feeds); a tap on a channel opens its episodes.
 */
class OnDemandChannelsFragmentVM : LifecycleViewModel(), ChannelSelectionCallback {

    private val disposables = mutableListOf<Disposable>()
    private var listener: OnDemandChannelsListener? = null

    var feature: Startup.Station.Feature? = null
        private set

    val channels = MutableLiveData<List<Startup.Station.Feed>>()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val channelListCallback: ChannelSelectionCallback
        get() = this

    fun init(featureId: String?, listener: OnDemandChannelsListener?) {
        this.listener = listener
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // A missing feature, or one with no feeds, gives an empty list rather than no value.
        channels.value = feature?.feeds ?: emptyList()
    }

    override fun onChannelSelected(feed: Startup.Station.Feed) {
        // The feature id goes along with the feed id so the opened page looks the feed up in the
        // same feature. A missing feature passes a null id.
        listener?.showOnDemandPage(feature?.id, feed.id)
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        // The disposables are released even if no view reported being cleared.
        onViewCleared()
        listener = null
        super.onCleared()
    }
}

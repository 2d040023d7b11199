package com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetailpager

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.view.view.YouTubeDetailCallback
import disposable.Disposable

/**
 * The YouTube video pager: the videos of a feature's feed (without a feed id, its first feed),
 * newest first, and the one to open at. The pager's adapter is handed back through [callback] and
 * let go with the view.
 */
class YouTubeDetailPagerFragmentVM : LifecycleViewModel(), YouTubeDetailCallback {

    /**
     * Filled by acquire and emptied in onViewCleared, so what the pager's adapter registers lives
     * only as long as the view.
     */
    private val disposables = mutableListOf<Disposable>()

    var youTubeFeature: Startup.Station.Feature? = null
        private set

    var youTubeFeed: Startup.Station.Feed? = null
        private set

    var youTubeItems: List<YouTubeItem>? = null
        private set

    var startIdx: Int? = null
        private set

    val callback: YouTubeDetailCallback
        get() = this

    fun init(featureId: String?, feedId: String?, startIdx: Int?) {
        youTubeFeature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // Falls back to the first feed when no feed matches the id. With no feeds the result is
        // null, and so are the items.
        youTubeFeed = youTubeFeature?.feeds?.let { feeds -> feeds.firstOrNull { it.id == feedId } ?: feeds.firstOrNull() }
        // This reads the repo's current value once. Later changes to the feed do not reach this
        // list.
        youTubeItems = youTubeFeed?.id?.let { YouTubeFeedRepo.getSortedYouTubeItemsFor(it)?.value }
        // Passed through unchecked, so it can be null or outside the bounds of youTubeItems.
        this.startIdx = startIdx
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
        // Runs the view cleanup as well, in case the view was never cleared. A second pass finds
        // the list empty and does nothing.
        onViewCleared()
        super.onCleared()
    }
}

package com.renvolia.templateapp.viewmodel.adapter.youtube

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.youtube.YouTubeItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A row of a YouTube list: the video and its publish date ("d MMM yyyy"); a tap goes to the
 * adapter's view.
 */
class YouTubeListItemVM : LifecycleViewModel() {

    interface View {
        fun onYouTubeItemSelected(item: YouTubeItem)
    }

    private var view: View? = null

    var youTubeItemVM: YouTubeItemVM? = null
        private set

    var date: String? = null
        private set

    fun setView(view: View) {
        this.view = view
    }

    fun init(item: YouTubeItem) {
        youTubeItemVM = YouTubeItemVM(item)
        // Fixed at init in the device locale and time zone. A time of 0 or below leaves date null.
        date = item.item.pubDateTimeMs.takeIf { it > 0 }
            ?.let { SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(it)) }
    }

    /**
     * Does nothing before init or while no view is set.
     */
    fun onItemSelected() {
        youTubeItemVM?.youTubeItem?.let { view?.onYouTubeItemSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}

package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeItemVM

/**
 * A video of the home YouTube belt; a tap goes to the belt's view.
 */
class VeltaRioYouTubeItemVM : LifecycleViewModel() {

    interface View {
        fun onYouTubeItemSelected(item: YouTubeItem)
    }

    var view: View? = null

    var youTubeItemVM: YouTubeItemVM? = null
        private set

    fun init(item: YouTubeItem) {
        youTubeItemVM = YouTubeItemVM(item)
    }

    fun onItemSelected() {
        youTubeItemVM?.youTubeItem?.let { view?.onYouTubeItemSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}

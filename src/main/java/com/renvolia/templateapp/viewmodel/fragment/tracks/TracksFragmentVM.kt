package com.renvolia.templateapp.viewmodel.fragment.tracks

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.view.view.TracksCallback
import contact.EmailContact
import contact.PhoneContact
import disposable.Disposable

/**
 * The tracks page of the station's TRACK feature: the track playing now and those played before.
 * Sharing, the options sheet, contacts and links go to the page given at init.
 */
class TracksFragmentVM : LifecycleViewModel(), TracksCallback {

    /** What the page does for the model. */
    interface PageActions {
        fun showActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>)
        fun share(text: String)
        fun call(contact: PhoneContact)
        fun text(contact: PhoneContact)
        fun email(contact: EmailContact)
        fun openUrl(url: String)
    }

    private val disposables = mutableListOf<Disposable>()
    private var page: PageActions? = null

    var feature: Startup.Station.Feature? = null
        private set

    /**
     * A var so init can swap in the repo's list; before init the holder is empty.
     */
    var tracks = LiveDataHolder<List<NowPlaying>>()
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val trackItemListCallback: TracksCallback
        get() = this

    fun init(page: PageActions) {
        this.page = page
        // The first TRACK feature of the current station. It is null with no station or no such
        // feature.
        feature = TemplateAppCore.currentStation?.features?.firstOrNull { it.type == Startup.FeatureType.TRACK }
        @Suppress("UNCHECKED_CAST")
        tracks = LiveDataHolder(TracksFeedRepo.recentlyPlayedPlusNowPlayingObservableList as androidx.lifecycle.MutableLiveData<List<NowPlaying>>?)
    }

    override fun shareTrack(track: TrackType) {
        // "Artist - Title", dropping whichever is null. With neither, nothing is shared.
        listOfNotNull(track.artist, track.title).takeIf { it.isNotEmpty() }?.let { page?.share(it.joinToString(" - ")) }
    }

    override fun displayBottomActionSheet(item: ActionSheetItem, items: List<ActionItem>) {
        page?.showActionSheet(item, items)
    }

    override fun call(contact: PhoneContact) {
        page?.call(contact)
    }

    override fun text(contact: PhoneContact) {
        page?.text(contact)
    }

    override fun email(contact: EmailContact) {
        page?.email(contact)
    }

    override fun showInExternalBrowser(url: String) {
        page?.openUrl(url)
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
        onViewCleared()
        // Dropped so the model keeps no reference to the page.
        page = null
        super.onCleared()
    }
}

package com.renvolia.templateapp.viewmodel.adapter.od

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import dateutil.toDateAsString
import download.DownloadRequest
import dates.toDate
import player.ui.DownloadableItemViewModel

/**
 * One on-demand episode as its rows and page show it: title, date, art, lock, and its play and
 * download state. A tap on play plays it from its list. Its style, strings, colour, player and
 * download manager are the current ones unless OdItemVmFactory sets them.
 */
class ODItemVM : LifecycleViewModel() {

    /**
     * These are lateinit but always set in the init block, so reading them never throws. A factory
     * may replace them after construction.
     */
    lateinit var style: Styles.Style
    lateinit var strings: Languages.Language.Strings
    lateinit var primaryColor: PrimaryColor
    /**
     * init(odItem, items) hands this player to the download VM. A replacement player has to be set
     * before that call to take effect.
     */
    lateinit var player: PlayerController
    lateinit var downloadManager: DownloadManager

    init {
        // The current ones, unless the factory sets others
        style = TemplateAppCore.currentStationStyle
        strings = LanguagesFeedRepo.strings
        primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")
        player = Player
        downloadManager = DownloadManager
    }

    var odItem: ODItem? = null
        private set

    var downloadableItemVM: DownloadableItemViewModel? = null
        private set

    val contentLocked = MutableLiveData(false)

    val title: String?
        get() = odItem?.title

    /** "d MMM yyyy"; null without a readable publish date. */
    val publishDate: String?
        get() = odItem?.publishDate?.toDate()?.toDateAsString()

    val defaultImageRes: Int
        get() = DrawableIds.aim_noentries_podcasts

    /** [items] is the list that playing this episode plays on through. */
    fun init(odItem: ODItem, items: List<ODItem>?) {
        this.odItem = odItem
        // Set at every bind, so a reused VM relocks or unlocks to match the new episode.
        contentLocked.value = odItem.feature.loginFeatureVisibility == Startup.LoginFeatureVisibility.LOCKED
        // The previous download VM is cleared before one is built for this episode.
        downloadableItemVM?.onCleared()
        downloadableItemVM = DownloadableItemViewModel(odItem).apply {
            // Only episodes with a non-empty download URL are queued to play on. For example, five
            // items where two lack a URL pass three. A null list stays null.
            init(odItem, items?.filter { !it.downloadFileUrl.isNullOrEmpty() }, player)
        }
    }

    fun onPlaybackToggle() {
        downloadableItemVM?.onPlaybackToggle()
    }

    /**
     * Does nothing before init. The request is built from the bound episode.
     */
    fun download() {
        odItem?.let { downloadManager.download(DownloadRequest(it)) }
    }

    /**
     * The download VM is cleared before the base, while this VM still holds it.
     */
    override fun onCleared() {
        downloadableItemVM?.onCleared()
        super.onCleared()
    }
}

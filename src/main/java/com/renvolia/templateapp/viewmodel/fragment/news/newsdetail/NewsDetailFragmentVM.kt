package com.renvolia.templateapp.viewmodel.fragment.news.newsdetail

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.videoplayer.VideoViewListener
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.feed.rss.MediaGroupItem
import com.renvolia.framework.player.Player
import com.renvolia.framework.videoplayer.VideoPlayer
import com.renvolia.framework.videoplayer.VideoPlayerConfig
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.NewsGalleryCallback
import disposable.Disposable
import player.ui.PlayerViewModel
import webview.WebViewModel
import youtube.player.FullScreenListener
import youtube.player.PlaybackListener
import youtube.player.PlayerConfig
import youtube.player.PlayerInitialisationListener
import youtube.player.YouTubeVideoListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A page of the news pager: an item of a news feed (by id) with its publish date ("d MMM yyyy"),
 * its text as html, and its media by type: audio on the app's player, a video in the video view, a
 * YouTube video in the YouTube player, or a gallery paged with previous / next and "n / count".
 * The options button hands the item to the [View].
 */
class NewsDetailFragmentVM : LifecycleViewModel(), VideoViewListener, NewsGalleryCallback {

    interface View {
        fun onNewsItemOptionsSelected(newsItem: NewsItem)
    }

    private val disposables = mutableListOf<Disposable>()
    private var view: View? = null

    var newsItem: NewsItem? = null
        private set

    var feature: Startup.Station.Feature? = null
        private set

    var feed: Startup.Station.Feed? = null
        private set

    var date: String? = null
        private set

    var playableItemVM: PlayerViewModel? = null
        private set

    var videoController: VideoPlayer? = null
        private set

    val webViewVM = WebViewModel()

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: PrimaryColor
        get() = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val config: VideoPlayerConfig
        get() = VideoPlayerConfig.defaultConfig

    /**
     * The YouTube id is the "v" query parameter, e.g. "watch?v=abc" gives "abc"; otherwise it is
     * the last path segment. With no media address there is no id.
     */
    private val youTube = YouTubeVideoListener({ newsItem?.item?.mediaUrl?.let { Uri.parse(it).run { getQueryParameter("v") ?: lastPathSegment } } }, { newsItem?.title })

    val playerConfig: PlayerConfig
        get() = youTube.playerConfig

    val youTubePlayerViewListener: PlayerInitialisationListener
        get() = youTube

    val fullScreenListener: FullScreenListener
        get() = youTube

    val playbackEventListener: PlaybackListener
        get() = youTube

    val galleryItems: List<MediaGroupItem>?
        get() = newsItem?.item?.group?.items

    /**
     * The gallery always opens at its first entry.
     */
    val galleryStartIdx = 0

    val currentGalleryIdx = MutableLiveData(0)

    val galleryPageIndicatorText = MutableLiveData<String>()

    val newsGalleryCallback: NewsGalleryCallback
        get() = this

    fun init(feedId: String?, newsItemId: String?, view: View?) {
        this.view = view
        val item = NewsFeedRepo.getNewsItemForId(feedId, newsItemId) ?: return
        newsItem = item
        feature = item.feature
        feed = item.feed
        // A publish time of zero or less gives no date. Month names follow the device locale.
        date = item.publishDateMs.takeIf { it > 0 }
            ?.let { SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(it)) }
        // An item with no description shows an empty page rather than nothing.
        webViewVM.initWithHtml(item.item.description ?: "")
        // The earlier player is released first, so init can run again; only AUDIO items get a
        // player.
        playableItemVM?.onCleared()
        playableItemVM = if (item.getNewsType() != NewsItem.NewsType.AUDIO) null
        else PlayerViewModel().apply { init(item, null, Player) }
        // With no gallery, or an empty one, the index stays 0 and the indicator text stays unset.
        showGalleryPage(galleryStartIdx)
    }

    private fun showGalleryPage(idx: Int) {
        val count = galleryItems?.size ?: return
        // Steps out of range are ignored, so previous on the first entry and next on the last do
        // nothing.
        if (idx !in 0 until count) return
        currentGalleryIdx.value = idx
        // One-based for display, e.g. index 2 of 5 shows "3 / 5".
        galleryPageIndicatorText.value = "${idx + 1} / $count"
    }

    /**
     * An unset index counts as 0.
     */
    fun galleryPrevious() = showGalleryPage((currentGalleryIdx.value ?: 0) - 1)

    fun galleryNext() = showGalleryPage((currentGalleryIdx.value ?: 0) + 1)

    fun onOptionsSelected() {
        newsItem?.let { view?.onNewsItemOptionsSelected(it) }
    }

    override fun setController(controller: VideoPlayer?) {
        videoController = controller
        // The controller is kept in every case, but it is started only for VIDEO items that have a
        // source for the service.
        if (newsItem?.getNewsType() == NewsItem.NewsType.VIDEO) newsItem?.let { controller?.init(it, it.sourceForService ?: return) }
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
        // The YouTube listener and the audio player are released before the view is dropped.
        youTube.dispose()
        playableItemVM?.onCleared()
        webViewVM.clearDown()
        view = null
        super.onCleared()
    }
}

package com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetail

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeItem
import youtube.player.FullScreenListener
import youtube.player.PlaybackListener
import youtube.player.PlayerConfig
import youtube.player.PlayerController
import youtube.player.PlayerInitialisationListener
import youtube.player.YouTubeVideoListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A page of the YouTube video pager: the video of a feed (by its guid), its publish date
 * ("d MMM yyyy"), and the player that cues it.
 */
class YouTubeDetailFragmentVM : LifecycleViewModel(), PlayerInitialisationListener {

    var ytItem: YouTubeItem? = null
        private set

    var date: String? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * The lambdas read ytItem when called, so the listener sees the item set by init even though
     * it is built first.
     */
    private val youTube = YouTubeVideoListener({ ytItem?.item?.guid }, { ytItem?.item?.title })

    val playerConfig: PlayerConfig
        get() = youTube.playerConfig

    val fullScreenListener: FullScreenListener
        get() = youTube

    val playbackEventListener: PlaybackListener
        get() = youTube

    fun init(feedId: String?, guid: String?) {
        ytItem = YouTubeFeedRepo.getYouTubeItemFor(feedId, guid)
        // A zero or negative time gives no date. The month name follows the device's locale.
        date = ytItem?.item?.pubDateTimeMs?.takeIf { it > 0 }
            ?.let { SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(it)) }
    }

    /**
     * All player callbacks go to the shared YouTube listener.
     */
    override fun acquire(controller: PlayerController) = youTube.acquire(controller)

    override fun onInitializationFailure(name: String, userRecoverableError: Boolean?, errorCode: Int?) =
        youTube.onInitializationFailure(name, userRecoverableError, errorCode)

    override fun onInitializationSuccess(wasRestored: Boolean) = youTube.onInitializationSuccess(wasRestored)

    override fun onCleared() {
        // Releases the player the listener acquired.
        youTube.dispose()
        super.onCleared()
    }
}

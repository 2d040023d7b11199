package com.renvolia.templateapp.viewmodel.fragment.news.gallery

import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.feed.rss.MediaGroupItem
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsFeedRepo
import player.ui.PlayerViewModel

/**
 * A page of a news item's gallery: one media entry of the item's media group (found by its media
 * address). An audio entry plays on the app's player; any other is shown as its image.
 */
class NewsGalleryItemFragmentVM : LifecycleViewModel() {

    var mediaGroupItem: MediaGroupItem? = null
        private set

    var playableItemVM: PlayerViewModel? = null
        private set

    /**
     * Any MIME type containing "audio", e.g. "audio/mpeg". An entry with no media or no MIME type
     * is treated as not audio.
     */
    val isAudio: Boolean
        get() = mediaGroupItem?.mimeType?.contains("audio") ?: false

    val imageUrl: String?
        get() = mediaGroupItem?.run { thumbnailUrl ?: mediaUrl.takeUnless { isAudio } }

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val primaryColor: PrimaryColor
        get() = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    fun init(feedId: String?, newsItemId: String?, mediaUrl: String?) {
        // If the item or the entry can't be found, earlier state is left as it is.
        val media = NewsFeedRepo.getNewsItemForId(feedId, newsItemId)?.getMediaGroupItemForId(mediaUrl) ?: return
        mediaGroupItem = media
        // The earlier player is released before it is replaced, so repeated init calls don't leave
        // one behind.
        playableItemVM?.onCleared()
        playableItemVM = if (!isAudio) null else PlayerViewModel().apply {
            val bearer = TemplateAppCore.getODIPBearerFor(media.mediaUrl, media.mimeType, true)
            init(ItemWithId().apply {
                theId = media.mediaUrl
                theTitle = media.title
                theImageUrl = media.thumbnailUrl
                // The same bearer serves as both arguments of the stream config.
                addSource(ItemWithId.OfflineStreamConfig(bearer, bearer))
            }, null, Player)
        }
    }

    override fun onCleared() {
        playableItemVM?.onCleared()
        super.onCleared()
    }
}

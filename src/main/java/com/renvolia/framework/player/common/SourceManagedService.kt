/*
 * MediaService whose playable sources are the list stored under SourceType.IP in the sources map.
 * Source choice, failure state and playback use MediaService's default implementations, which are
 * given that list. addSource and removeSource edit the same list and create it on the first add.
 * The list is declared as MutableList<*> and cast without a check wherever it is used.
 */
package com.renvolia.framework.player.common

import media.MediaService
import media.MediaSource
import media.PlaybackPosition
import advert2.AdvertViewConfig
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import org.json.JSONObject

interface SourceManagedService : MediaService {

    override val id: String

    override val description: String
    override val imageUrl: String?
    override val imageErrorUrl: String?
    override val imageErrorRes: Int?
    override val title: String

    override val player: PlayerController

    override val advertConfig: AdvertViewConfig

    override val sources: HashMap<SourceType, MutableList<*>>

    /**
     * Computed again on every read by passing the IP list to getNextAvailableSource; null when
     * there is no IP entry.
     */
    override val sourceForService: MediaSource?
        get() {
            return sources[SourceType.IP]?.let { sources ->
                getNextAvailableSource(sources as MutableList<MediaSource>)
            }
        }

    override val duration: Long?

    override var additionalMetaData: JSONObject

    override fun canSkipService(): Boolean

    override fun getNextAvailableSource(sources: List<MediaSource>): MediaSource? =
        super.getNextAvailableSource(sources)

    override fun setAllSourcesFailedSate(sources: List<MediaSource>, failed: Boolean) =
        super.setAllSourcesFailedSate(sources, failed)

    /**
     * Passes the IP list to the two-argument overload; does nothing when there is no IP entry.
     */
    override fun setAllSourcesFailedSate(failed: Boolean) {
        sources[SourceType.IP]?.let { sources ->
            setAllSourcesFailedSate(sources as MutableList<MediaSource>, failed)
        }
    }

    override fun hasFailed(): Boolean = super.hasFailed()

    override fun play(notificationDetail: NotificationDetail?) = super.play(notificationDetail)

    override fun play(player: PlayerController, notificationDetail: NotificationDetail?) = super.play(player, notificationDetail)

    fun addSource(source: PlaybackPosition) {
        // Creates and stores an empty IP list on first use, so later reads through sources see it.
        val list = (sources[SourceType.IP] ?: mutableListOf<PlaybackPosition>().also {
            sources[SourceType.IP] = it
        }) as MutableList<PlaybackPosition>
        // Uses contains (equals), so adding the same source twice keeps one entry.
        if (!list.contains(source)) list.add(source)
    }

    /**
     * Does nothing when no IP list exists.
     */
    fun removeSource(source: PlaybackPosition) {
        (sources[SourceType.IP] as MutableList<PlaybackPosition>?)?.let { sources ->
            if (sources.isNotEmpty()) sources.remove(source)
        }
    }
}

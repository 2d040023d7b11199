package com.renvolia.framework.player

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import advert2.AdvertViewConfig
import media.MediaService
import media.MediaSource
import org.json.JSONObject

/**
 * The service played last, kept in the player's settings so that it can be shown (and offered
 * again) after the app restarts. A restored one carries what it showed, not its sources.
 */
class LastKnownService(private val service: MediaService) : MediaService by service {

    /**
     * What is written to settings: only what the service shows, never its sources.
     */
    private class Stored(
        val id: String? = null,
        val title: String? = null,
        val description: String? = null,
        val imageUrl: String? = null,
        val imageErrorUrl: String? = null,
        val duration: Long? = null
    )

    private class RestoredService(stored: Stored) : MediaService {
        /**
         * An id is required, so a stored value without one counts as unreadable.
         */
        override val id = stored.id ?: throw JsonParseException("Stored service has no id")
        override val title = stored.title ?: ""
        override val description = stored.description ?: ""
        override val imageUrl = stored.imageUrl
        override val imageErrorUrl = stored.imageErrorUrl
        override val imageErrorRes: Int? = null
        override val duration = stored.duration
        override val player: PlayerController get() = Player
        override val advertConfig: AdvertViewConfig? = null
        override val sources: HashMap<SourceType, MutableList<*>> = HashMap()
        /**
         * A restored service has no source, so it has nothing to play.
         */
        override val sourceForService: MediaSource? = null
        override var additionalMetaData = JSONObject()
        override fun canSkipService() = true
        override fun setAllSourcesFailedSate(failed: Boolean) {}
    }

    fun toSettings(prefs: SharedPreferences) {
        // Gson leaves null fields out of the JSON, and they read back as null.
        val json = Gson().toJson(
            Stored(service.id, service.title, service.description, service.imageUrl, service.imageErrorUrl, service.duration)
        )
        // apply writes to disk in the background, but prefs return the new value at once.
        prefs.edit().putString(KEY, json).apply()
    }

    override fun equals(other: Any?): Boolean = other is LastKnownService && other.service == service || other == service

    /**
     * Uses the wrapped service's hash, so a wrapper hashes the same as the service it wraps.
     */
    override fun hashCode(): Int = service.hashCode()

    companion object {
        // Renaming the key loses the service already stored by existing installs.
        private const val KEY = "last_known_service"

        /**
         * Null when nothing is stored; a stored value that can't be read throws JsonParseException.
         */
        @Throws(JsonParseException::class)
        fun fromSettings(prefs: SharedPreferences): MediaService? =
            prefs.getString(KEY, null)?.let { json ->
                val stored = Gson().fromJson(json, Stored::class.java) ?: throw JsonParseException("Empty stored service")
                LastKnownService(RestoredService(stored))
            }

        fun clear(prefs: SharedPreferences) {
            prefs.edit().remove(KEY).apply()
        }
    }
}

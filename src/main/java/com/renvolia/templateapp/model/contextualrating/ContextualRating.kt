package com.renvolia.templateapp.model.contextualrating

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.renvolia.templateapp.core.startup.Startup

/**
 * Keeps the launch metrics (launch count, first launch time) that decide when the app asks the
 * user for a rating in the store at [playStoreUrl], with the startup feed's [config].
 */
object ContextualRating {

    private const val PREFS = "contextual_rating"
    private const val KEY_LAUNCHES = "launches"
    private const val KEY_FIRST_LAUNCH = "first_launch"

    /**
     * Null until init. Reads then give 0, and every write is skipped.
     */
    private var prefs: SharedPreferences? = null

    var config: Startup.ContextualRatingConfig? = null
        private set
    var playStoreUrl: String? = null
        private set

    val launches: Int
        get() = prefs?.getInt(KEY_LAUNCHES, 0) ?: 0

    fun init(context: Context, config: Startup.ContextualRatingConfig?, playStoreUrl: String?) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        this.config = config
        this.playStoreUrl = playStoreUrl
    }

    /** Forgets the metrics, so a new version starts counting again. */
    fun clearStoredMetrics() {
        // Clears both the launch count and the first launch time.
        prefs?.edit { clear() }
    }

    /** Counts this launch and keeps the time of the first one. */
    fun updateLaunchStats() {
        prefs?.edit {
            // launches reads the stored count, so the first launch stores 1.
            putInt(KEY_LAUNCHES, launches + 1)
            // Only the first launch sets this time. Later launches keep it until
            // clearStoredMetrics.
            if (prefs?.contains(KEY_FIRST_LAUNCH) != true) putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())
        }
    }
}

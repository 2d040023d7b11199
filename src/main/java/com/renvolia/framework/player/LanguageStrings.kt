package com.renvolia.framework.player

import android.content.Context
import com.renvolia.templateapp.R

/**
 * The texts the player shows by itself (toasts on a failed stream). The app sets them from its
 * language feed; any left empty is taken from the app's resources on [init].
 */
class LanguageStrings(
    var connectionError: String = "",
    var playbackError: String = ""
) {
    /**
     * A null context leaves the strings as they are, so empty ones stay empty.
     */
    fun init(context: Context?) {
        context ?: return
        // Only empty strings are filled, so texts the app set before init are kept.
        if (connectionError.isEmpty()) connectionError = context.getString(R.string.player_connection_error)
        if (playbackError.isEmpty()) playbackError = context.getString(R.string.player_playback_error)
    }
}

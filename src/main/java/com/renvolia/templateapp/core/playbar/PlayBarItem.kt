package com.renvolia.templateapp.core.playbar

import com.renvolia.templateapp.core.startup.Startup

/**
 * A card of the play bar carousel: the now-playing card, or a station's logo card that switches
 * to that station.
 */
class PlayBarItem(val type: Type, val station: Startup.Station?) {

    /**
     * PlaybarRepo always gives a SERVICE card a station; only a NOW_PLAYING card can hold a null
     * one.
     */
    enum class Type {
        NOW_PLAYING,
        SERVICE
    }
}

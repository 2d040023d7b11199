package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.tracks.NowPlaying

/** Orders Now Playing entries by the pair's first value, highest first */
internal object DescendingNowPlayingOrder : Comparator<Pair<Int, NowPlaying>> {
    /**
     * Returns 3 - 8 = -5 for item1 = (8, a) and item2 = (3, b), so (8, a) sorts first.
     */
    override fun compare(item1: Pair<Int, NowPlaying>, item2: Pair<Int, NowPlaying>): Int = item2.first - item1.first
}

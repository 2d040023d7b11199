/*
 * Compares YouTubeItem pairs by Int key; a positive result places item1 after item2.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.youtube.YouTubeItem

internal object DescendingYouTubeItemOrder : Comparator<Pair<Int, YouTubeItem>> {
    override fun compare(item1: Pair<Int, YouTubeItem>, item2: Pair<Int, YouTubeItem>): Int = item2.first - item1.first
}

/*
 * Compares ODFeed pairs by Int key so that sorting puts the largest first.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.od.ODFeed

internal object DescendingODFeedOrder : Comparator<Pair<Int, ODFeed>> {
    override fun compare(item1: Pair<Int, ODFeed>, item2: Pair<Int, ODFeed>): Int = item2.first - item1.first
}

/*
 * Compares ODItem pairs by Int key so that sorting puts the largest first.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.od.ODItem

internal object DescendingODItemOrder : Comparator<Pair<Int, ODItem>> {
    override fun compare(item1: Pair<Int, ODItem>, item2: Pair<Int, ODItem>): Int = item2.first - item1.first
}

/*
 * Sorts station pairs by Int key, largest first: keys 3 and 7 return 7 - 3 = 4.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.startup.Startup

internal object DescendingStationOrder : Comparator<Pair<Int, Startup.Station>> {
    override fun compare(item1: Pair<Int, Startup.Station>, item2: Pair<Int, Startup.Station>): Int = item2.first - item1.first
}

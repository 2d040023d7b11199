package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.news.NewsItem

/** Orders News Items by the pair's first value, highest first */
internal object DescendingNewsItemOrder : Comparator<Pair<Int, NewsItem>> {
    /**
     * A negative result puts item1 first, as for (9, a) against (3, b).
     */
    override fun compare(item1: Pair<Int, NewsItem>, item2: Pair<Int, NewsItem>): Int = item2.first - item1.first
}

/*
 * Pages through a list of news items, creating one detail fragment per position from the feature
 * id, the feed id and that item's id.
 */
package app.news

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.news.newsdetail.NewsDetailFragment

class NewsPagerAdapter(
    frag: Fragment, val feature: Startup.Station.Feature, val feed: Startup.Station.Feed, val items: List<NewsItem>
) : FragmentStateAdapter(frag) {


    /**
     * Positions run from 0 to items.size - 1, matching getItemCount.
     */
    override fun createFragment(position: Int): Fragment =
        NewsDetailFragment.newInstance(feature.id, feed.id, items[position].id)

    override fun getItemCount(): Int = items.size

    /**
     * Clean up.
     */
    fun cleanUp() {

    }

}

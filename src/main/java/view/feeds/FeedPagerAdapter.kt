/*
 * Supplies ViewPager2 with one news feed fragment per feed of a station feature; each page is
 * built from the feature id and the id of the feed at its position.
 */
package view.feeds

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedFragment

class FeedPagerAdapter(
    frag: Fragment,
    val feature: Startup.Station.Feature,
    val feeds: MutableList<Startup.Station.Feed>
) : FragmentStateAdapter(frag) {

    override fun createFragment(position: Int): Fragment {
        return NewsFeedFragment.newInstance(
            featureId = feature.id,
            feedId = feeds[position].id
        )
    }

    override fun getItemCount(): Int = feeds.size

    fun cleanUp() {
    }

}

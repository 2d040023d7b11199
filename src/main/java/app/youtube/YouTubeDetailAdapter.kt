/*
 * Feeds a ViewPager2 with one detail fragment per YouTube item. Each fragment is built from the
 * feature id, the feed id and the item's guid.
 */
package app.youtube

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.view.fragment.youtube.youtubedetail.YouTubeDetailFragment

class YouTubeDetailAdapter(frag: Fragment, val feature: Startup.Station.Feature, val feed: Startup.Station.Feed,
                           val items: List<YouTubeItem>) : FragmentStateAdapter(frag) {

    override fun getItemCount(): Int = items.size

    /**
     * Called per position, which must lie within 0 until items.size, or get throws.
     */
    override fun createFragment(position: Int): Fragment =
        YouTubeDetailFragment.newInstance(feature.id, feed.id, items.get(position).item.guid)

    fun cleanUp() {}

}

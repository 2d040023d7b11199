package youtubefeeds

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedFragment

/**
 * The YouTube page's feed pages: page n shows the feature's feed n.
 */
class YouTubeFeedsAdapter(
    fragment: Fragment,
    private val feature: Startup.Station.Feature,
    private val feeds: List<Startup.Station.Feed>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = feeds.size

    /**
     * position is always below getItemCount, so feeds[position] stays in range. The page gets only
     * the two ids.
     */
    override fun createFragment(position: Int): Fragment = YouTubeFeedFragment.newInstance(feature.id, feeds[position].id)

    /** Nothing is held beyond the pages, which the fragment manager owns. */
    fun cleanUp() {}
}

package gallery

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.framework.feed.rss.MediaGroupItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.news.gallery.NewsGalleryItemFragment

/**
 * The pages of a news item's gallery: one per media entry, in feed order.
 */
class NewsGalleryAdapter(
    frag: Fragment, val feature: Startup.Station.Feature, val feed: Startup.Station.Feed,
    val newsItemId: String?, val items: List<MediaGroupItem>
) : FragmentStateAdapter(frag) {

    /**
     * ViewPager2 asks only for positions below getItemCount, so items[position] is in range; the
     * page gets ids and the media URL.
     */
    override fun createFragment(position: Int): Fragment =
        NewsGalleryItemFragment.newInstance(feed.id, newsItemId, items[position].mediaUrl)

    override fun getItemCount(): Int = items.size

    fun cleanUp() {}
}

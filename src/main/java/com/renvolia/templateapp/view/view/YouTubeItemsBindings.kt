package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.renvolia.framework.utils.extensions.findFragmentAtPosition
import com.renvolia.framework.utils.extensions.getRecyclerView
import com.renvolia.templateapp.core.analytics.AnalyticsRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.youtube.YouTubeItem
import disposable.Disposable
import app.youtube.YouTubeDetailAdapter

/**
 * Sends a navigation event for the fragment at [position],
 * deferred to the next UI cycle
 */
private fun notifyNavigationAfterLayout(viewPager: ViewPager2, fm: FragmentManager, position: Int) {
    // This waits until the pager has laid out the page, because before that the fragment at this
    // position may not exist yet.
    viewPager.post {
        sendNavigationEvent(viewPager, fm, position)
    }
}

/**
 * Same functionality as the deferred method call, but this one is synchronous
 */
private fun sendNavigationEvent(viewPager: ViewPager2, fm: FragmentManager, position: Int) {
    val fragment = viewPager.findFragmentAtPosition(fm, position)
    // No event is sent when no fragment is found at that position.
    fragment?.let { AnalyticsRepo.sendNavigationEventFor(it) }
}

/**
 * Moves the pager to the start index, reports it,
 * then attaches a listener for page changes
 */
private fun initPagerAtIndex(viewPager: ViewPager2, startIdx: Int?, fragment: Fragment, onPageChangeCallback: ViewPager2.OnPageChangeCallback) {

    // A null start index means the first page.
    viewPager.setCurrentItem(startIdx ?: 0, false)
    notifyNavigationAfterLayout(viewPager, fragment.childFragmentManager, startIdx ?: 0)

    // listen out for the pager rolling onto a new page
    viewPager.registerOnPageChangeCallback(onPageChangeCallback)
}

/**
 * Nothing is bound unless the feature, feed and fragment are all non-null.
 */
@BindingAdapter(requireAll = true,
    value = ["youTubeFeature",
        "youTubeFeed",
        "youTubeItems",
        "startIdx",
        "youTubeDetailPagerFragment",
        "youTubeDetailCallback"])
fun ViewPager2.setYouTubeItems(feature: Startup.Station.Feature?,
                               feed: Startup.Station.Feed?,
                               youTubeItems: List<YouTubeItem>?,
                               startIdx: Int?,
                               fragment: Fragment?,
                               callback: YouTubeDetailCallback?) {
    feature?.let { f ->
        feed?.let { fd ->
            fragment?.let { frag ->
                val it = youTubeItems ?: emptyList()

                // first attach the adapter
                val adapter = YouTubeDetailAdapter(frag, f, fd, it).apply {
                    this@setYouTubeItems.adapter = this
                }

                // disable swiping if there is only one item
                isUserInputEnabled = it.size > 1

                val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        notifyNavigationAfterLayout(this@setYouTubeItems, frag.childFragmentManager, position)
                    }
                }


                // defer to the next UI cycle
                post { initPagerAtIndex(this, startIdx, frag, onPageChangeCallback) }

                // lock the scroll direction
                getRecyclerView().enforceSingleScrollDirection()

                // only register a Disposable if a callback has been provided
                callback?.acquire(object : Disposable {
                    // The page callback is removed here as well, so a disposed pager no longer
                    // sends navigation events.
                    override fun dispose() {
                        adapter.cleanUp()
                        this@setYouTubeItems.adapter = null
                        this@setYouTubeItems.unregisterOnPageChangeCallback(onPageChangeCallback)
                    }
                })
            }
        }
    }
}

@file:JvmName("NewsGalleryBindings")

package com.renvolia.templateapp.view.view

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.renvolia.framework.feed.rss.MediaGroupItem
import com.renvolia.framework.utils.extensions.findFragmentAtPosition
import com.renvolia.framework.utils.extensions.getRecyclerView
import com.renvolia.templateapp.core.analytics.AnalyticsRepo
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import gallery.NewsGalleryAdapter

/**
 * Sends a navigation event for the fragment at [position],
 * deferred to the next UI cycle
 */
private fun notifyNavigationAfterLayout(viewPager: ViewPager2, fm: FragmentManager, position: Int) {
    viewPager.post {
        sendNavigationEvent(viewPager, fm, position)
    }
}

/**
 * Same functionality as the deferred method call, but this one is synchronous
 */
private fun sendNavigationEvent(viewPager: ViewPager2, fm: FragmentManager, position: Int) {
    val fragment = viewPager.findFragmentAtPosition(fm, position)
    fragment?.let { AnalyticsRepo.sendNavigationEventFor(it) }
}

/**
 * Moves the pager to the start index, reports it,
 * then attaches a listener for page changes
 */
private fun initPagerAtIndex(viewPager: ViewPager2, startIdx: Int?, fragment: Fragment, onPageChangeCallback: ViewPager2.OnPageChangeCallback) {

    viewPager.setCurrentItem(startIdx ?: 0, false)
    notifyNavigationAfterLayout(viewPager, fragment.childFragmentManager, startIdx ?: 0)

    // listen out for the pager rolling onto a new page
    viewPager.registerOnPageChangeCallback(onPageChangeCallback)
}

/**
 * The pager animates when it moves to the page; a null index leaves the page unchanged.
 */
@BindingAdapter(requireAll = true,
    value = ["currentIdx"
    ])
/**
 * This applies to any ViewPager2 that binds currentIdx, as well as to galleries.
 */
fun ViewPager2.setCurrentIdx(currentIdx: Int?) {
    currentIdx?.let {
        setCurrentItem(currentIdx, true)
    }
}

/**
 * Nothing is bound unless the feature, feed and fragment are all non-null; null gallery items give
 * an empty list.
 */
@BindingAdapter(requireAll = true,
    value = ["newsFeature",
        "newsFeed",
        "newsItemId",
        "galleryItems",
        "startIdx",
        "newsGalleryFragment",
        "newsGalleryCallback"])
fun ViewPager2.setNewsGalleryItems(feature: Startup.Station.Feature?,
                                   feed: Startup.Station.Feed?,
                                   newsItemId: String?,
                                   galleryItems: List<MediaGroupItem>?,
                                   startIdx: Int?,
                                   fragment: Fragment?,
                                   callback: NewsGalleryCallback?) {
    feature?.let { f ->
        feed?.let { fd ->
            fragment?.let { frag ->
                val it = galleryItems ?: emptyList()

                // first attach the adapter
                val adapter = NewsGalleryAdapter(frag, f, fd, newsItemId, it).apply {
                    this@setNewsGalleryItems.adapter = this
                }

                // disable swiping if there is only one item
                isUserInputEnabled = it.size > 1

                val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        notifyNavigationAfterLayout(this@setNewsGalleryItems, frag.childFragmentManager, position)
                    }
                }

                // defer to the next UI cycle
                post { initPagerAtIndex(this, startIdx, frag, onPageChangeCallback) }

                // lock the scroll direction
                getRecyclerView().enforceSingleScrollDirection()

                // Every transform callback restarts a 500ms fade from transparent, whatever the
                // page offset is.
                setPageTransformer { page, _ ->
                    // fade each page in
                    page.alpha = 0f
                    page.visibility = View.VISIBLE

                    page.animate()
                        .alpha(1f)
                        .duration = 500L
                }

                // only register a Disposable if a callback has been provided
                callback?.acquire(object : Disposable {
                    // This releases the adapter, detaches it and stops the page-change analytics.
                    override fun dispose() {
                        adapter.cleanUp()
                        this@setNewsGalleryItems.adapter = null
                        this@setNewsGalleryItems.unregisterOnPageChangeCallback(onPageChangeCallback)
                    }
                })
            }
        }
    }
}

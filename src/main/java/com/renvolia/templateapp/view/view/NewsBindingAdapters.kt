/*
 * Binds news items into a ViewPager2 from data binding and sends an analytics navigation event for
 * each page shown. setNewsItems builds the adapter, then a posted runnable jumps to the start page
 * and registers the page listener. Each selection posts a lookup of that page's fragment. A
 * Disposable given to the Acquirer undoes the adapter and the listener, so the owner must dispose
 * it to release them.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.renvolia.framework.utils.extensions.findFragmentAtPosition
import com.renvolia.framework.utils.extensions.getRecyclerView
import com.renvolia.templateapp.core.analytics.AnalyticsRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup.Station.Feature
import com.renvolia.templateapp.core.startup.Startup.Station.Feed
import disposable.Disposable
import app.news.NewsPagerAdapter

object NewsBindingAdapters {

	private fun postNavigationEvent(viewPager: ViewPager2, fm: FragmentManager, position: Int) {
		// Defers the fragment lookup to a later main-thread turn, after the current page change
		// has been handled.
		viewPager.post { sendNavigationEvent(viewPager, fm, position) }
	}

	private fun sendNavigationEvent(viewPager: ViewPager2, fm: FragmentManager, position: Int) {
		val fragment = viewPager.findFragmentAtPosition(fm, position)
		if (fragment != null) AnalyticsRepo.sendNavigationEventFor(fragment)
	}

	private fun setupPager(pager: ViewPager2, startIdx: Int?, fragment: Fragment, onPageChangeCallback: OnPageChangeCallback) {
		// Jumps without animation; a null start index falls back to page 0.
		pager.setCurrentItem(startIdx ?: 0, false)
		postNavigationEvent(pager, fragment.childFragmentManager, startIdx ?: 0)
		// Registering after the jump keeps that first page from being reported twice, once through
		// onPageSelected and once through the explicit post above.
		pager.registerOnPageChangeCallback(onPageChangeCallback)
	}

	@BindingAdapter(value = ["newsFeature", "newsFeed", "newsItems", "startIdx", "newsDetailPagerFragment", "newsDetailCallback",], requireAll = true)
	@JvmStatic
	fun ViewPager2.setNewsItems(
		feature: Feature?,
		feed: Feed?,
		newsItems: List<NewsItem>?,
		startIdx: Int?,
		fragment: Fragment?,
		callback: Acquirer?
	) {
		// Nothing is bound unless feature, feed and fragment are all non-null; a null item list
		// becomes empty.
		if (feature != null && feed != null && fragment != null) {
			val items = newsItems ?: listOf()
			// Swiping is disabled for zero or one item; two or more items turn it on.
			isUserInputEnabled = items.size > 1
			val adapter = NewsPagerAdapter(fragment, feature, feed, items)
			setAdapter(adapter)

			val onPageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)
					postNavigationEvent(this@setNewsItems, fragment.childFragmentManager, position)
				}
			}

			post { setupPager(this, startIdx, fragment, onPageChangeCallback) }
			getRecyclerView().enforceSingleScrollDirection()

			// set callback for cleanup
			callback?.acquire(object : Disposable {
				override fun dispose() {
					adapter.cleanUp()
					setAdapter(null)
					unregisterOnPageChangeCallback(onPageChangeCallback)
				}
			})
		}
	}
}

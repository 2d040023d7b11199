package com.renvolia.templateapp.view.fragment.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.NewsFragmentBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedFragment
import com.renvolia.templateapp.view.view.EmptyStateNewsFeedItemsRecyclerView
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theNewsPageShowsAPagePerFeedWithItsArticlesAndASearchOpensTheResults() {
        loadStationFeeds(feeds.server)
        NewsFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { NewsFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        val activity = Device.build(Host::class.java).setup().get()
        val page = NewsFragment.newInstance("radio-one-news")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = DataBindingUtil.getBinding<NewsFragmentBinding>(page.requireView())!!
        // one feed: no tabs, and the feature's search address shows the search field
        assertEquals(View.GONE, binding.tabLayout.visibility)
        // The search field is shown or hidden through its parent.
        assertEquals(View.VISIBLE, (binding.searchView.parent as View).visibility)
        // One child page per feed; this feature has only one feed.
        val feedPage = page.childFragmentManager.fragments.single() as NewsFeedFragment
        val rows = ((feedPage.requireView() as ViewGroup).getChildAt(0) as ViewGroup).children.filterIsInstance<EmptyStateNewsFeedItemsRecyclerView>().single().newsItemRecyclerView!!
        assertEquals(3, rows.adapter!!.itemCount)

        // Submitting the query goes straight to the host's search page, with the feature id and
        // not the feed.
        binding.searchView.setQuery("fair", true)
        assertEquals(listOf("search fair radio-one-news"), activity.opened)
    }

    /**
     * Records each navigation request so the test can check it.
     */
    class Host : AppCompatActivity(), NewsListener {
        val opened = mutableListOf<String>()
        override fun showNewsDetailPage(featureId: String?, feedId: String?, startIdx: Int) {
            opened.add("detail $featureId $feedId $startIdx")
        }

        override fun showOnNewsSearchPage(query: String, featureId: String?) {
            opened.add("search $query $featureId")
        }
    }
}

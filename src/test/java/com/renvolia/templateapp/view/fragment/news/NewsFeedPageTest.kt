package com.renvolia.templateapp.view.fragment.news

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.NewsListItemBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedFragment
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener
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
class NewsFeedPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theFeedPageListsItsArticlesNewestFirstAndATapOpensThePagerAtIt() {
        loadStationFeeds(feeds.server)
        // Setup order: the startup feed, then the news repo, then a sync of each news feed, each
        // followed by running the looper.
        NewsFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { NewsFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        val activity = Device.build(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NewsFeedFragment.newInstance("radio-one-news", null)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The list view sits among other children of the page, so it is picked out by type.
        val rows = (page.getChildAt(0) as ViewGroup).children.filterIsInstance<EmptyStateNewsFeedItemsRecyclerView>().single().newsItemRecyclerView!!
        assertEquals(3, rows.adapter!!.itemCount)
        val second = DataBindingUtil.getBinding<NewsListItemBinding>(rows.getChildAt(1))!!
        // The second-newest article in the stub feed.
        assertEquals("Pictures: the winter fair", second.txtVwTitle.text.toString())
        second.lytRssRowWrapper.performClick()
        // The host gets the feature id, the feed that was resolved, and start index 1, which is
        // the tapped row's position.
        assertEquals(listOf("radio-one-news radio-one-news-1 1"), activity.opened)
    }

    class Host : AppCompatActivity(), NewsFeedListener {
        val opened = mutableListOf<String>()
        override fun showNewsDetailPage(featureId: String?, feedId: String?, startIdx: Int) {
            opened.add("$featureId $feedId $startIdx")
        }
    }
}

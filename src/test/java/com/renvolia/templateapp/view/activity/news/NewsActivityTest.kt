package com.renvolia.templateapp.view.activity.news

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentNewsDetailBinding
import app.databinding.FragmentNewsSearchBinding
import app.databinding.NewsListItemBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.view.fragment.news.newsdetail.NewsDetailFragment
import com.renvolia.templateapp.view.fragment.news.newssearch.NewsSearchFragment
import com.renvolia.templateapp.view.view.EmptyStateNewsFeedItemsRecyclerView
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    /**
     * A rule, so each test gets its own feed server.
     */
    @get:Rule
    val feeds = StationFeedServer()

    @Before
    fun setUp() {
        loadStationFeeds(feeds.server)
        // loadStationFeeds must have loaded the startup feed, or the !! fails here.
        NewsFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        // runBlocking returns only when every radio-one feed has synced, so the tests read full
        // feeds.
        runBlocking { NewsFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Includes child fragment managers, where the pager's pages live.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Depth first, and the first match wins. Null if no view of the type is found.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /** Opens the article pager as HomeActivity.showNewsDetailPage does, and gives the page shown. */
    private fun open(startIdx: Int): Pair<ViewPager2, FragmentNewsDetailBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsActivity::class.java)
            .putExtra("feature_id", "radio-one-news").putExtra("feed_id", "radio-one-news-1")
            .putExtra("page_ordinal", Page.NEWS_ITEM_DETAIL.ordinal).putExtra("pager_start_idx", startIdx)
        val activity = Device.build(NewsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<View>(android.R.id.content).find(ViewPager2::class.java)!!
        // ViewPager2 keeps neighbouring pages created but resumes only the one shown.
        val page = activity.supportFragmentManager.all().filterIsInstance<NewsDetailFragment>().single { it.isResumed }
        return pager to DataBindingUtil.getBinding(page.requireView())!!
    }

    @Test
    fun anArticleOpensThePagerAtItAndAGalleryPagesThroughItsPictures() {
        val (pager, detail) = open(1)
        // The feed holds 3 articles, and index 1 is the gallery article.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertEquals("Pictures: the winter fair", detail.txtVwTitle.text.toString())
        assertEquals(2, detail.pgrNewsGallery.adapter!!.itemCount)
        val indicator = detail.viewModel!!.galleryPageIndicatorText
        // The indicator counts from 1: picture 1 of 2 here, "2 / 2" after one step.
        assertEquals("1 / 2", indicator.value)
        detail.viewModel!!.galleryNext()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, detail.pgrNewsGallery.currentItem)
        assertEquals("2 / 2", indicator.value)
    }

    @Test
    fun onlyAnAudioArticleShowsThePlayButton() {
        // Index 2 is the audio article and index 0 is not.
        assertEquals(View.VISIBLE, open(2).second.imgBtOdPlay.visibility)
        assertEquals(View.GONE, open(0).second.imgBtOdPlay.visibility)
    }

    @Test
    fun aNewsSearchListsTheArticlesThatHoldTheQueryAndATapOpensOne() {
        val home = Device.build(HomeActivity::class.java).setup().get()
        // what the news page's search field asks of home
        home.showOnNewsSearchPage("fair", "radio-one-news")
        val search = Device.build(NewsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val page = search.supportFragmentManager.fragments.single { it is NewsSearchFragment }
        val binding = DataBindingUtil.getBinding<FragmentNewsSearchBinding>(page.requireView())!!
        // The search runs off the main thread; its rows are read only once loading has finished.
        Device.waitUntil { binding.viewModel!!.loading.value == false }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fair", binding.txtVwSearchTerm.text.toString())

        val rows = page.requireView().find(EmptyStateNewsFeedItemsRecyclerView::class.java)!!.newsItemRecyclerView!!
        // Without a measure and layout, the RecyclerView creates no child rows and getChildAt(0)
        // finds none.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals(1, rows.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<NewsListItemBinding>(rows.getChildAt(0))!!
        assertEquals("Pictures: the winter fair", row.txtVwTitle.text.toString())
        row.lytRssRowWrapper.performClick()
        val article = shadowOf(search).nextStartedActivity
        assertEquals(Page.NEWS_ITEM_DETAIL.ordinal, article.getIntExtra("page_ordinal", -1))
        // The matching article sits at index 1 in the feed, the same one open(1) shows.
        assertEquals(1, article.getIntExtra("pager_start_idx", -1))
    }
}

/*
 * Checks the search page that the home screen opens for a query, using station feeds from a JUnit
 * rule and a SearchRepo set up for the current station. Each test builds a HomeActivity, sends the
 * query, and then polls the main looper until the repo has stations and the active navigator shows
 * a SearchFragment. It then reads the page through its data binding.
 */
package com.renvolia.templateapp.view.fragment.search

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.databinding.FragmentSearchBindingBase
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.activity.home.HomeActivity
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A query typed in the home screen's search field opens the search page with its results. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Before
    fun setUp() {
        loadStationFeeds(feeds.server)
        // The !! throws if loading the feeds left no current station.
        SearchRepo.init(TemplateAppCore.currentStation!!.stationId!!)
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
    }

    /**
     * Polls for up to 20 seconds. Each round advances the main looper's clock by 100 ms and sleeps
     * 20 ms of real time so background work can progress. On timeout it returns silently, so the
     * assertion that follows is what fails.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The search page that the home screen opens for "two", once its stations are found. */
    private fun searchPageForTwo(): FragmentSearchBindingBase {
        val activity = Device.build(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.onSearchQueryUpdated("two")
        // Both conditions are needed: stations may be found before the navigator has switched to
        // the search page, or the other way round.
        runUntil { SearchRepo.getStationsList().isNotEmpty() && activity.multiStackNavigator.activeNavigator.current is SearchFragment }
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.multiStackNavigator.activeNavigator.current as SearchFragment
        return DataBindingUtil.getBinding(page.requireView())!!
    }

    @Test
    fun theStationsFoundShowAsASectionAndTheEmptyStateHides() {
        val binding = searchPageForTwo()
        assertEquals(listOf(SearchRepo.SearchFeature.STATIONS), binding.recyclerView.searchAdapter?.features)
        assertEquals(View.GONE, binding.emptyView.visibility)
    }

    @Test
    fun rebindingASectionAddsNoObserversToTheResults() {
        val list = searchPageForTwo().recyclerView
        // With no item animator, notifyItemChanged rebinds the existing holder instead of making a
        // second holder for a change animation.
        list.itemAnimator = null
        val results = SearchRepo.getStationSearchResult()
        // LiveData exposes only whether it has observers, so the private mObservers map is read by
        // reflection and its size() is called to get a count.
        val mObservers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun observers() = mObservers.get(results).let { it.javaClass.getMethod("size").invoke(it) as Int }
        val before = observers()
        // If each rebind registered an observer, the count would grow by three.
        repeat(3) {
            list.searchAdapter!!.notifyItemChanged(0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(before, observers())
    }
}

package com.renvolia.templateapp.view.fragment.ondemand

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentOnDemandBindingImpl
import app.databinding.FragmentOnDemandDetailBinding
import app.databinding.ODChannelListItemBinding
import app.databinding.OnDemandItemThemeOneBindingImpl
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.view.fragment.ondemand.ondemanddetail.OnDemandDetailFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragment
import com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class OnDemandPageTest {

    /**
     * Port 0 lets the server take any free port. It serves the stub feed files.
     */
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        Device.closeAll()
        ODFeedRepo.clearDown()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    private fun openChannelPage(): Host {
        // Same setup order as the news tests: the startup feed, then the repo, then a sync of each
        // on-demand feed.
        loadStationFeeds(server)
        ODFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { ODFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        val activity = Device.build(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OnDemandFragment.newInstance("radio-one-podcasts", "radio-one-pod-1")).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun Host.episodeList(): EmptyStateODItemRecyclerView {
        // The page added last is the last child of the content view. Its view is searched, so it
        // must hold exactly one episode list.
        val page = findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) } as ViewGroup
        return page.descendants.filterIsInstance<EmptyStateODItemRecyclerView>().single()
    }

    @Test
    fun aChannelsPageListsItsEpisodesFromTheFeedAndATapOpensTheEpisode() {
        val activity = openChannelPage()
        val list = activity.episodeList()
        assertEquals(ViewGroup.GONE, list.lytNoData!!.visibility)
        val rows = list.odItemRecyclerView!!
        // The channel holds two episodes, and "Episode 2" lists first.
        assertEquals(2, rows.adapter!!.itemCount)
        val first = DataBindingUtil.getBinding<OnDemandItemThemeOneBindingImpl>(rows.getChildAt(0))!!
        assertEquals("Episode 2: Winter warmers", first.txtVwTitle.text.toString())
        first.root.performClick()
        assertEquals(listOf("Episode 2: Winter warmers"), activity.opened.map { it.title })

        // The host only records the tap, so the detail page is added here by hand.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OnDemandDetailFragment.newInstance(activity.opened.single())).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = DataBindingUtil.getBinding<FragmentOnDemandDetailBinding>(activity.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) })!!
        assertEquals("Episode 2: Winter warmers", detail.txtVwTitle.text.toString())
        // Date and duration are joined by " | ", with the duration as minutes:seconds.
        assertEquals("7 Dec 2026 | 30:00", detail.txtVwDateDuration.text.toString())
    }

    @Test
    fun anEpisodeThatChangesUnderTheSameGuidIsRedrawn() {
        val activity = openChannelPage()
        val rows = activity.episodeList().odItemRecyclerView!!
        // With no item animator, the rebound row is in place once the looper is idle.
        rows.itemAnimator = null
        val episodes = ODFeedRepo.getODItemsForFeed("radio-one-pod-1")!!
        // The new item copies every field of the old one except the title and keeps the same guid.
        // The list must therefore redraw the row in place and not insert a new one.
        episodes.value = episodes.value!!.map { item ->
            if (item.title != "Episode 2: Winter warmers") item
            else ODItem(item.feed, item.feature).apply {
                guid = item.guid
                theId = item.theId
                theTitle = "Episode 2: Winter warmers (extended)"
                theDescription = item.theDescription
                theImageUrl = item.theImageUrl
                theDuration = item.theDuration
                publishDate = item.publishDate
                publishDateMs = item.publishDateMs
                sources.putAll(item.sources)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Fetched by adapter position so the test reads the holder bound to the first episode.
        val first = DataBindingUtil.getBinding<OnDemandItemThemeOneBindingImpl>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Episode 2: Winter warmers (extended)", first.txtVwTitle.text.toString())
    }

    @Test
    fun aSearchFromTheChannelsPageListsTheEpisodesThatItFinds() {
        val activity = openChannelPage()
        // The search repo is set up for the station before the query is sent.
        SearchRepo.init("radio-one")

        DataBindingUtil.getBinding<FragmentOnDemandBindingImpl>(activity.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) })!!.searchView.setQuery("team", true)
        // The search runs asynchronously; the looper is run until the host has opened the results
        // page, and then once more to bind the rows.
        while (activity.searches == 0) shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()

        val rows = activity.episodeList().odItemRecyclerView!!
        // The query "team" finds one episode.
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Episode 1: Hello", DataBindingUtil.getBinding<OnDemandItemThemeOneBindingImpl>(rows.getChildAt(0))!!.txtVwTitle.text.toString())
    }

    @Test
    fun aFeaturesChannelsPageListsItsChannelsAndATapOpensTheChannel() {
        // The channel list needs only the startup feeds, not an on-demand sync.
        loadStationFeeds(server)
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        val activity = Device.build(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OnDemandChannelsFragment.newInstance("radio-one-podcasts")).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The channel rows are direct children of the page's first child.
        val rows = page.getChildAt(0) as ViewGroup
        val second = DataBindingUtil.getBinding<ODChannelListItemBinding>(rows.getChildAt(1))!!
        assertEquals(listOf("The Morning Show", "Drive Time"), (0 until rows.childCount).map {
            DataBindingUtil.getBinding<ODChannelListItemBinding>(rows.getChildAt(it))!!.txtVwTitle.text.toString()
        })
        second.root.performClick()
        // The second channel opens with its own feed id, pod-2.
        assertEquals(listOf("radio-one-podcasts radio-one-pod-2"), activity.channels)
    }

    class Host : AppCompatActivity(), OnDemandChannelsListener {
        val opened = mutableListOf<ODItem>()
        val channels = mutableListOf<String>()
        var searches = 0
        override fun showOnDemandPage(featureId: String?, feedId: String?) {
            channels.add("$featureId $feedId")
        }
        override fun showOnDemandDetailPage(odItem: ODItem) {
            opened.add(odItem)
        }
        override fun showOnDemandSearchResultsPage() {
            // Adds the results page itself, so that it becomes the content view's last child,
            // where episodeList looks.
            searches++
            supportFragmentManager.beginTransaction().add(android.R.id.content, OnDemandSearchResultFragment.newInstance()).commitNow()
        }
    }
}

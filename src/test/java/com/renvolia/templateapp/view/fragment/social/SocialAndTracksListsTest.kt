package com.renvolia.templateapp.view.fragment.social

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentSocialBinding
import app.databinding.FragmentTracksBinding
import app.databinding.SocialItemRowBinding
import app.databinding.TrackItemBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.social.SocialFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.view.view.EmptyStateSocialItemRecyclerView
import com.renvolia.templateapp.view.view.TrackItemsRecyclerView
import com.renvolia.templateapp.viewmodel.fragment.social.SocialFragmentVM
import com.renvolia.templateapp.viewmodel.fragment.tracks.TracksFragmentVM
import contact.EmailContact
import contact.PhoneContact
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
class SocialAndTracksListsTest {

    @get:Rule
    val feeds = StationFeedServer()
    /**
     * Both tests' listeners write here. Each test gets a fresh instance, so the list starts empty.
     */
    private val opened = mutableListOf<String>()

    /**
     * Loads the feeds and starts the lifecycle manager before the activity is built.
     */
    private fun host(): AppCompatActivity {
        loadStationFeeds(feeds.server)
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        return Device.build(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun theSocialListShowsThePostsNewestFirstAndAPostOpensItsLink() {
        val activity = host()
        // startup!! depends on host() having loaded the station feeds.
        SocialFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        // Each feed is fetched synchronously inside runBlocking, so the posts are there before the
        // view model reads them.
        runBlocking { SocialFeedRepo.getFeedsForStation("radio-one").forEach { it.startFeedSync(this) } }
        shadowOf(Looper.getMainLooper()).idle()

        val vm = SocialFragmentVM()
        vm.init("radio-one-social", object : SocialListener {
            override fun showNewsWebViewPage(webUrl: String, title: String?) { opened.add("$webUrl $title") }
        }, object : SocialFragmentVM.PageActions {
            override fun showActionSheet(metadata: ActionSheetItem?, actions: List<ActionItem>) {}
            override fun share(text: String) {}
        })
        // attachToRoot is true, so the layout sits inside the activity's content view and is laid
        // out with it.
        val binding = DataBindingUtil.inflate<FragmentSocialBinding>(LayoutInflater.from(activity), LayoutIds.fragment_social,
            activity.findViewById<ViewGroup>(android.R.id.content), true)
        binding.setLso(activity)
        binding.setViewModel(vm)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).children.filterIsInstance<EmptyStateSocialItemRecyclerView>().single().socialItemRecyclerView!!
        // Three posts in the stub feed. Newest first puts the latest post at row 0.
        assertEquals(3, rows.adapter!!.itemCount)
        val first = DataBindingUtil.getBinding<SocialItemRowBinding>(rows.getChildAt(0))!!
        assertEquals("Competition closes in an hour.", first.txtVwText.text.toString())
        first.lytSocialWrapper.performClick()
        // The recorded entry is the post's link and the station title, joined by a space.
        assertEquals(listOf("https://example.org/posts/p3 Radio One"), opened)
    }

    @Test
    fun theTracksListShowsThePlayingTrackFirstMarkedNowPlaying() {
        val activity = host()
        TracksFeedRepo.init(TemplateAppCore.currentStation!!.getFeatureById("radio-one-tracks")!!, Player)
        // Waits until the tracks feed has filled the repo's list.
        Device.spinUntil { TracksFeedRepo.recentlyPlayedPlusNowPlayingList.isNotEmpty() }

        val vm = TracksFragmentVM()
        vm.init(object : TracksFragmentVM.PageActions {
            // Runs the sheet's only action straight away. single() throws if the sheet offers
            // anything other than exactly one action.
            override fun showActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>) { actions.single().clickHandler() }
            override fun share(text: String) { opened.add(text) }
            override fun call(contact: PhoneContact) {}
            override fun text(contact: PhoneContact) {}
            override fun email(contact: EmailContact) {}
            override fun openUrl(url: String) {}
        })
        val binding = DataBindingUtil.inflate<FragmentTracksBinding>(LayoutInflater.from(activity), LayoutIds.fragment_tracks,
            activity.findViewById<ViewGroup>(android.R.id.content), true)
        binding.setLso(activity)
        binding.setViewModel(vm)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (binding.root as ViewGroup).getChildAt(0) as TrackItemsRecyclerView
        // The count is compared with the repo's own list, so the test does not depend on how many
        // tracks the stub holds.
        assertEquals(TracksFeedRepo.recentlyPlayedPlusNowPlayingList.size, rows.adapter!!.itemCount)
        val first = DataBindingUtil.getBinding<TrackItemBinding>(rows.getChildAt(0))!!
        val second = DataBindingUtil.getBinding<TrackItemBinding>(rows.getChildAt(1))!!
        assertEquals("Northern Lights", first.txtVwTitle.text.toString())
        assertEquals(android.view.View.VISIBLE, first.txtVwNowPlaying.visibility)
        // Rows that are not playing keep the label INVISIBLE rather than GONE.
        assertEquals(android.view.View.INVISIBLE, second.txtVwNowPlaying.visibility)
        // the options sheet's one action shares the track
        first.lytBtOptionsWrapper.performClick()
        // Shared text is the artist and the title joined by " - ".
        assertEquals(listOf("The Standins - Northern Lights"), opened)
    }
}

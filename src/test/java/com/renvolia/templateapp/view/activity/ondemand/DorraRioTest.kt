package com.renvolia.templateapp.view.activity.ondemand

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionSheetRowItemBinding
import app.databinding.OnDemandItemThemeOneBindingImpl
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.download.DownloadService
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerService
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.view.adapter.od.ODListAdapter
import com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView
import com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetFragment
import downloads.DownloadedItemsRepository
import media.PlayerEventListener
import java.io.File
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnDemandBinding
import com.renvolia.templateapp.App
import com.renvolia.templateapp.view.fragment.ondemand.OnDemandFragment
import config.ConfigFeed
import feedserver.AppStart
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.nio.file.Paths

/** The on-demand screen opens on the channel that its extras name, titled with the channel. */
@RunWith(RobolectricTestRunner::class)
class DorraRioTest {

    /**
     * Serves the stub feed files to the feed repositories; closed in tearDown so the next test
     * starts its own.
     */
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
    /**
     * Services this test builds by hand, destroyed in tearDown so none stays bound into the next
     * test.
     */
    private val services = mutableListOf<ServiceController<*>>()
    /**
     * Set only by the download test, so it stays null otherwise and is closed with a safe call.
     */
    private var start: AppStart? = null

    @After
    fun tearDown() {
        // Closed, the screens, services and player leave the app-wide content to the next test.
        Device.closeAll()
        services.forEach { it.destroy() }
        Player.clearDown()
        DownloadedItemsRepository.clearDown()
        ODFeedRepo.clearDown()
        // The feed base URL is a process-wide system property, so it is cleared before the next
        // test loads its own feeds.
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
        start?.close()
    }

    @Test
    fun theScreenOpensOnTheNamedChannel() {
        loadStationFeeds(server)
        (RuntimeEnvironment.getApplication() as App).isInitialised = true

        val intent = Intent(RuntimeEnvironment.getApplication(), DorraRio::class.java)
            .putExtra(DorraRio.EXTRA_FEATURE_ID, "radio-one-podcasts")
            .putExtra(DorraRio.EXTRA_FEED_ID, "radio-one-pod-1")
        val activity = Device.build(DorraRio::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.multiStackNavigator.current is OnDemandFragment)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityOnDemandBinding>(root)!!
        assertEquals("The Morning Show", binding.toolbar.title)
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    private fun FragmentManager.sheet(): ActionBottomSheetFragment? =
        fragments.firstNotNullOfOrNull { it as? ActionBottomSheetFragment ?: it.childFragmentManager.sheet() }

    /** Where the system stands in: it binds the started player and download services and downloads the file. */
    @Test
    fun anEpisodePlaysAndItsSheetDownloadsItToTheDownloadsPage() {
        val app = RuntimeEnvironment.getApplication() as App
        // Player is a shared object, and its private flag is reset by reflection so that init runs
        // again for this test's application.
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        start = AppStart().apply { launch() }
        // The screen needs the app's startup to have finished first.
        runUntil { app.isInitialised }
        // What played: the episode's title at each PLAYING the player reports.
        val played = mutableListOf<String?>()
        Player.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) {
                if (evt.playbackState == PlaybackState.PLAYING) played.add(Player.currentService?.title)
            }
        })

        val intent = Intent(app, DorraRio::class.java)
            .putExtra(DorraRio.EXTRA_FEATURE_ID, "radio-one-podcasts")
            .putExtra(DorraRio.EXTRA_FEED_ID, "radio-one-pod-1")
        val screen = Device.build(DorraRio::class.java, intent).setup()
        // A function rather than a list: each call walks the current view tree, so rows bound
        // after the feed loads are found.
        val rows = { screen.get().window.decorView.descendants().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? OnDemandItemThemeOneBindingImpl } }
        // The episode feed loads asynchronously, so wait for its row to show.
        runUntil { rows().any { it.txtVwTitle.text.toString() == "Episode 2: Winter warmers" } }
        val row = rows().single { it.txtVwTitle.text.toString() == "Episode 2: Winter warmers" }

        row.imgBtOdPlay.performClick()
        // Robolectric records a started service without running it, so the test checks the
        // request, then creates and binds PlayerService itself.
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        services += Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { played.isNotEmpty() }
        assertEquals("Episode 2: Winter warmers", played.firstOrNull())

        row.lytBtOptionsWrapper.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet may sit in a child fragment manager, which is why sheet() searches them
        // recursively.
        val actions = screen.get().supportFragmentManager.sheet()!!.requireView().descendants().filterIsInstance<RecyclerView>().single()
        // A RecyclerView creates no rows until it is measured and laid out, so an exact 480×800
        // pass makes its action rows exist.
        actions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        actions.layout(0, 0, 480, 800)
        actions.descendants().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ActionSheetRowItemBinding }
            .single { it.txtVwAction.text.toString() == LanguagesFeedRepo.strings.podcasts_menu_option_download_start }.root.performClick()
        // The download service the tap asked for is built from the recorded start intent and given
        // startId 1.
        services += Robolectric.buildService(DownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val system = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        runUntil { system.requestCount > 0 }
        // The request's id is not known here, so take the first id from 0 to 9 that has one;
        // firstNotNullOf throws if none does.
        val queued = shadowOf((0L..9L).firstNotNullOf { system.getRequest(it) })
        // Stands in for the system finishing the download: a file at the destination and a
        // successful status.
        File(queued.destination.path!!).apply { parentFile!!.mkdirs() }.writeText("audio")
        queued.status = android.app.DownloadManager.STATUS_SUCCESSFUL

        screen.get().onDownloadsSelected()
        // The downloads page is another DorraRio, started by onDownloadsSelected.
        val downloads = Device.build(DorraRio::class.java, shadowOf(screen.get()).nextStartedActivity).setup()
        // The episodes the downloads page lists (the page's list, whatever its rows show on screen).
        val titles = { downloads.get().window.decorView.descendants().filterIsInstance<EmptyStateODItemRecyclerView>()
            .flatMap { (it.odItemRecyclerView?.adapter as? ODListAdapter)?.items.orEmpty().map { item -> item.title } } }
        runUntil { "Episode 2: Winter warmers" in titles() }
        assertTrue("Episode 2: Winter warmers" in titles())
    }
}

package playbar

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.PlaybarCarouselNowPlayingBinding
import app.databinding.PlaybarCarouselServiceBinding
import app.databinding.PlaybarExpandableCardBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.playbar.PlaybarRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.view.PlayBarBindingAdapters
import com.renvolia.templateapp.view.view.PlayBarCarousel
import com.renvolia.templateapp.view.view.PlayBarCarouselCallback
import com.renvolia.templateapp.view.view.TransitionPairsProvider
import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import disposable.Disposable
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayBarCarouselTest {

    /**
     * Closes screens, clears the feed address and stops the server after each test.
     */
    @get:Rule
    val feeds = StationFeedServer()

    /** The play bar's carousel on a screen, showing the play bar's cards. */
    private fun showCarousel(): Triple<Host, PlayBarCarousel, List<PlayBarItem>> {
        loadStationFeeds(feeds.server)
        // Player, PlaybarRepo and the lifecycle manager are set up before the activity, and the
        // carousel reads them.
        Player.init(RuntimeEnvironment.getApplication())
        PlaybarRepo.init(Player)
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        val activity = Device.build(Host::class.java).setup().get()
        val carousel = PlayBarCarousel(activity)
        // A 4000-wide carousel lays out several cards, so a card's neighbours have view holders.
        activity.setContentView(FrameLayout(activity).apply { addView(carousel, FrameLayout.LayoutParams(4000, 400)) })
        val items = PlaybarRepo.playBarItems.value!!

        PlayBarBindingAdapters.setPlayBarItems(carousel, items, activity, PhoneAndTabletPlayBarVM())
        // Runs the posted work, so the cards are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(activity, carousel, items)
    }

    @Test
    fun theCarouselShowsACardPerStationNowPlayingFirstAndAServiceCardSwitchesToItsStation() {
        val (activity, carousel, items) = showCarousel()
        val stations = TemplateAppCore.stations
        // Starts halfway through Int.MAX_VALUE, at a multiple of the item count, so this position
        // is item 0. With 3 items: 2147483647 / 3 = 715827882, / 2 = 357913941, × 3 = 1073741823.
        val start = Int.MAX_VALUE / items.size / 2 * items.size
        // One card per station, in the play bar's order, from the start position on.
        val cards = stations.indices.map { carousel.findViewHolderForAdapterPosition(start + it)!!.itemView }
        val now = DataBindingUtil.getBinding<PlaybarCarouselNowPlayingBinding>(cards[0])!!
        // Card 0 is the now-playing card for the current station; the next card is a service card.
        assertEquals(TemplateAppCore.currentStation, now.viewModel!!.playBarItem!!.station)
        val service = DataBindingUtil.getBinding<PlaybarCarouselServiceBinding>(cards[1])!!
        assertEquals(items[1].station, service.viewModel!!.playBarItem!!.station)
        assertEquals(stations.toSet(), items.map { it.station }.toSet())

        // A tap on a service card's front reaches the host's switchStation with that card's
        // station.
        service.cardOne.performClick()
        assertEquals(listOf(items[1].station), activity.switchedTo)
    }

    @Test
    fun aCardShowsItsFrontWhenBoundAndTurnsToItsInfoSideWhenItsInfoButtonIsTapped() {
        val (_, carousel, items) = showCarousel()
        val start = Int.MAX_VALUE / items.size / 2 * items.size
        val now = DataBindingUtil.getBinding<PlaybarCarouselNowPlayingBinding>(carousel.findViewHolderForAdapterPosition(start)!!.itemView)!!
        val back = now.root.findViewById<View>(com.renvolia.templateapp.R.id.cardTwo)
        // A freshly bound card shows only its front; its info side, cardTwo, is hidden.
        assertEquals(View.GONE, back.visibility)

        now.imgBtInfoOne.performClick()
        // The turn to the info side is posted, so the looper has to run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, back.visibility)
    }

    @Test
    fun theExpandedCardShowsTheChosenCardUntilItsButtonCollapsesIt() {
        loadStationFeeds(feeds.server)
        val activity = Device.build(Host::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        val binding = PlaybarExpandableCardBinding(null, LayoutInflater.from(app).inflate(LayoutIds.playbar_expandable_card, null))
        binding.lifecycleOwner = activity
        val vm = PhoneAndTabletPlayBarVM()
        // The expanded item is set before binding, so the card shows on first bind.
        vm.expandedPlayBarItemVM.value = PlayBarItemVM().apply { init(PlayBarItem(PlayBarItem.Type.SERVICE, TemplateAppCore.stations[1]), vm) }
        binding.setViewModel(vm)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.visibility)

        binding.imgBtExpand.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // The expand button clears the expanded item, which hides the card.
        assertEquals(View.GONE, binding.root.visibility)
    }

    /**
     * The carousel's host: it records the stations switched to, and its other callbacks do
     * nothing.
     */
    class Host : AppCompatActivity(), PlayBarCarouselCallback {
        val switchedTo = mutableListOf<Startup.Station>()
        override fun switchStation(station: Startup.Station, activityToHost: HostActivity) {
            switchedTo.add(station)
        }
        override fun expandCard(playBarItemVM: PlayBarItemVM) {}
        override fun acquire(disposable: Disposable) {}
        override fun onScrolledTo(playBarItem: PlayBarItem) {}
        override fun onPlayBarCarouselInit(playBarCarouselType: TransitionPairsProvider) {}
    }
}

package com.renvolia.templateapp.view.activity.home

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SleepTimerFragmentBinding
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerService
import com.renvolia.framework.player.runUntil
import com.renvolia.framework.player.widget.PlayerWidgetProvider
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.view.PlaybarCollapsed
import feedserver.AppStart
import media.PlayerEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The current station played from the app's own controls, with the stand-in feeds only: the play
 * bar, the home screen's widget and the media notification.
 */
@RunWith(RobolectricTestRunner::class)
class HomePlaybackTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var start: AppStart
    /**
     * Every playback state reported since the listener was added, in order. Tests clear it before
     * a phase, so that a state from an earlier phase cannot satisfy a later wait.
     */
    private val states = mutableListOf<PlaybackState>()

    @Before
    fun setUp() {
        // Player is a process-wide object: each test starts it afresh on its application.
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        start = AppStart()
    }

    @After
    fun tearDown() {
        // Closed, the screens leave the app-wide play bar content to the next test.
        start.close()
        Player.clearDown()
    }

    /** Starts the app from its launcher, which runs the startup, and follows the states the player reports. */
    private fun startApp() {
        start.launch()
        // The assertion after each wait fails the test if the wait ended without its condition.
        runUntil { app.isInitialised }
        assertTrue(app.isInitialised)
        // The listener is added only after startup, so states the player reports before then are
        // never collected.
        Player.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { states.add(evt.playbackState) }
        })
    }

    /** The system binds the player's service once the player has started it; the live stream then plays. */
    private fun bindPlayerServiceAndPlay() {
        // The player must already have asked for its service. If it has not, there is no intent
        // here and the test fails.
        val started = shadowOf(app).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component?.className)
        // Robolectric binds no service by itself. The test creates and binds it with the PLAY
        // action, as the system would.
        Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { PlaybackState.PLAYING in states }
        assertTrue(PlaybackState.PLAYING in states)
        // After startup the current station is radio-one.
        assertEquals("radio-one", (Player.currentService as Startup.Station).stationId)
    }

    /**
     * The view and all its descendants, depth first, with the view itself at the head.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    @Test
    fun theFirstTapOnThePlayBarPlaysTheCurrentStation() {
        startApp()
        val home = Device.build(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one play bar is on screen.
        val bar = home.window.decorView.descendants().filterIsInstance<PlaybarCollapsed>().single()
        bar.descendants().filterIsInstance<AIMPlayAndProgressButton>().single().performClick()

        bindPlayerServiceAndPlay()
    }

    @Test
    fun theSleepTimerPageStopsThePlayingStationWhenItRunsOut() {
        startApp()
        val home = Device.build(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.window.decorView.descendants().filterIsInstance<PlaybarCollapsed>().single()
            .descendants().filterIsInstance<AIMPlayAndProgressButton>().single().performClick()
        bindPlayerServiceAndPlay()

        home.showSleepTimerPage()
        // Lets the page come up before its binding is read from the active navigator's current
        // fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val page = DataBindingUtil.getBinding<ViewDataBinding>(home.multiStackNavigator.activeNavigator.current!!.requireView()) as SleepTimerFragmentBinding
        page.rad15Mins.performClick()
        // Cleared after choosing 15 minutes, so only states that come after the timer is set are
        // checked.
        states.clear()
        // 14 one-minute steps of main-looper time. The station must still be playing one minute
        // short of the 15.
        repeat(14) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        assertTrue(PlaybackState.STOPPED !in states)

        // The 15th minute runs the timer out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        runUntil { PlaybackState.STOPPED in states }
        assertTrue(PlaybackState.STOPPED in states)
    }

    @Test
    fun aWidgetPlayFromBeforeTheStartPlaysOnceStartedAndTheNotificationAndWidgetPauseAndPlay() {
        // The widget put on the home screen: the system asks the app's provider for its views, and a
        // tap on a button sends the button's PendingIntent.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Widget id 1 is bound to the app's provider. The update broadcast for id 1 makes the
        // provider build that widget's views.
        widgets.bindAppWidgetId(1, ComponentName(app, PlayerWidgetProvider::class.java))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        shadowOf(Looper.getMainLooper()).idle()
        fun tap(button: Int) {
            widgets.getViewFor(1).findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Play is tapped before the app has started. The playing is checked only once the startup
        // has run.
        tap(R.id.btnWidgetPlay)
        startApp()
        bindPlayerServiceAndPlay()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // What the system does with the notification's button: it hands its intent to the player's service.
        val pause = notifications.last().actions.single { it.title == "Pause" }.actionIntent
        // Flags 0 and start id 1, as for the first command the service receives.
        Robolectric.buildService(PlayerService::class.java, shadowOf(pause).savedIntent).create().startCommand(0, 1)
        runUntil { Player.playbackState == PlaybackState.PAUSED }
        assertEquals(PlaybackState.PAUSED, Player.playbackState)

        // The widget's play resumes the station: the player goes from PAUSED back to playing, which
        // for a resumed live stream under Robolectric may mean buffering for as long as it likes.
        states.clear()
        tap(R.id.btnWidgetPlay)
        val resumed = { states.any { it == PlaybackState.BUFFERING || it == PlaybackState.PLAYING } }
        runUntil(resumed)
        assertTrue(resumed())

        // and the widget's pause pauses it again
        tap(R.id.btnWidgetPause)
        runUntil { Player.playbackState == PlaybackState.PAUSED }
        assertEquals(PlaybackState.PAUSED, Player.playbackState)
    }
}

package com.renvolia.framework.mvvvm.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.templateapp.R
import disposable.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayControlsTest {

    private val root: View = RuntimeEnvironment.getApplication().let {
        it.setTheme(R.style.AppTheme)
        LayoutInflater.from(it).inflate(R.layout.views_kit_sample, null)
    }

    @Test
    fun playButtonShowsWhatATapWillDo() {
        val button = root.findViewById<AIMPlayAndProgressButton>(R.id.views_sample_play)
        button.setContentDescriptions("Play", "Pause", "Stop")
        assertEquals(AIMPlayAndProgressButton.Icon.PLAY, button.icon)
        assertEquals(0xFF0000FF.toInt(), button.iconColor())

        button.setPlaybackState(PlaybackState.BUFFERING, true)
        assertEquals(AIMPlayAndProgressButton.Icon.PAUSE, button.icon)
        assertTrue(button.isProgressShown)
        assertEquals("Pause", button.contentDescription)

        // A live stream that can't pause offers stop.
        button.setPlaybackState(PlaybackState.PLAYING, false)
        assertEquals(AIMPlayAndProgressButton.Icon.STOP, button.icon)
        assertFalse(button.isProgressShown)
        assertEquals("Stop", button.contentDescription)

        for (state in listOf(PlaybackState.PAUSED, PlaybackState.STOPPED, PlaybackState.UNKNOWN, null)) {
            button.setPlaybackState(state, true)
            assertEquals(AIMPlayAndProgressButton.Icon.PLAY, button.icon)
            assertEquals("Play", button.contentDescription)
        }
    }

    @Test
    fun playBarChangesHeightWithItsStateAndTellsListenersOfChangesOnly() {
        val bar = root.findViewById<AIMExpandablePlayBar>(R.id.views_sample_play_bar)
        val seen = ArrayList<PlayBarState>()
        var initBar: AIMExpandablePlayBar? = null
        bar.setPlayBarListener(object : PlayBarListener {
            override fun acquire(disposer: Disposable) {}
            override fun onStateChange(state: PlayBarState) { seen.add(state) }
            override fun onInit(playBar: AIMExpandablePlayBar) { initBar = playBar }
        })
        assertSame(bar, initBar)

        bar.setPlayBarState(PlayBarState.COLLAPSED)
        assertEquals(60, bar.layoutParams.height)
        bar.setPlayBarState(PlayBarState.COLLAPSED)
        bar.setPlayBarState(PlayBarState.EXPANDED)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.layoutParams.height)
        // A null state from binding counts as UNKNOWN, which keeps the height.
        bar.setPlayBarState(null)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.layoutParams.height)
        assertEquals(listOf(PlayBarState.COLLAPSED, PlayBarState.EXPANDED, PlayBarState.UNKNOWN), seen)
        assertEquals(PlayBarState.UNKNOWN, bar.getState())
    }
}

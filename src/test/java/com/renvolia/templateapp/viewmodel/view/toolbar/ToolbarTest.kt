package com.renvolia.templateapp.viewmodel.view.toolbar

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.binding.model.PrimaryColor
import app.databinding.ToolbarCommonActionsBinding
import app.di.toolbar.ToolbarViewVMFactory
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.TestSource
import com.renvolia.framework.player.TestStation
import com.renvolia.framework.player.exo.common.ExoContextHolder
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.styles.Styles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The player is process-wide: what this test put on it would stay for the next test.
        Player.clearDown()
    }

    @Test
    fun theToolbarShowsTheLiveIndicatorWhileALiveStationIsOnThePlayer() {
        ExoContextHolder.init(app)
        // Clears the private initialized flag, so Player.init(app) runs again even after an
        // earlier test initialized the player.
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        // The process-wide player may still hold an earlier test's station.
        Player::class.java.getDeclaredField("currentService").apply { isAccessible = true }.set(Player, null)
        val strings = Languages.Language.Strings().apply { access_return_to_live = "Back to live" }
        // The factory takes suppliers for the style, strings, colour and player.
        val vm = ToolbarViewVMFactory.create({ Styles.Style() }, { strings }, { PrimaryColor("#ff0000") }, { Player }).get()
        vm.init(null)

        // Inflating through AppTheme lets the layout's theme attributes resolve.
        val root = LayoutInflater.from(ContextThemeWrapper(app, com.renvolia.templateapp.R.style.AppTheme)).inflate(LayoutIds.toolbar_common_actions, null) as ViewGroup
        val binding = ToolbarCommonActionsBinding(null, root)
        // A RESUMED owner lets the LiveData bindings deliver their values.
        binding.lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        binding.setViewModel(vm)
        binding.executePendingBindings()
        // Child 0 is the live indicator. Before any station plays, it and the next child are
        // hidden.
        val indicator = root.getChildAt(0)
        assertEquals(View.GONE, indicator.visibility)
        assertEquals(View.GONE, root.getChildAt(1).visibility)

        val station = TestStation(TestSource("http://localhost/live.wav"))
        Player.init(station, station.sourceForService!!)
        // Idling delivers the player's posted state change. The bindings are then run again to
        // apply it.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, indicator.visibility)
        // The description comes from the strings' access_return_to_live.
        assertEquals("Back to live", indicator.contentDescription)
    }
}

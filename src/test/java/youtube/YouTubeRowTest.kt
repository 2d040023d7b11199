package youtube

import android.view.LayoutInflater
import android.view.View
import app.databinding.YtItemThemeOneBinding
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import youtube.player.FeedItem

@RunWith(RobolectricTestRunner::class)
class YouTubeRowTest {

    private fun row(visibility: Startup.LoginFeatureVisibility?, selected: MutableList<YouTubeItem>): YtItemThemeOneBinding {
        val feature = Startup.Station.Feature().apply { loginFeatureVisibility = visibility }
        // The feed item carries only a guid and a title.
        val item = YouTubeItem(FeedItem().apply { guid = "v1"; title = "Session" }, feature, Startup.Station.Feed())
        val vm = YouTubeListItemVM().apply {
            // A tap on the row reaches this view, which records the item it receives.
            setView(object : YouTubeListItemVM.View {
                override fun onYouTubeItemSelected(item: YouTubeItem) { selected.add(item) }
            })
            init(item)
        }
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.yt_item_theme_one, null)
        // The binding wraps the inflated view. executePendingBindings applies the values at once,
        // so text and visibility can be read without waiting for a frame.
        return YtItemThemeOneBinding(null, view).apply { viewModel = vm; executePendingBindings() }
    }

    @Test
    fun aRowShowsItsVideoAndATapSelectsIt() {
        val selected = mutableListOf<YouTubeItem>()
        val binding = row(null, selected)
        assertEquals("Session", binding.txtVwTitle.text.toString())
        binding.lytRssRowWrapper.performClick()
        // The item handed to the view must be the same instance that the row's model wraps.
        assertSame(binding.viewModel!!.youTubeItemVM!!.youTubeItem, selected.single())
    }

    @Test
    fun theLockShowsOnlyOnALockedFeature() {
        // ALWAYS hides the lock and LOCKED shows it. The null visibility used by the other test is
        // not asserted here.
        assertEquals(View.GONE, row(Startup.LoginFeatureVisibility.ALWAYS, mutableListOf()).imgVwLockIcon.visibility)
        assertEquals(View.VISIBLE, row(Startup.LoginFeatureVisibility.LOCKED, mutableListOf()).imgVwLockIcon.visibility)
    }
}

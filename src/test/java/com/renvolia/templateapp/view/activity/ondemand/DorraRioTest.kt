package com.renvolia.templateapp.view.activity.ondemand

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnDemandBinding
import app.databinding.EmptyStateOdRecyclerViewBinding
import app.databinding.FragmentOnDemandBinding2
import app.databinding.TestBinderMapper
import com.renvolia.templateapp.App
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.Start
import com.renvolia.templateapp.view.fragment.ondemand.OnDemandFragment
import config.ConfigFeed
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
import java.nio.file.Paths

/** The on-demand screen opens on the channel that its extras name, titled with the channel. */
@RunWith(RobolectricTestRunner::class)
class DorraRioTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theScreenOpensOnTheNamedChannel() {
        loadStationFeeds(server)
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        Start.registerScreens()
        TestBinderMapper.add(LayoutIds.activity_on_demand, "activity_on_demand") { c, v -> ActivityOnDemandBinding(c, v) }
        TestBinderMapper.add(LayoutIds.fragment_on_demand, "fragment_on_demand") { c, v -> FragmentOnDemandBinding2(c, v) }
        TestBinderMapper.add(LayoutIds.empty_state_od_recycler_view, "empty_state_od_recycler_view") { c, v -> EmptyStateOdRecyclerViewBinding(c, v) }

        val intent = Intent(RuntimeEnvironment.getApplication(), DorraRio::class.java)
            .putExtra(DorraRio.EXTRA_FEATURE_ID, "radio-one-podcasts")
            .putExtra(DorraRio.EXTRA_FEED_ID, "radio-one-pod-1")
        val activity = Robolectric.buildActivity(DorraRio::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.multiStackNavigator.current is OnDemandFragment)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityOnDemandBinding>(root)!!
        assertEquals("The Morning Show", binding.toolbar.title)
    }
}

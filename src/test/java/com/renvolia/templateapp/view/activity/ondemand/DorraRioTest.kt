package com.renvolia.templateapp.view.activity.ondemand

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnDemandBinding
import com.renvolia.templateapp.App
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

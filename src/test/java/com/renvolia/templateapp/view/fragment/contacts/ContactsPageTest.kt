package com.renvolia.templateapp.view.fragment.contacts

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactCellBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.model.contacts.ContactsRepo
import config.ConfigFeed
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ContactsPageTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    private var restore: () -> Unit = {}

    @After
    fun tearDown() {
        restore()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theStationsContactLinksAreListedAndATapOpensTheirApp() {
        loadStationFeeds(server)
        ContactsRepo.init(LanguagesFeedRepo.strings)
        val station = TemplateAppCore.currentStation!!
        val features = station.features
        restore = { station.features = features }
        station.features = features.orEmpty() + Startup.Station.Feature().apply {
            type = Startup.FeatureType.CONTACT
            links = listOf("tel:0123", "https://example.com", "smsto:8899", "mailto:studio@example.com").map { address ->
                Startup.Station.Link().apply { url = address }
            }
        }
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ContactsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val grid = host.findViewById<android.view.ViewGroup>(android.R.id.content).let {
            (it.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as RecyclerView
        }
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        assertEquals(3, grid.adapter!!.itemCount)
        val text = DataBindingUtil.getBinding<ContactCellBinding>(grid.getChildAt(1))!!
        assertEquals("Text us", text.txtVwTitle.text.toString())

        text.lytCellBackground.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals("smsto:8899", started.data.toString())
    }

    class Host : AppCompatActivity(), GeneratedComponentManagerHolder, ContactsListener {
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager(): ActivityComponentManager = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
    }
}

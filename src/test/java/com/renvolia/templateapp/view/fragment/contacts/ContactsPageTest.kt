package com.renvolia.templateapp.view.fragment.contacts

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactCellBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.model.contacts.ContactsRepo
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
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
class ContactsPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theStationsContactLinksAreListedAndATapOpensTheirApp() {
        loadStationFeeds(feeds.server)
        // Runs after the feeds are loaded, so the strings it is given come from the language feed.
        ContactsRepo.init(LanguagesFeedRepo.strings)
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        val host = Device.build(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ContactsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val grid = host.findViewById<android.view.ViewGroup>(android.R.id.content).let {
            (it.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as RecyclerView
        }
        // Until it is measured and laid out, the list has no child views. 1000 by 2000 leaves room
        // for all four cells.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        assertEquals(4, grid.adapter!!.itemCount)
        // The second cell is the text-message link.
        val text = DataBindingUtil.getBinding<ContactCellBinding>(grid.getChildAt(1))!!
        assertEquals("Text us", text.txtVwTitle.text.toString())

        text.lytCellBackground.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        // The text link opens a messaging app at the station's number.
        assertEquals("smsto:+447700900000", started.data.toString())

        // The fourth cell is the chat link, which opens as a web address built on the same number.
        DataBindingUtil.getBinding<ContactCellBinding>(grid.getChildAt(3))!!.lytCellBackground.performClick()
        val chat = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://wa.me/447700900000", chat.data.toString())
    }

    /**
     * ContactsListener's methods are not overridden here.
     */
    class Host : AppCompatActivity(), GeneratedComponentManagerHolder, ContactsListener {
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager(): ActivityComponentManager = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
    }
}

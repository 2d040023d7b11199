/*
 * Hosts a WebDetailFragment for the "radio-one-web" feature in a small activity that implements
 * WebViewListener, after loading the station feeds from a JUnit rule. The first test finds the
 * links list as the page's first child, checks its single row, and clicks it to see the url reach
 * the host. The second test removes the fragment and checks that the list's adapter no longer
 * holds a callback.
 */
package com.renvolia.templateapp.view.fragment.webview

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebItemThemeOneBinding
import app.ui.webdetail.WebLinksAdapter
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.view.view.WebDetailItemRecyclerView
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebDetailPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theLinksPageListsTheFeaturesLinksAndATapOpensOne() {
        loadStationFeeds(feeds.server)
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        val opened = mutableListOf<String>()
        // Giving the host a list turns on recording of the urls it is asked to open.
        val activity = Device.build(Host::class.java).setup().get().apply { this.opened = opened }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WebDetailFragment.newInstance("radio-one-web")).commitNow()
        // Lets the list lay out its rows, so getChildAt(0) below returns a bound row.
        shadowOf(Looper.getMainLooper()).idle()

        // The fragment's root is the content frame's first child, and the list is the root's first
        // child; a change in that layout breaks these casts.
        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val list = page.getChildAt(0) as WebDetailItemRecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<WebItemThemeOneBinding>(list.getChildAt(0))!!
        assertEquals("Website", row.txtVwTitle.text.toString())
        row.root.performClick()
        assertEquals(listOf("https://example.org/"), opened)
    }

    @Test
    fun closingTheLinksPageCleansUpItsListsAdapter() {
        loadStationFeeds(feeds.server)
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        val activity = Device.build(Host::class.java).setup().get()
        val fragment = WebDetailFragment.newInstance("radio-one-web")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val adapter = (page.getChildAt(0) as WebDetailItemRecyclerView).adapter as WebLinksAdapter
        // The fragment is removed synchronously and the looper is idled, so teardown has run
        // before the adapter is checked.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(adapter.callback)
    }

    class Host : AppCompatActivity(), WebViewListener {
        /**
         * Null unless a test sets it, so clicks in other tests record nothing.
         */
        var opened: MutableList<String>? = null
        override fun showNewsWebViewPage(webUrl: String, title: String?) {
            opened?.add(webUrl)
        }
    }
}

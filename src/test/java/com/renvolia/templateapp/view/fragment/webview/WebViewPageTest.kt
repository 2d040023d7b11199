package com.renvolia.templateapp.view.fragment.webview

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentWebViewBinding
import com.renvolia.framework.mvvvm.view.AIMWebView
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class WebViewPageTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theWebPageOpensItsAddressAndShareHandsItOn() {
        loadStationFeeds(server)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WebViewFragment.newInstance("https://example.org/article", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = (page.requireView() as ViewGroup).getChildAt(0) as AIMWebView
        assertEquals("https://example.org/article", shadowOf(webView).lastLoadedUrl)

        DataBindingUtil.getBinding<FragmentWebViewBinding>(page.requireView())!!.imgButShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://example.org/article", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}

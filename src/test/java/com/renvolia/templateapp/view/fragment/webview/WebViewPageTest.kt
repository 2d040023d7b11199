package com.renvolia.templateapp.view.fragment.webview

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentWebViewBinding
import com.renvolia.framework.mvvvm.view.AIMWebView
import com.renvolia.templateapp.Device
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theWebPageOpensItsAddressAndShareHandsItOn() {
        loadStationFeeds(feeds.server)
        val activity = Device.build(AppCompatActivity::class.java).setup().get()
        // The address is given directly and the feature id is null. The second test does the
        // reverse.
        val page = WebViewFragment.newInstance("https://example.org/article", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = (page.requireView() as ViewGroup).getChildAt(0) as AIMWebView
        // Robolectric's web view loads nothing; its shadow records the last URL asked for.
        assertEquals("https://example.org/article", shadowOf(webView).lastLoadedUrl)

        DataBindingUtil.getBinding<FragmentWebViewBinding>(page.requireView())!!.imgButShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://example.org/article", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theLinksPageOfOneLinkOpensItAndFollowsThePagesLinks() {
        loadStationFeeds(feeds.server)
        val activity = Device.build(AppCompatActivity::class.java).setup().get()
        // what "see all" on the Links belt opens
        val page = WebViewFragment.newInstance(null, "radio-one-web")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = (page.requireView() as ViewGroup).getChildAt(0) as AIMWebView
        assertEquals("https://example.org/", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        // false means the web view loads the link itself instead of handing it elsewhere.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/next"))
        // the web view follows it: both pages are in its history
        listOf("https://example.org/", "https://example.org/next").forEach { shadowOf(webView).pushEntryToHistory(it) }
        // This tells the page the address has changed, so sharing afterwards hands on the new page
        // rather than the first one.
        client.onPageStarted(webView, "https://example.org/next", null)
        val binding = DataBindingUtil.getBinding<FragmentWebViewBinding>(page.requireView())!!
        binding.imgButShare.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://example.org/next", send.getStringExtra(Intent.EXTRA_TEXT))
        binding.imgButNavBack.performClick()
        // With two entries in the history, back goes back in the web view, and the shadow counts
        // one goBack call.
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }
}

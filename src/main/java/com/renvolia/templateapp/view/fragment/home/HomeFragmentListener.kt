package com.renvolia.templateapp.view.fragment.home

import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.view.fragment.schedule.scheduleday.ScheduleDayListener
import com.renvolia.templateapp.view.fragment.webview.WebViewListener
import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedListener

/**
 * The host of a home page: its belts' items and "see more" buttons, its hero and its snooze
 * button open the app's pages through it.
 */
interface HomeFragmentListener : NewsFeedListener, ScheduleDayListener, YouTubeFeedListener, WebViewListener,
    OnDemandChannelsListener {
    fun showContactsPage()
    /**
     * featureId names the feature of the page to open and may be null.
     */
    fun showNewsPage(featureId: String?)
    /**
     * The openers taking a featureId show that feature's page; the others take none.
     */
    fun showOnDemandChannelPage(featureId: String?)
    fun showRecordMessagePage()
    fun showSchedulePage()
    fun showSleepTimerPage()
    fun showSocialPage()
    fun showStationsPage()
    fun showTracksPage()
    fun showWebDetailPage(featureId: String?)
    fun showWebViewPage(featureId: String?)
    fun showYouTubePage(featureId: String?)
}

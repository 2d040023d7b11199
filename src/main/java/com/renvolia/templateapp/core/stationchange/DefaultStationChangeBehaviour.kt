/*
 * Switches the app to a given station: it stores the station id, clears content, reinitialises the
 * feed repositories from the startup data, then loads the station's static content feeds on the
 * main dispatcher. Once every static feed has reported, the caller's callback gets true only if
 * all of them loaded successfully, otherwise false. On each completion path the callback fires
 * first and the station's deferred feeds are started afterwards, so deferred loading does not
 * delay the reply. The pair from getContentFeedsForStation supplies the static feeds as first and
 * the deferred feeds as second.
 */
package com.renvolia.templateapp.core.stationchange

import android.content.SharedPreferences
import com.renvolia.framework.feed.startFeedsAsync
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.social.SocialFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import feed.ContentFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import app.logging.Logger

class DefaultStationChangeBehaviour(val appSettings: SharedPreferences?) : StationChangeBehaviour {

    /**
     * Reports failure, then still starts the station's deferred feeds, so a failed switch does not
     * skip them.
     */
    private fun completeFailedSwitch(callback: ((success: Boolean) -> Unit)?, stationId: String) {
        callback?.invoke(false)
        handleDeferredContentFeeds(TemplateAppCore.getContentFeedsForStation(stationId).second)
    }

    private fun completeSuccessfulSwitch(callback: ((success: Boolean) -> Unit)?, stationId: String) {
        callback?.invoke(true)
        handleDeferredContentFeeds(TemplateAppCore.getContentFeedsForStation(stationId).second)
    }

    /**
     * Launches the deferred feeds without waiting for them; their results are only logged and
     * never reach the switch callback.
     */
    private fun handleDeferredContentFeeds(deferredFeeds: ArrayList<ContentFeed<*>>) {
        if (deferredFeeds.isEmpty())
            Logger.i(this, "No template app deferred content feeds to load")
        else {
            Logger.i(this, "Loading deferred content feeds")
            CoroutineScope(Dispatchers.Main).launch {
                val feedChannel = startFeedsAsync(this, deferredFeeds)
                feedChannel.channel.consumeEach {
                    // Each emitted result re-checks completion; the outcome is logged only once
                    // every feed has reported, with the channel muted first.
                    if (feedChannel.hasLoadedAllFeeds()) {
                        feedChannel.mute()
                        if (!feedChannel.haveAllFeedsLoadedSuccessfully())
                            Logger.i(feedChannel, "Not all template app deferred content feeds were able to load")
                        else
                            Logger.i(feedChannel, "Template app deferred content feeds loaded successfully")
                    }
                }
            }
        }
    }

    override fun switchStationTo(stationId: String, callback: ((success: Boolean) -> Unit)?) {

        // Without settings the station id cannot be stored, so the switch fails before any state
        // is cleared.
        if (appSettings == null) return completeFailedSwitch(callback, stationId)

        // set up the station
        StartupFeedRepo.setCurrentStationId(stationId, appSettings)
        TemplateAppCore.clearContent()
        // With no startup data the four repositories are left uninitialised, but the switch
        // continues.
        StartupFeedRepo.startup?.let {
            ODFeedRepo.init(it)
            NewsFeedRepo.init(it)
            YouTubeFeedRepo.init(it)
            SocialFeedRepo.init(it)
        }
        TemplateAppCore.initOnAirFeatures(StartupFeedRepo.getCurrentStationFeatures())
        val staticFeeds = TemplateAppCore.getContentFeedsForStation(stationId).first

        // load the station's content feeds
        if (staticFeeds.isEmpty()) {
            Logger.i(this, "No template app content feeds to load, initialisation complete")
            return completeSuccessfulSwitch(callback, stationId)
        }
        Logger.i(this, "Loading template app content feeds...")
        CoroutineScope(Dispatchers.Main).launch {
            startFeedsAsync(this, staticFeeds).let { feedChannel ->
                val receiveChannel = feedChannel.channel.openSubscription()
                receiveChannel.consumeEach {
                    if (feedChannel.hasLoadedAllFeeds()) {
                        receiveChannel.cancel() // stop listening for further feed results
                        Logger.i(feedChannel, "Template app content Feeds finished loading")
                        if (!feedChannel.haveAllFeedsLoadedSuccessfully()) {
                            Logger.i(feedChannel, "Not all template app content feeds were able to load")
                            completeFailedSwitch(callback, stationId)
                        } else {
                            Logger.i(feedChannel, "Template app content feeds loaded successfully")
                            completeSuccessfulSwitch(callback, stationId)
                        }
                    }
                }
            }
        }

    }
}

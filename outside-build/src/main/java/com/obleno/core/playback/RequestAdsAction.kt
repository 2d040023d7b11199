/*
 * Requests ads from `url` and hands one ad to the ad break manager at the fixed `position` and
 * `startTime`. When invoked with a contact URL and a lat/long permission flag, it builds a
 * `MacroContext` under a fresh request id. It stores that context and the request's analytics
 * lifecycle on the ad break manager, then calls `requestAdsList`. The callback takes one of three
 * paths. A successful first result is inserted, with wrapper ads padded to a usable structure. A
 * parsing error yields a synthetic wrapper built from the ad verification extension. Anything else
 * inserts the constructor's `ad`.
 */
package com.obleno.core.playback

import ad.wrapper.WrapperAd
import vast.parser.AdParser
import ad.vast.model.AdVerificationLevelExtension
import ad.vast.model.CompanionAds
import ad.vast.model.Creative
import ad.vast.model.InLineAd
import ad.vast.model.Linear
import ads.request.AdManager
import ads.request.AdRequest
import com.ad.core.adFetcher.model.Ad
import com.ad.core.macro.MacroContext
import com.ad.core.streaming.StreamingManager
import com.ad.core.utils.common.extension.getExtensionStringForAdVerifications
import com.obleno.common.SDKError
import java.util.UUID
import vast.handlers.AdVerificationLevelExtensionHandler

/**
 * `position` and `startTime` are passed unchanged to every `insertAd` call, and `adId` overwrites
 * the id of whichever ad gets inserted.
 */
internal class RequestAdsAction(
    private val streamingManager: StreamingManager,
    private val url: String,
    private val ad: WrapperAd,
    private val adId: String,
    private val position: Double,
    private val startTime: Long
) : (String, Boolean) -> Unit {
    override fun invoke(contactUrl: String, isLatLongPermissionDenied: Boolean) {
        // A new random id is made on each invocation, so each request carries its own macro
        // context.
        val requestId = UUID.randomUUID().toString()
        val macroContext = MacroContext(
            requestId = requestId,
            contactUrl = contactUrl,
            latLongPermissionDenied = isLatLongPermissionDenied
        )
        // This is set before the request is issued, so the ad break manager holds the same context
        // that is passed to `requestAdsList`.
        streamingManager.adBreakManager?.macroContext = macroContext
        val adRequest = AdRequest.Builder()
            .withUrlString(url)
            .withAnalyticsCustomData(streamingManager.adBreakManager?.analyticsCustomData)
            .build()
        streamingManager.adBreakManager?.analyticsLifecycle = adRequest.analyticsLifecycle
        val adManager = AdManager(request = adRequest)
        // `return@requestAdsList` leaves only this lambda. Any case that does not return reaches
        // the last two lines and inserts the constructor's `ad`. Those cases are: an error, null
        // ads, an empty list, a parsing error with no extension, or a parse exception.
        adManager.requestAdsList(macroContext) { ads, _, error, response ->
            if (ads != null && error == null) {
                // Only the first ad is used.
                ads.firstOrNull()?.let {
                    if (it is WrapperAd) {
                        it.id = adId
                        // These checks pad the wrapper's inline ad so its first creative has
                        // companion ads and a companion list. The `else if` chain repairs only the
                        // first missing level it finds. For example, an empty creatives list gets
                        // one complete placeholder creative.
                        if (it.inlineAd.inLine == null) {
                            it.inlineAd.apply {
                                inLine = InLineAd(
                                    creatives = mutableListOf(Creative(linear = Linear(), companionAds = CompanionAds(companionList = arrayListOf())))
                                )
                            }
                        } else {
                            if (it.inlineAd.inLine?.creatives?.firstOrNull() == null) {
                                it.inlineAd.inLine?.creatives?.add(Creative(linear = Linear(), companionAds = CompanionAds(companionList = arrayListOf())))
                            } else if (it.inlineAd.inLine?.creatives?.firstOrNull()?.companionAds == null) {
                                it.inlineAd.inLine?.creatives?.firstOrNull()?.companionAds = CompanionAds(companionList = arrayListOf())
                            } else if (it.inlineAd.inLine?.creatives?.firstOrNull()?.companionAds?.companionList == null) {
                                it.inlineAd.inLine?.creatives?.firstOrNull()?.companionAds?.companionList = arrayListOf()
                            }
                        }
                        streamingManager.adBreakManager?.insertAd(it, position, startTime, false)
                    } else {
                        streamingManager.adBreakManager?.insertAd(it, position, startTime, false)
                    }
                    return@requestAdsList
                }
            } else if (error is SDKError && error.sdkErrorCode == SDKError.SDKErrorCode.PARSING_ERROR && response != null) {
                // This reads the ad verification extension from the raw response, so verification
                // data is kept even though the full response failed to parse.
                val getExtension = getExtensionStringForAdVerifications(response)
                getExtension?.let { ext ->
                    try {
                        val adVerificationLevelExtension: AdVerificationLevelExtension? =
                            AdParser(ext).parse(
                                AdVerificationLevelExtensionHandler::class.java,
                                "Extension"
                            ).adVerificationLevelExtension
                        val inlineAd = InLineAd(
                            adVerifications = adVerificationLevelExtension?.adVerifications,
                            creatives = mutableListOf(Creative(linear = Linear(), companionAds = CompanionAds(companionList = arrayListOf())))
                        )
                        // The synthetic ad takes `adId`. Its only content is the parsed
                        // verifications plus an empty placeholder creative, and it has no
                        // authorized levels.
                        val ad = Ad(id = adId, inLine = inlineAd)
                        val wrapperAd = WrapperAd(ad.id, ad, authorizedLevels = arrayListOf())
                        streamingManager.adBreakManager?.insertAd(wrapperAd, position, startTime, false)
                        return@requestAdsList
                    } catch (adVerificationError: Exception) {
                        // fall back to inserting the original ad below
                    }
                }
            }
            // This is the fallback: the wrapper passed to the constructor gets `adId` and is
            // inserted in place of any fetched ad.
            ad.id = adId
            streamingManager.adBreakManager?.insertAd(ad, position, startTime, false)
        }

    }
}

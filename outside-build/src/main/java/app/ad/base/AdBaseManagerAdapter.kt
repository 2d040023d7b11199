/*
 * Lets an implementer choose the URLs to call for errors, impressions, tracking events, no-ad
 * responses and companion or video click tracking. Each method receives the calling manager, and
 * all but one also receive the affected ad.
 */
package app.ad.base

import com.ad.core.adFetcher.model.Tracking
import com.obleno.common.macro.VASTErrorCode

/**
 * Supplies URLs for ad events of an [AdBaseManager].
 *
 * Every method has a default implementation that returns an empty list.
 */
interface AdBaseManagerAdapter {

    fun urlsForError(errorCode: VASTErrorCode, adBaseManager: AdBaseManager, adData: AdData): List<String> {
        return emptyList()
    }

    fun urlsForImpression(adBaseManager: AdBaseManager, adData: AdData): List<String> {
        return emptyList()
    }

    fun urlsForTracking(event: Tracking.EventType, adBaseManager: AdBaseManager, adData: AdData): List<String> {
        return emptyList()
    }

    /**
     * This is the only method without an AdData; it gets the no-ad URL string instead, and the
     * default drops it by returning nothing.
     */
    fun urlsForNoAd(adBaseManager: AdBaseManager, noAdUrlString: String): List<String> {
        return emptyList()
    }

    fun urlsForCompanionClickTracking(adBaseManager: AdBaseManager, adData: AdData): List<String> {
        return emptyList()
    }

    fun urlsForVideoClickTracking(adBaseManager: AdBaseManager, adData: AdData): List<String> {
        return emptyList()
    }
}

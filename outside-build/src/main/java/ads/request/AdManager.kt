/*
 * Drives one VAST ad request from the host check to the final callback. requestAdTree rejects
 * hosts outside allowedHosts, then creates a root AdTreeNode and passes it to fetchAd under a
 * TerminatingPhaser wired to a CompletionCallback. fetchAd checks wrapper rules and the URL,
 * expands macros and registers a phaser party for each fetch it starts, handing a FetchCallback to
 * adFetcherManager. processFinalAdTree turns the finished tree into AdData with their wrapper
 * chains, pings wrapper error URLs for failed leaves and posts the result to the main dispatcher.
 * reportError, requestAds and logAdManagerCreated log analytics events tagged with the request's
 * custom data.
 */
package ads.request

import adtree.AdItem
import adtree.AdTreeNode
import adtree.TerminatingPhaser
import androidx.annotation.VisibleForTesting
import api.AdInfo
import com.ad.core.AdvertisementSettings
import com.ad.core.adFetcher.model.Ad
import com.ad.core.analytics.defaultAnalyticsParams
import com.ad.core.macro.MacroContext
import com.ad.core.macro.internal.replaceMacros
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.macro.VASTErrorCode
import com.obleno.core.callbacks.AdListCallback
import com.obleno.core.callbacks.AdvertisingSettingsCallback
import com.obleno.core.callbacks.CompletionCallback
import com.obleno.core.callbacks.FetchCallback
import com.obleno.core.useragent.UserAgentHelper
import fetcher.AdFetcherManager
import fetcher.DefaultAdFetcherManager
import java.net.URL
import java.util.UUID
import java.util.concurrent.Phaser
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import manager.AdBaseManager
import model.AdData
import response.AdsResponse
import sdk.ContextHolder

/**
 * Serves a single AdRequest. maxAds is copied once at construction, so later changes to the
 * request's maxAds are not seen here.
 */
internal class AdManager(adRequest: AdRequest) {
    val adRequest: AdRequest
    /**
     * Replaceable in tests. Every fetch and error-URL ping in this class goes through it, and
     * cancelAll delegates to it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var adFetcherManager: AdFetcherManager = DefaultAdFetcherManager()

    /**
     * Values below 3 are raised to 3.
     */
    var timeout = 3.0
        set (value) {
            // Clamps on every assignment: 1.5 becomes 3.0, while 10.0 is kept. The initial 3.0
            // already meets the floor.
            field = maxOf(value, 3.0)
        }

    val maxAds: Int
    /**
     * Response time reported with the analytics events.
     */
    var responseTime: Long? = null

    /**
     * Return a collection of all allowed hosts in ad request URIs.
     */
    val allowedHosts = listOf("obleno.com", "pandora.com", "savagebeast.com", "localhost")

    init {
        this.adRequest = adRequest
        maxAds = adRequest.maxAds
    }

    internal fun logAdManagerCreated(adManager: AdBaseManager) {
        val params = mutableMapOf<String, Any>()
        params.putAll(defaultAnalyticsParams(adManager, null, null))
        // responseTime is added only once something has set it; while it is null the key is left
        // out.
        this.responseTime?.let { params["responseTime"] = it }
        val event = AnalyticsEvent(name = "ad-manager-created", tag = "ADRET", level = AnalyticsCollector.Level.INFO, params, customValues = adRequest.analyticsLifecycle.customData?.params?.toMap())
        ContextHolder.analytics?.log(event)
    }

    /**
     * Collects the inline ads of the finished tree together with their wrapper ads, fires the error urls
     * of the failed branches and hands the result to [callback] on the main thread.
     */
    internal fun processFinalAdTree(rootNode: AdTreeNode, callback: (List<AdData>?, Map<Int, List<String>>?, Error?, String?) -> Unit) {
        // index holds the position of the last inline ad added to adList, so index + 1 is the slot
        // the next inline ad will take. Error URLs are filed under that slot.
        val (ads, errorUrlsByAdIndex) = run {
            val errorUrlMap = mutableMapOf<Int, MutableList<String>>()
            val adList = mutableListOf<AdData>()
            var index = -1
            for (node in rootNode.allNodes()) {
                var adData: AdData? = null
                val content = node.content
                if (content != null) {
                    val errorUrls = content.errorUrls
                    if (!errorUrls.isNullOrEmpty()) {
                        // Example: before any inline ad is found the key is 0, and once two have
                        // been added it is 2. An inline leaf's own error URLs are filed before
                        // index is bumped, so they land under that ad's own index.
                        val key = index + 1
                        if (errorUrlMap[key] == null) {
                            errorUrlMap[key] = ArrayList()
                        }
                        // Every error URL collected in this pass is expanded with the same
                        // NO_VAST_RESPONSE_AFTER_WRAPPER code, whatever error the node itself
                        // holds.
                        val context = MacroContext(errorCode = VASTErrorCode.NO_VAST_RESPONSE_AFTER_WRAPPER)
                        for (url in errorUrls) {
                            errorUrlMap[key]?.add(url.replaceMacros(context))
                        }
                    }
                }
                // Only childless nodes holding an inline ad become AdData. Wrappers and nodes
                // without an ad contribute error URLs only.
                if (node.children == null && content is AdItem) {
                    val ad = content.ad
                    if (ad != null && ad.inLine != null) {
                        // Ancestors are gathered nearest first, so wrapperAds lists the closest
                        // wrapper first and the root-side one last. Ancestors whose content is not
                        // an AdItem with an ad are skipped.
                        val ancestors = ArrayList<AdTreeNode>()
                        var ancestor = node.parent
                        while (ancestor != null) {
                            ancestors.add(ancestor)
                            ancestor = ancestor.parent
                        }
                        val wrapperAds = ArrayList<Ad>()
                        for (wrapperNode in ancestors) {
                            val wrapperContent = wrapperNode.content
                            val wrapperAd = if (wrapperContent is AdItem) wrapperContent.ad else null
                            if (wrapperAd != null) {
                                wrapperAds.add(wrapperAd)
                            }
                        }
                        // Incremented before the AdData is built, so index matches this ad's
                        // position in adList.
                        index++
                        adData = AdData(ad.id, ad, wrapperAds)
                    }
                }
                if (adData != null) {
                    adList.add(adData)
                }
            }
            adList to errorUrlMap
        }

        // For each leaf that holds an error, this pings the wrapper error URLs of the leaf and of
        // every ancestor. Each URL is expanded with the VAST code of that leaf's error.
        val leafNodes = rootNode.leafNodes()
        for (leaf in leafNodes) {
            val error = leaf.error
            if (error != null) {
                val context = MacroContext(errorCode = error.sdkErrorCode?.vastErrorCode())
                val chain = mutableListOf(leaf)
                val parents = ArrayList<AdTreeNode>()
                var parent = leaf.parent
                while (parent != null) {
                    parents.add(parent)
                    parent = parent.parent
                }
                chain.addAll(parents)
                for (chainNode in chain) {
                    val chainContent = chainNode.content
                    if (chainContent is AdItem) {
                        // A null third argument is passed, and nothing from these pings reaches
                        // the callback.
                        chainContent.ad?.wrapper?.errors?.forEach { url ->
                            adFetcherManager.eventFetch(url, context, null)
                        }
                    }
                }
            }
        }

        // From this method the callback always runs on the main dispatcher. The unsupported-host
        // path in requestAdTree instead calls it on the caller's thread.
        CoroutineScope(Dispatchers.Main).launch {
            // An error is passed only when no ad was found. The first leaf holding an error wins,
            // and the root's error is the fallback, which may also be null.
            val error = if (ads.isEmpty()) leafNodes.firstNotNullOfOrNull { it.error } ?: rootNode.error else null
            callback(ads, errorUrlsByAdIndex, error, null)
        }
    }

    /**
     * Stores the xpaid header of a response once the fetched nodes contain an inline ad.
     */
    internal fun updateXPaidValue(nodes: List<AdTreeNode>?, response: Pair<Any?, Map<String, List<String>>?>?) {
        try {
            // getValue throws when the key is absent, and the catch below absorbs it.
            val xpaidValues = response?.second?.getValue(XPAID_HEADER_KEY)
            if (xpaidValues != null && xpaidValues.size > 0) {
                // The header is kept only if these nodes include at least one inline ad;
                // wrapper-only responses leave the stored xpaid untouched. Only the first header
                // value is used.
                val inlineNodes = nodes?.filter { it.content?.ad?.inLine != null }
                if (inlineNodes != null && inlineNodes.size > 0) {
                    ContextHolder.xpaid = xpaidValues[0]
                    println("Setting new xpaid header: ${ContextHolder.xpaid}")
                }
            }
        } catch (e: Exception) {
            // a missing header leaves the stored value unchanged
        }
    }

    /**
     * Either starts the fetch for one tree node, or records an error on the node and returns
     * without touching the phaser. Because those early returns register nothing, requestAdTree
     * checks for zero parties afterwards.
     */
    internal fun fetchAd(node: AdTreeNode, timeout: Double, phaser: Phaser, macroContext: MacroContext) {
        var uri: String? = null
        var error: SDKError? = null

        val adData = node.content
        if (adData is AdItem) {
            val wrapper = adData.ad?.wrapper

            if (wrapper != null) {
                uri = wrapper.vastAdTagUri

                // wrapper not allowed
                val parentAdData = node.parent?.content
                // Only the immediate parent is checked. A parent wrapper whose
                // followAdditionalWrappers is false rejects this wrapper, while null counts as
                // allowed.
                if (parentAdData is AdItem && parentAdData.ad?.wrapper?.followAdditionalWrappers == false) {
                    error = SDKError.buildSdkError(SDKError.SDKErrorCode.WRAPPER_NOT_ALLOWED)
                    node.error = error
                    reportError(error, macroContext)
                    return
                }

                // too many wrappers in a row
                var count = 0
                var current = node.parent

                // count is the number of steps from the parent up to the root. Trace: a wrapper at
                // depth 6 has its parent at depth 5; the loop steps through depths 5, 4, 3, 2 and
                // 1, stops at the root with count 5, and WRAPPER_LIMIT is raised.
                while (current?.parent != null) {
                    count++
                    current = current.parent
                }

                if (count == 5) {
                    error = SDKError.buildSdkError(SDKError.SDKErrorCode.WRAPPER_LIMIT)
                    node.error = error
                    reportError(error, macroContext)
                    return
                }
            }
            // An inline ad needs no further request, so nothing is fetched or registered for it.
            if (adData.ad?.inLine != null) {
                return
            }
        }

        // request original uri or URI from wrapper ad
        val sdkErrorCode: SDKError.SDKErrorCode
        // Without a wrapper URI the request's own uri is used, and a failure is reported as
        // BAD_URL instead of BAD_VAST_WRAPPER_URL.
        if (uri == null) {
            sdkErrorCode = SDKError.SDKErrorCode.BAD_URL
            // A null request uri becomes the string "null", which fails the URL check below and
            // yields BAD_URL.
            uri = this.adRequest.uri.toString()
        }
        else {
            sdkErrorCode = SDKError.SDKErrorCode.BAD_VAST_WRAPPER_URL
        }

        // handle uri when it is malformed
        try {
            // Used only to validate. The parsed URL is discarded, and the raw string is what gets
            // macro-expanded and fetched.
            URL(uri)
        } catch (e: Exception) {
            error = SDKError.buildSdkError(sdkErrorCode)
            node.error = error
            reportError(error, macroContext)
            return
        }

        val capabilities = ContextHolder.integratorContext?.contentPlayer?.playerCapabilities

        val newMacroContext = MacroContext()
        newMacroContext.contentPlayheadTime = ContextHolder.integratorContext?.contentPlayer?.currentTime
        newMacroContext.timeFromStart = newMacroContext.contentPlayheadTime
        // rnd is set to a new random non-negative value for every fetch.
        newMacroContext.rnd = Random.nextInt(Int.MAX_VALUE)
        newMacroContext.adType = ContextHolder.integratorContext?.adType
        newMacroContext.clientUA = UserAgentHelper.getClientUA(ContextHolder.integratorContext?.contentPlayer)
        newMacroContext.playerCapabilities = capabilities
        // The per-fetch values are set first, and then the caller's context is merged in through
        // updateContext.
        newMacroContext.updateContext(macroContext)

        val newFetchUri = uri.replaceMacros(newMacroContext)

        // Registering before the fetch makes the phaser count this request as outstanding. The
        // FetchCallback receives the phaser, the start time, the timeout and both macro contexts.
        phaser.register()
        val startTime = Utils.currentTimeMillis
        this.adFetcherManager.fetch(newFetchUri, timeout, FetchCallback(this, startTime, node, newMacroContext, phaser, macroContext, timeout))
    }

    companion object {
        /**
         * Response header whose first value updateXPaidValue stores in ContextHolder.xpaid.
         */
        const val XPAID_HEADER_KEY = "aw_0_awz.xpaid"
    }

    /**
     * Will cancel all pending requests.
     */
    fun cancelAll() {
        adFetcherManager.cancelAll()
    }

    /**
     * Logs a request-ads event under a fresh UUID. It then calls getAdvertisingSettings with an
     * AdvertisingSettingsCallback that holds this manager, the macro context carrying that UUID,
     * and responseHandler.
     */
    fun requestAds(responseHandler: (adsResponse: AdsResponse, error: Error) -> Unit){
        val uuid = UUID.randomUUID().toString()

        val newMacroContext = MacroContext()
        newMacroContext.uuid = uuid

        val params = mutableMapOf<String, Any>()
        params.putAll(defaultAnalyticsParams(null, null, newMacroContext))
        params["adsLifecycleId"] = this.adRequest.analyticsLifecycle.id
        val event = AnalyticsEvent(name = "request-ads", tag = "ADRET", level = AnalyticsCollector.Level.INFO, params, customValues = adRequest.analyticsLifecycle.customData?.params?.toMap())
        ContextHolder.analytics?.log(event)

        AdvertisementSettings.getAdvertisingSettings(AdvertisingSettingsCallback(this, newMacroContext, responseHandler))
    }

    internal fun requestAdsList(
        macroContext: MacroContext,
        responseHandler: (info: List<AdInfo>?, extensions: Map<Int, List<String>>?, error: Error?, macros: String?) -> Unit) {
        // AdListCallback adapts the list-style handler to the tree callback that requestAdTree
        // expects.
        requestAdTree(macroContext, AdListCallback(responseHandler))
    }

    internal fun requestAdTree(macroContext: MacroContext, callback: (List<AdData>?, Map<Int, List<String>>?, Error?, String?) -> Unit) {

        // A null uri, or a uri without a host, skips the allow-list check entirely and goes
        // straight to fetchAd.
        val host = adRequest.uri?.host

        if (host != null) {
            // A host matches when it equals an allowed entry or ends in a dot followed by that
            // entry, ignoring case. For example, ads.obleno.com passes and xobleno.com does not.
            if (allowedHosts.none { allowedHost -> host.equals(allowedHost, ignoreCase = true) || host.endsWith(".$allowedHost", ignoreCase = true) }) {
                println("request uri = $host")
                val error = SDKError.buildSdkError(SDKError.SDKErrorCode.UNSUPPORTED_HOST)
                this.reportError(error, macroContext)
                // The error is returned directly on the calling thread, without building a tree or
                // a phaser.
                callback(null, null, error, null)
                return
            }
        }

        // fetchAd uses adRequest.uri for any node whose content carries no wrapper URI, which is
        // how the root request gets its URL.
        val rootNode = AdTreeNode()

        val completion = CompletionCallback(this, rootNode, callback)
        val phaser: Phaser = TerminatingPhaser(completion)
        this.fetchAd(rootNode, this.timeout, phaser, macroContext)

        // this is necessary when no (valid) ad is found in the first node and no work is registered
        // with the phaser. In that case, the phase will remain at 0 and the completion never be called.
        if (phaser.registeredParties == 0 && phaser.phase == 0) {
            completion()
        }
    }

    /**
     * Maps the error code to one of three analytics events. REQUEST_CANCELED logs
     * cancel-request-ads at INFO without the error code, and the two no-ads codes log
     * no-ad-manager. Any other code logs request-ads-error, the only event that also carries the
     * VAST error code.
     */
    fun reportError(error: SDKError, macroContext: MacroContext) {
        when (error.sdkErrorCode) {
            SDKError.SDKErrorCode.REQUEST_CANCELED -> {
                val params = mutableMapOf<String, Any>()
                params.putAll(defaultAnalyticsParams(null, null, macroContext))
                params["adsLifecycleId"] = this.adRequest.analyticsLifecycle.id
                val event = AnalyticsEvent(name = "cancel-request-ads", tag = "ADRET", level = AnalyticsCollector.Level.INFO, params, customValues = adRequest.analyticsLifecycle.customData?.params?.toMap())
                ContextHolder.analytics?.log(event)
            }
            SDKError.SDKErrorCode.NO_ADS,
            SDKError.SDKErrorCode.NO_ADS_OR_ERRORS_IN_VAST -> {
                val params = mutableMapOf<String, Any>()
                params.putAll(defaultAnalyticsParams(null, null, macroContext))
                params["adsLifecycleId"] = this.adRequest.analyticsLifecycle.id
                params["error"] = error.sdkErrorCode.rawValue.toString()
                this.responseTime?.let { params["responseTime"] = it }
                val event = AnalyticsEvent(name="no-ad-manager", tag="ADRET", level=AnalyticsCollector.Level.ERROR, parameters = params, customValues = adRequest.analyticsLifecycle.customData?.params?.toMap())
                ContextHolder.analytics?.log(event)
            }
            else -> {
                val params = mutableMapOf<String, Any>()
                params.putAll(defaultAnalyticsParams(null, null, macroContext))
                params["adsLifecycleId"] = this.adRequest.analyticsLifecycle.id
                params["error"] = error.sdkErrorCode.rawValue.toString()
                this.responseTime?.let { params["responseTime"] = it }
                params["vastError"] = error.sdkErrorCode.vastErrorCode().toInt().toString()
                val event = AnalyticsEvent(name="request-ads-error", tag="ADRET", level=AnalyticsCollector.Level.ERROR, params, customValues = adRequest.analyticsLifecycle.customData?.params?.toMap())
                ContextHolder.analytics?.log(event)
            }
        }
    }
}

/*
 * Collects ad request settings through chained calls, each storing one value and returning the
 * same builder, then build() packs them all into an AdRequestUrl. Server and scheme start empty,
 * so both must be set before build, or it throws an SDKError. Some settings are public vars that
 * can be assigned directly. Path, nonce, live flag, consent string, repoKey and scheme can only be
 * set through methods. isPlayingLive and withRepoKey only switch their flags on; nothing switches
 * them off again.
 */
package obleno.sdk

import com.obleno.common.SDKError
import com.obleno.core.adFetcher.OblenoAdZone
import com.obleno.core.adFetcher.OblenoShimZone

class AdRequestBuilder {

    private var path: String? = null
    private var palNonce: String? = null
    private var playingLive: Boolean = false
    private var userConsentV2: String? = null
    var duration: Long? = null
    var zones: Set<OblenoAdZone>? = null
    var tagsArray: String? = null
    var shimZone: OblenoShimZone? = null
    var referrer: String? = null
    var server: String = ""
    var zoneAlias: String? = null
    var companionZones: String? = null


    fun build(): AdRequestUrl {
        // Server is checked first, so with both server and scheme empty the error is
        // MISSING_AD_SERVER.
        if (server.isEmpty())
            throw SDKError.buildSdkError(SDKError.SDKErrorCode.MISSING_AD_SERVER)
        if (scheme.isEmpty())
            throw SDKError.buildSdkError(SDKError.SDKErrorCode.MISSING_HTTP_SCHEME)

        // Arguments are passed by position, so their order here must line up with the AdRequestUrl
        // constructor's parameters.
        return AdRequestUrl(
            scheme,
            zoneAlias,
            duration,
            zones,
            shimZone,
            companionZones,
            tagsArray,
            referrer,
            server,
            path,
            palNonce,
            userConsentV2,
            repoKey,
            playingLive
        )
    }

    /**
     * Despite the name, this sets the live flag rather than reading it.
     */
    fun isPlayingLive(): AdRequestBuilder {
        playingLive = true
        return this
    }

    fun withCompanionZones(companionZones: String?): AdRequestBuilder {
        this.companionZones = companionZones
        return this
    }

    fun withDuration(duration: Long?): AdRequestBuilder {
        this.duration = duration
        return this
    }

    fun withPalNonce(palNonce: String?): AdRequestBuilder {
        this.palNonce = palNonce;
        return this;
    }

    /**
     * Takes a non-null String, unlike most other setters, so path can be set but not cleared back
     * to null through here.
     */
    fun withPath(pathString: String): AdRequestBuilder {
        path = pathString
        return this
    }

    fun withReferrer(referrer: String?): AdRequestBuilder {
        this.referrer = referrer
        return this
    }

    fun withRepoKey(): AdRequestBuilder {
        this.repoKey = true
        return this
    }

    fun withScheme(schemeString: String): AdRequestBuilder {
        scheme = schemeString
        return this
    }

    fun withServer(server: String): AdRequestBuilder {
        this.server = server
        return this
    }

    fun withShimZone(shimZone: OblenoShimZone?): AdRequestBuilder {
        this.shimZone = shimZone
        return this
    }

    fun withTagsArray(tagsArray: String?): AdRequestBuilder {
        this.tagsArray = tagsArray
        return this
    }

    fun withUserConsentV2(userConsentV2: String?): AdRequestBuilder {
        this.userConsentV2 = userConsentV2
        return this
    }

    fun withZoneAlias(zoneAlias: String?): AdRequestBuilder {
        this.zoneAlias = zoneAlias
        return this
    }

    fun withZones(zones: Set<com.obleno.core.adFetcher.OblenoAdZone>?): AdRequestBuilder {
        this.zones = zones
        return this
    }

    /**
     * Declared after the methods but read by build(). It stays false unless withRepoKey is called.
     */
    private var repoKey: Boolean = false
    /**
     * Empty by default, so build() throws MISSING_HTTP_SCHEME until withScheme supplies a value.
     */
    private var scheme: String = ""
}

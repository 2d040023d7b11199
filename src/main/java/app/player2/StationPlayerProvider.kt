/*
 * Supplies the app core with its network and local players and with playback bearers for live
 * station streams and on-demand items. One fixed build value, matched against PlayerType ordinals,
 * selects the player type throughout, so the bearers fit the player that was built: stream objects
 * with optional ad tag extras for EXO and AD_SWIZZ, and Bundle-based bearers for TRITON. The EXO
 * network player adds per-station request headers and carries a cookie between requests through
 * app settings. setIPPlayerProviderConfig can later replace the AD_SWIZZ stub's configuration on
 * the same instance.
 */
package app.player2

import applifecycle.DefaultAppLifecycleManager
import player.config.PlayerConfig as ObleNoConfig
import player.config.StubPlayer
import android.os.Bundle
import androidx.core.content.edit
import com.renvolia.framework.base.player.BasePlayer
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.common.extensions.isHLSMimeType
import com.renvolia.framework.player.exo.common.AdsLoaderProviderType
import com.renvolia.framework.utils.extensions.hasExtension
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.PlayerProvider
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.UrlParameters
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import app.consent3.ConsentManager
import app.exo.BearerInterceptor
import app.exo.BearerPlayer
import app.exo.ContextPlayer
import app.exo.PlayerConfig
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response
import media.LocalBearer
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import playback.BearerTransformer
import playback.BaseBearer
import playback.PlaybackConfig
import playback.SettingsBearer
import playback.NullPlayer
import playback.NullPlaybackEngine
import java.net.MalformedURLException
import java.net.URL
import unnamed.PlayerType

/**
 * As an object, its property initializers run once on first use, so the IP and local players are
 * single shared instances for the app's lifetime.
 */
object StationPlayerProvider : PlayerProvider {
    /**
     * Holds the player for network streams; it stays null when no PlayerType ordinal equals the
     * fixed value, and getIPPlayerProvider then returns null.
     */
    private val ipPlayerProvider: BasePlayer<*, PlaybackBearer>? =

        // 0 is the player type selected for this build
        when (0) {

            PlayerType.EXO.ordinal -> {
                // Uses the IMA ads loader and a single interceptor that receives the bearer,
                // source and service of each request, so headers can differ per station and per
                // stream quality.
                BearerPlayer(
                    config = PlayerConfig(

                        adsLoaderProviderType = AdsLoaderProviderType.IMA,

                        interceptors = listOf(
                            object : BearerInterceptor() {

                                /**
                                 * For a Station service, picks the LQ headers when the bearer plays the LQ stream,
                                 * otherwise the HQ headers, and adds any present:
                                 *  - useragent
                                 *  - cookie (stored value, only while not expired)
                                 *  - referer
                                 * If a cookie key is defined, any Set-Cookie value of the response is stored under it.
                                 */
                                override fun intercept(
                                    chain: Interceptor.Chain,
                                    bearer: PlaybackBearer,
                                    source: MediaSource,
                                    service: MediaService,
                                ): Response {
                                    // Both stay null for services that are not stations, or for
                                    // stations without headers; the request then goes out
                                    // unchanged and no Set-Cookie value is stored.
                                    var headers: Startup.HTTPRequestHeaders? = null
                                    var cookieName: String? = null

                                    // Replaced by the built request only when headers exist, so
                                    // the single proceed call below serves both paths.
                                    var request = chain.request()

                                    if (service is Startup.Station) {
                                        // Chooses by comparing the playing URL with the LQ stream
                                        // URL: a bearer whose mediaUrl equals LQStream gets
                                        // LQHeaders, and any other URL, including the HQ stream,
                                        // gets HQHeaders.
                                        headers = if (bearer.mediaUrl == service.LQStream)
                                            service.LQHeaders
                                        else service.HQHeaders;
                                    }

                                    if (headers != null) {
                                        // Builds from the original request, and each header is
                                        // added rather than set, so any value already present for
                                        // that name is kept alongside.
                                        val builder = chain.request().newBuilder()
                                        val userAgent = headers.userAgent
                                        val referer = headers.referer
                                        val cookie = headers.cookie

                                        if (userAgent != null) {
                                            // User-Agent and Referer values pass through
                                            // UrlParameters.applyDynamicParameters on every
                                            // request; the stored cookie value does not.
                                            builder.addHeader(
                                                "User-Agent", UrlParameters.applyDynamicParameters(
                                                    userAgent
                                                )
                                            )
                                        }

                                        if (referer != null) {
                                            builder.addHeader(
                                                "Referer",
                                                UrlParameters.applyDynamicParameters(referer)
                                            )
                                        }

                                        if (cookie != null) {
                                            // The headers' cookie field is a key into app
                                            // settings, not a cookie; the value under that key is
                                            // the last Set-Cookie string saved by this
                                            // interceptor. With no App instance or no stored
                                            // value, no Cookie header is added.
                                            val settings =
                                                App.instance?.appSettings?.getString(
                                                    cookie,
                                                    null
                                                )

                                            settings?.let {
                                                // Parsed against the current request URL only to
                                                // read its expiry; when OkHttp cannot parse the
                                                // value or rejects it for that URL, parse returns
                                                // null and the stored value is neither sent nor
                                                // removed.
                                                val parsedCookie = Cookie.parse(request.url, it)
                                                parsedCookie?.let {
                                                    // OkHttp gives a cookie without Expires or Max-Age a
                                                    // far-future expiresAt, so such a stored value
                                                    // counts as valid until it is replaced.
                                                    val isValid =
                                                        System.currentTimeMillis() < it.expiresAt
                                                    if (isValid) {
                                                        builder.addHeader("Cookie", settings)
                                                    } else {
                                                        // An expired value is deleted with a synchronous
                                                        // commit so later requests stop parsing it; the
                                                        // current request then goes out without a Cookie
                                                        // header.
                                                        App.instance?.appSettings?.edit(commit = true) {
                                                            remove(cookie)
                                                        }
                                                    }
                                                }
                                            }

                                            // Recorded whether or not a value was stored or still
                                            // valid, so the response to this request can seed or
                                            // refresh the saved cookie.
                                            cookieName = cookie
                                        }

                                        request = builder.build()
                                    }

                                    // The response is returned unchanged; only its headers are
                                    // read afterwards.
                                    val response = chain.proceed(request)
                                    cookieName?.let {
                                        // OkHttp's Headers.get returns the last value of a
                                        // repeated name, so with several Set-Cookie headers only
                                        // the last one is kept, overwriting the previous entry
                                        // under the same key.
                                        val header = response.headers["Set-Cookie"]
                                        header?.let { cookie ->
                                            App.instance?.appSettings?.edit(commit = true) { putString(it, cookie) }
                                        }
                                    }

                                    return response
                                }
                            }
                        )
                    )
                )
            }

            // Starts with the default configuration; setIPPlayerProviderConfig can replace it on
            // this same instance once SDK values are supplied.
            PlayerType.AD_SWIZZ.ordinal -> {
                StubPlayer(config = ObleNoConfig.defaultConfig)
            }

            PlayerType.TRITON.ordinal -> {

                // Configured with a transformer that turns a BaseBearer into the Bundle this
                // player works from.
                NullPlayer(
                    config = PlaybackConfig(

                        bearerTransformer = object : BearerTransformer {
                            // Copies every entry of the bearer's settings into a new Bundle, so
                            // the rewrites below leave the bearer's own Bundle untouched.
                            override fun transformBearer(bearer: BaseBearer): Bundle =
                                Bundle().apply {
                                    putAll(bearer.theSettings)

                                    // Returns null when the key is absent, and putString then
                                    // stores that null under the key instead of skipping it.
                                    fun getUpdatedBundleValue(key: String): String? =
                                        this.getString(key)?.let { str ->
                                            UrlParameters.applyDynamicParameters(str)
                                        }

                                    // The rewrites depend on Player.currentService at transform
                                    // time, not on the bearer: a Station rewrites four entries, an
                                    // ODItem one, and any other service or null leaves the copy as
                                    // it is.
                                    Player.currentService.let {

                                        when (it) {
                                            is Startup.Station -> {

                                                putString(
                                                    "",
                                                    getUpdatedBundleValue("")
                                                )
                                                putString("", getUpdatedBundleValue(""))
                                                putString(
                                                    "",
                                                    getUpdatedBundleValue("")
                                                )
                                                putString(
                                                    "",
                                                    getUpdatedBundleValue("")
                                                )
                                            }

                                            is ODItem -> {

                                                putString(
                                                    "",
                                                    getUpdatedBundleValue("")
                                                )
                                            }
                                        }
                                    }
                                }
                        }
                    )
                )
            }
            else -> null
        }

    /**
     * Player for LocalBearer playback, picked by the same fixed value: EXO gets the IMA ads
     * loader, AD_SWIZZ the same player class with a default config, TRITON a NullPlaybackEngine,
     * and other types null.
     */
    private val localPlayerProvider: BasePlayer<*, LocalBearer>? =
        when (0) {

            PlayerType.EXO.ordinal -> {
                ContextPlayer(
                    config = PlayerConfig(adsLoaderProviderType = AdsLoaderProviderType.IMA)
                )
            }

            PlayerType.AD_SWIZZ.ordinal -> {
                ContextPlayer(
                    config = PlayerConfig()
                )
            }

            PlayerType.TRITON.ordinal -> {
                NullPlaybackEngine(
                    config = PlaybackConfig()
                )
            }
            else -> null
        }

    /**
     * Shared by the HQ and LQ station methods, which differ only in the values they pass in; it
     * returns null when the needed values are missing or the player type has no bearer.
     */
    @Throws(MalformedURLException::class)
    private fun createBearer(
        url: String?,
        mimeType: String?,
        tritonSDKConfig: Startup.AudioStream.TritonSDKConfig?,
        delay: Long,
        imaAdvert: Startup.Advert?
    ): PlaybackBearer? =

        when (0) {
            PlayerType.EXO.ordinal, PlayerType.AD_SWIZZ.ordinal -> {
                // Both URL and MIME type are required; a station missing either for this quality
                // gets no bearer.
                if (url != null && mimeType != null) {
                    // The delay arrives in seconds and is stored in milliseconds: a delay of 3
                    // becomes a playoutFeedDelay of 3000.
                    Startup.Station.StationStream(
                        url,
                        mimeType,
                        playoutFeedDelay = (delay) * 1000 // convert delay time in seconds to milliseconds
                    ).apply {
                        // Only an EXO build attaches the ad tag, so an AD_SWIZZ build shares this
                        // branch but never gets the extra.
                        if (PlayerType.EXO.ordinal == 0) {
                            imaAdvert?.let {
                                // The live ad tag goes into extras under ad_tag_url; with no
                                // advert or no live tag, the extras are left as they are.
                                it.liveAdTag?.let {
                                    extras.put(
                                        "ad_tag_url",
                                        it
                                    )
                                }
                            }
                        }
                    }
                } else null
            }

            PlayerType.TRITON.ordinal -> {
                when {
                    // Triton SDK values take precedence over a plain URL: when a config is
                    // present, the URL and MIME type are ignored.
                    tritonSDKConfig != null -> {

                        Bundle().apply {

                            putString("", tritonSDKConfig.broadcaster)
                            putString("", tritonSDKConfig.mount)
                            putString("", tritonSDKConfig.stationName)
                            putStringArray("", tritonSDKConfig.tTags)

                            // Optional values are added only when set, so their keys are absent,
                            // not null, in the bundle.
                            tritonSDKConfig.dist?.let { putString("", it) }

                            tritonSDKConfig.csegid?.let { putString("", it) }


                        }.let { b ->
                            BaseBearer(
                                theSettings = b
                            )
                        }

                    }

                    // Backup mechanism, if there are some stations without Triton values, but with normal URLs
                    url != null && mimeType != null -> {
                        val isHLS = mimeType.isHLSMimeType()
                        // Because of the short-circuit, URL(url) is built only for an HLS MIME
                        // type; a malformed url then throws MalformedURLException out of this
                        // method, as its @Throws declares.
                        val urlIsHLS = isHLS && URL(url).hasExtension("m3u8")

                        Bundle().apply {

                            putString("", url)
                            putString("", mimeType)
                            putString("", "")

                        }.let { b ->
                            BaseBearer(
                                theSettings = b
                            )
                        }
                    }

                    else -> null
                }
            }
            else -> null
        }

    //region IP (Internet Protocol) Bearers & MediaService providers

    override fun getIPPlayerProvider(): BasePlayer<*, PlaybackBearer>? = ipPlayerProvider

    /**
     * Both getters return the instances built at initialization, or null when no branch matched.
     */
    override fun getLocalPlayerProvider(): BasePlayer<*, LocalBearer>? = localPlayerProvider

    /**
     * The delay passed here is the HQ playout delay.
     */
    @Throws(MalformedURLException::class)
    override fun getHQIPBearerForStation(
        station: Startup.Station,
        imaAdvert: Startup.Advert?
    ): PlaybackBearer? =

        createBearer(
            station.HQStream,
            station.HQMimeValue,
            station.HQTritonSDKConfig,
            station.playoutFeedDelayHQ,
            imaAdvert
        )

    /**
     * Same as the HQ method, but passes the LQ stream, MIME type, Triton config and LQ playout
     * delay.
     */
    @Throws(MalformedURLException::class)
    override fun getLQIPBearerForStation(
        station: Startup.Station,
        imaAdvert: Startup.Advert?
    ): PlaybackBearer? =

        createBearer(
            station.LQStream,
            station.LQMimeValue,
            station.LQTritonSDKConfig,
            station.playoutFeedDelayLQ,
            imaAdvert
        )

    /**
     * On-demand counterpart of createBearer: it has no playout delay and no Triton config, and it
     * carries persistPlaybackPosition into the bearer instead.
     */
    override fun getODIPBearerFor(
        theMediaUrl: String?,
        theMimeType: String?,
        persistPlaybackPosition: Boolean,
        imaAdvert: Startup.Advert?
    ): PlaybackBearer? =

        when (0) {
            PlayerType.EXO.ordinal, PlayerType.AD_SWIZZ.ordinal -> {
                if (theMediaUrl != null && theMimeType != null) {
                    ODItem.ODStream(
                        theMediaUrl,
                        theMimeType,
                        persistPlaybackPosition
                    ).apply {
                        // As for stations, only an EXO build attaches the tag, here the on-demand
                        // one from onDemandAdTag.
                        if (PlayerType.EXO.ordinal == 0) {
                            imaAdvert?.let {
                                it.onDemandAdTag?.let {
                                    extras.put(
                                        "ad_tag_url",
                                        it
                                    )
                                }
                            }
                        }
                    }
                } else null
            }

            PlayerType.TRITON.ordinal
                ->
                when {
                    // Unlike the station path there is no fallback: a missing URL or MIME type
                    // always yields null.
                    theMediaUrl == null || theMimeType == null -> null
                    else -> {
                        val isHLS = theMimeType.isHLSMimeType()
                        // Can throw MalformedURLException when the MIME type is HLS and the URL
                        // cannot be parsed; callers receive it directly.
                        val urlIsHLS = isHLS && URL(theMediaUrl).hasExtension("m3u8")
                        // The resulting SettingsBearer keeps persistPlaybackPosition next to the
                        // settings Bundle, so the TRITON path also passes that flag on.
                        Bundle().apply {

                            putString("", theMediaUrl)
                            putString("", theMimeType)
                            putString("", "")

                        }.let { b ->

                            SettingsBearer(
                                persistPlaybackPosition,
                                theSettings = b
                            )
                        }
                    }
                }
            else -> null
        }

    //endregion

    /**
     * Configures the ObleNo IP player provider with the given SDK values
     */
    override fun setIPPlayerProviderConfig(adsSwizzSDK: Startup.ObleNoSdk?) {

        // A null SDK object leaves the current player config untouched.
        adsSwizzSDK?.let { wiz ->

            when (0) {
                // Only an AD_SWIZZ build reconfigures; there ipPlayerProvider was built as a
                // StubPlayer, so the cast holds and that same instance gets the new config.
                // Missing installation or player ids become empty strings, and the config gets its
                // own BearerPlayer with a default PlayerConfig, without the station header
                // interceptor.
                PlayerType.AD_SWIZZ.ordinal -> {
                    (ipPlayerProvider as StubPlayer?)?.let { stub ->
                        stub.config = ObleNoConfig(
                            installationId = wiz.androidInstallationId ?: "",
                            playerId = wiz.androidPlayerId ?: "",
                            playerProviderIP = BearerPlayer(PlayerConfig()),
                            appLifecycleManager = DefaultAppLifecycleManager,
                            applicationId = TemplateAppCore.appPackageName,
                            consentManager = ConsentManager
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}

/*
 * Singleton advert provider that loads an advert feed, picks the first advert of a requested type,
 * and turns it into a view or an audio asset. Assigning a config that carries a feed config builds
 * a new feed and calls refresh, which stores the loaded metadata and notifies registered
 * listeners. Per-advert load history is kept as JSON in shared preferences under the key
 * "aim_ad_id_" plus the advert id. recordAdvertLoaded writes that history, and shouldLoadAdvert
 * reads it to enforce the date window, the minimum gap and the daily cap. init must run first, or
 * the history lookups find no preferences and behave as if no advert was ever loaded.
 */
package com.renvolia.framework.adverts.aim

import advert2.AdvertAsset
import advert2.AdvertProviderBinder
import advert2.AdvertProviderListener
import advert2.AdvertType
import advert2.AdvertView
import advert2.AdvertViewConfig
import adverts.AdConfig
import adverts.AdFeed
import adverts.AdUnitHistory
import adverts.Advert
import android.content.Context
import android.content.SharedPreferences
import audioadvert.AudioAdvertAsset
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renvolia.framework.adverts.aim.view.AIMBannerAdView
import com.renvolia.framework.adverts.aim.view.AIMPreRollBannerAdView
import com.renvolia.framework.adverts.aim.view.AIMSplashAdView
import com.google.gson.annotations.SerializedName
import app.logging.Logger
import app.math.isGreaterThan
import app.math.isLessThan
import media.MediaService
import time.TimeUnits
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object AdProviderAIM : AdvertProviderBinder<AdProviderAIMConfig>() {

    private const val KEY_PREFIX = "aim_advert_settings"

    /**
     * feed is replaced each time a config with a feed config is assigned; metadata stays null
     * until a successful feed message arrives, so findFirstAdvert returns null before then.
     */
    private var feed: AdFeed? = null
    private var metadata: AdConfig? = null

    private var preferences: SharedPreferences? = null
    private var contextRef: WeakReference<Context>? = null

    // The instances of our listeners
    private val listeners: MutableList<AdvertProviderListener> = CopyOnWriteArrayList(mutableListOf())

    // The default config
    override var config: AdProviderAIMConfig = AdProviderAIMConfig.defaultConfig
        set(value) {
            // When advertFeedConfig is null, the previous feed and metadata are kept and no
            // refresh happens.
            field = value
            value.advertFeedConfig?.let {
                feed = AdFeed(it)
                refresh()
            }
        }

    override fun getAdvertViewFor(
        context: Context,
        config: AdvertViewConfig
    ): AdvertView? {
        // Each branch returns null when the loaded metadata holds no advert of that type; the
        // pre-roll view is initialised only when the config has a player.
        return when (config.advertType) {
            AIMAdvertType.SPLASH -> {
                val advert = findFirstAdvert(AIMAdvertType.SPLASH)
                if (advert != null) {
                    AIMSplashAdView(context).apply {
                        init(advert, this@AdProviderAIM.config.imageRequestFactory)
                    }
                } else null
            }
            AIMAdvertType.BANNER -> {
                val advert = findFirstAdvert(AIMAdvertType.BANNER)
                if (advert != null) {
                    AIMBannerAdView(context).apply {
                        init(advert, this@AdProviderAIM.config.imageRequestFactory)
                    }
                } else null
            }
            AIMAdvertType.LIVE_AUDIO_PRE_ROLL -> {
                val advert = findFirstAdvert(AIMAdvertType.LIVE_AUDIO_PRE_ROLL)
                if (advert != null) {
                    AIMPreRollBannerAdView(context).apply {
                        this@AdProviderAIM.config.player?.let { player ->
                            init(advert, this@AdProviderAIM.config.imageRequestFactory, player)
                        }
                    }
                } else null
            }
            else -> null
        }
    }

    override fun getAudioAdvertFor(
        config: AdvertViewConfig,
        service: MediaService,
        callback: (AdvertAsset) -> Unit?
    ): Boolean {
        // Returns true only after the callback has been invoked synchronously with the asset;
        // unlike the view path, this path also applies the shouldLoadAdvert throttling.
        return when (config.advertType) {
            AIMAdvertType.LIVE_AUDIO_PRE_ROLL -> {
                val advert = findFirstAdvert(AIMAdvertType.LIVE_AUDIO_PRE_ROLL)
                if (advert != null) {
                    if (shouldLoadAdvert(advert)) {
                        callback.invoke(AudioAdvertAsset().apply { init(advert) })
                        true
                    } else false
                } else false
            }
            else -> {
                false
            }
        }
    }

    override fun addAdvertProviderListener(listener: AdvertProviderListener) {
        // Duplicates are ignored; the copy-on-write list lets refresh iterate listeners while
        // others are added or removed.
        if (listeners.contains(listener)) return

        listeners.add(listener)
    }

    override fun removeAdvertProviderListener(listener: AdvertProviderListener) {
        listeners.remove(listener)
    }

    fun init(context: Context) {
        contextRef = WeakReference(context)
        preferences = context.getSharedPreferences(KEY_PREFIX, Context.MODE_PRIVATE)
    }

    override fun clearDown() {

    }

    fun refresh() {
        // Each call launches a new main-thread coroutine that handles every message until the feed
        // channel closes. A failed message keeps the previous metadata, and listeners get
        // onInitialised after every message, successful or not.
        CoroutineScope(Dispatchers.Main).launch {
            feed?.startFeedAsync(this)?.consumeEach { msg ->
                if (msg.successful == true) {
                    Logger.i(this, "AIM Adverts loaded successfully")
                    metadata = msg.data
                } else {
                    msg.exception?.let {
                        Logger.e(it, it, "Problem loading AIM Adverts")
                    } ?: Logger.e(this, "Problem loading AIM Adverts")
                }

                listeners.forEach { it.onInitialised() }
            }
        }
    }

    private fun findFirstAdvert(type: AIMAdvertType): Advert? {
        // Only the first advert of the first ad unit whose type matches is considered.
        return metadata?.adUnits?.find { it.type == type }?.adverts?.firstOrNull()
    }

    internal fun recordAdvertLoaded(advert: Advert) {
        val preference: AdUnitHistory? = preferences?.getString("aim_ad_id_" + advert.id.toString(), null)?.let { str ->
            Gson().fromJson(str, object : TypeToken<AdUnitHistory>() {}.type)
        }

        // With no stored history, or no preferences, a fresh history is started.
        val data: AdUnitHistory = preference ?: AdUnitHistory()

        data.id = advert.id
        data.lastLoaded = System.currentTimeMillis()
        // The new load time is appended to the stored list, or a one-element list is created when
        // none exists.
        data.previousLoadTimes = data.previousLoadTimes?.apply { add(System.currentTimeMillis()) }
            ?: arrayListOf(System.currentTimeMillis())

        // History is read and updated on the calling thread, while serialising and the blocking
        // commit run on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            val str: String = GsonBuilder().create().toJson(data, AdUnitHistory::class.java)
            preferences?.edit()?.apply {
                putString("aim_ad_id_" + advert.id.toString(), str)
                commit()
            }
        }
    }

    private fun getTimeSinceLastAd(advert: Advert): Long {
        // No stored history means the advert has never been loaded
        val str: String = preferences?.getString("aim_ad_id_" + advert.id.toString(), null)
            ?: return System.currentTimeMillis()

        return try {
            val history: AdUnitHistory = Gson().fromJson(
                str,
                object : TypeToken<AdUnitHistory>() {}.type
            )
            val current: Long = System.currentTimeMillis()
            val last: Long = history.lastLoaded ?: System.currentTimeMillis()

            // If the advert was last loaded 45,000 ms ago, this returns 45000; a history without
            // lastLoaded gives 0.
            current - last
        } catch (e: Exception) {
            Logger.w(this, e)
            System.currentTimeMillis()
        }
    }

    private fun getNumOfAdLoadsToday(advert: Advert): Long {
        val str: String = preferences?.getString("aim_ad_id_" + advert.id.toString(), null)
            ?: return 0L

        return try {
            val now: Long = getStartOfToday()
            val tomorrow: Long = getStartOfNextDay()

            val preference: AdUnitHistory = Gson().fromJson(str, object : TypeToken<AdUnitHistory>() {}.type)

            // Counts load times in the half-open range from today's midnight to the next day's
            // start; for loads at yesterday 23:00, today 09:00 and today 14:00, the result is 2.
            preference.previousLoadTimes?.let { array ->
                array.fold(0L) { sum: Long, value: Long -> if (value in now..<tomorrow) sum + 1 else sum }
            } ?: 0L
        } catch (e: Exception) {
            Logger.w(this, e)
            0L
        }
    }

    internal fun shouldLoadAdvert(advert: Advert): Boolean {
        // Date checks
        if (!((advert.endDateMs?.isGreaterThan(System.currentTimeMillis())) == true
                    && advert.startDateMs?.isLessThan(System.currentTimeMillis()) == true)) {
            Logger.d(advert,"Current date/time is outside of valid window for advert " + advert.id.toString() + ", " + advert.startDate + " - " + advert.endDate)
            return false
        }

        // Check that the minimum ad gap has been waited before repeating an ad
        val miniAdGap = TimeUnits.toMillis(TimeUnits.fromSeconds(advert.minimumAdGap ?: 0L))
        if (!miniAdGap.isLessThan(getTimeSinceLastAd(advert))) {
            Logger.d(advert,"Advert " + advert.id.toString() + " has been shown more recently than the minimum ad gap of " + advert.minimumAdGap + " seconds")
            return false
        }

        //Check daily max for ad
        if ((advert.dailyThrottle ?: Long.MAX_VALUE).isGreaterThan(getNumOfAdLoadsToday(advert)))
        {
            return true
        }
        else {
            Logger.d(advert,"Advert " + advert.id.toString() + " has been shown more times than the daily max " + advert.dailyThrottle)
            return false
        }
    }

    private fun getStartOfToday(): Long {
        val timeNow = Calendar.getInstance()
        // Calendar uses the device's default time zone, so "today" means the local calendar day.
        timeNow[Calendar.HOUR_OF_DAY] = 0 // Remove current hour
        timeNow[Calendar.MINUTE] = 0 // Remove current minute
        timeNow[Calendar.SECOND] = 0 // Remove current second
        timeNow[Calendar.MILLISECOND] = 0 // Remove current millisecond
        return timeNow.timeInMillis
    }

    private fun getStartOfNextDay(): Long {
        return getStartOfToday() + 24 * 60 * 60 * 1000
    }

    /**
     * The serialized names map the feed's JSON type strings onto these constants, which
     * findFirstAdvert compares with each ad unit's type.
     */
    enum class AIMAdvertType : AdvertType {
        @SerializedName("splashscreen") SPLASH,
        @SerializedName("banner") BANNER,
        @SerializedName("audiopreroll") LIVE_AUDIO_PRE_ROLL
    }
}

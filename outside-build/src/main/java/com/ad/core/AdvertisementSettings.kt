/*
 * Resolves a device advertising id by trying IdInfoClient, then the secure settings
 * "advertising_id" and "limit_ad_tracking", and falls back to a random UUID when no id is found,
 * recording the winning source as an IfaType. The callback path runs on an IO coroutine, writes
 * the result into a lock-guarded cache, then calls the callback on the main thread. The suspend
 * and two-argument variants wrap that callback path. getCachedAdvertising only reflects a lookup
 * once a callback-path lookup has finished; before that it returns an empty id, false and UNKNOWN.
 */
package com.ad.core

import adidentifier.IdInfoClient
import appcontext.ContextHolder
import android.provider.Settings
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdvertisementSettings {
    private var advertisingId = ""
    private var limitAdTracking: Boolean = false
    private var ifaType = IfaType.UNKNOWN
    /**
     * Guards the three cache fields as one unit, so a reader never sees the id from one lookup
     * paired with the flag or type from another.
     */
    private val lock = Object()

    data class Advertising(val id: String,
                           val isLimitedAdTracking: Boolean,
                           val ifaType: IfaType)

    enum class IfaType(val rawValue: String) {
        UNKNOWN("unknown"),
        RANDOM("random"),
        GOOGLE_PLAY_SERVICES("androidGMS"),
        AMAZON_DEVICE("fireOS"),
        HUAWEI("harmonyOS")
    }

    /**
     * Created once per process on first use, so every RANDOM fallback within a process returns the
     * same id, and a new process gets a new one.
     */
    private val localAdvertisingID by lazy {
        UUID.randomUUID().toString()
    }

    private fun updateSynchronizedCache(id: String, isLimitedAdTracking: Boolean, type: IfaType) {
        synchronized(lock) {
            advertisingId = id
            limitAdTracking = isLimitedAdTracking
            ifaType = type
        }
    }

    /**
     * Returns null when there is no application context. It does not read limit_ad_tracking, does
     * not touch the cache, and discards the ifaType it computes.
     */
    suspend fun getAdvertisingIdSync(): String? =
        ContextHolder.applicationContext?.let { context ->
            withContext(Dispatchers.IO) {
                var advertisingId = ""
                var ifaType = IfaType.UNKNOWN

                // Try to get advertising id from Google Play Services
                try {
                    val adInfo: IdInfoClient.Info? =
                        IdInfoClient.getAdvertisingIdInfo(context)

                    // A null Info or a null id leaves the type UNKNOWN, so the settings lookup
                    // below is still tried.
                    adInfo?.id?.let {
                        advertisingId = it
                        ifaType = IfaType.GOOGLE_PLAY_SERVICES
                    }
                } catch (e: Exception) {
                }

                // Try to get advertising id from the Amazon device settings
                try {
                    if (ifaType != IfaType.GOOGLE_PLAY_SERVICES) {
                        advertisingId = Settings.Secure.getString(
                            context.contentResolver,
                            "advertising_id"
                        )
                        // This type is set even when the setting holds an empty string; the empty
                        // check below then replaces it with RANDOM.
                        ifaType = IfaType.AMAZON_DEVICE
                    }
                } catch (ignore: Settings.SettingNotFoundException) {
                }

                // For example, no IdInfoClient id plus an empty setting gives the process UUID
                // with type RANDOM.
                if (advertisingId.isEmpty()) {
                    advertisingId = localAdvertisingID
                    ifaType = IfaType.RANDOM
                }
                advertisingId
            }
        }

    /**
     * Drops the IfaType; the callback runs on the main thread once the lookup finishes.
     */
    fun getAdvertisingSettings(
        completionBlock: (
            id: String,
            isLimitedAdTracking: Boolean
        ) -> Unit) =
        getAdvertisingSettingsWithIfaType {
                id, isLimitedAdTracking, _ ->
            completionBlock(id, isLimitedAdTracking)
        }

    /**
     * Suspends until the main-thread callback fires, then resumes once with the three values
     * packed into Advertising.
     */
    suspend fun getAdvertisingSettingsSuspendable(): Advertising {
        return suspendCoroutine { continuation ->
            getAdvertisingSettingsWithIfaType { id, isLimitedAdTracking, ifaType ->
                continuation.resume(
                    Advertising(
                        id = id,
                        isLimitedAdTracking,
                        ifaType
                    )
                )
            }
        }
    }

    fun getAdvertisingSettingsWithIfaType(
        completionBlock: (
            Id: String,
            IsLimitedAdTracking: Boolean,
            IfaType: IfaType) -> Unit) {
        // A new scope is created on each call and is not tied to any lifecycle, so the lookup runs
        // to completion even if the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            var mAdvertisingId = ""
            var mLimitAdTracking = false
            var mIfaType = IfaType.UNKNOWN

            // With no application context, the cache is overwritten with an empty id, false and
            // UNKNOWN, and the callback receives those same values.
            ContextHolder.applicationContext?.let { context ->
                // Try to get advertising id from Google Play Services
                try {
                    val adInfo: IdInfoClient.Info =
                        IdInfoClient.getAdvertisingIdInfo(context)

                    // A null id still marks GOOGLE_PLAY_SERVICES, which skips the settings branch.
                    // The empty check then gives RANDOM while keeping this tracking flag.
                    mLimitAdTracking = adInfo.isLimitAdTrackingEnabled
                    mAdvertisingId = adInfo.id ?: ""
                    mIfaType = IfaType.GOOGLE_PLAY_SERVICES
                } catch (e: Exception) {
                }

                // Try to get advertising id from the Amazon device settings
                try {
                    if (mIfaType != IfaType.GOOGLE_PLAY_SERVICES) {
                        // If limit_ad_tracking is missing, getInt throws before the id is read, so
                        // the result is the UUID with RANDOM and false.
                        mLimitAdTracking = Settings.Secure.getInt(
                            context.contentResolver,
                            "limit_ad_tracking"
                        ) != 0

                        mAdvertisingId = Settings.Secure.getString(
                            context.contentResolver,
                            "advertising_id"
                        )
                        mIfaType = IfaType.AMAZON_DEVICE
                    }
                } catch (ignore: Settings.SettingNotFoundException) {
                }

                if (mAdvertisingId.isEmpty()) {
                    mAdvertisingId = localAdvertisingID
                    mIfaType = IfaType.RANDOM
                }
            }

            // The cache is written before the callback is posted, so getCachedAdvertising already
            // sees these values inside the callback.
            updateSynchronizedCache(mAdvertisingId, mLimitAdTracking, mIfaType)
            withContext(Dispatchers.Main) {
                completionBlock(mAdvertisingId, mLimitAdTracking, mIfaType)
            }
        }
    }

    /**
     * Copies the fields under the lock and returns that snapshot; later lookups do not change the
     * returned object.
     */
    fun getCachedAdvertising(): Advertising {
        var advertising: Advertising

        synchronized(lock) {
            advertising = Advertising(
                advertisingId,
                limitAdTracking,
                ifaType
            )
        }
        return advertising
    }

    @Suppress("unused")
    fun start(completionBlock: (advId: String, optOut: Boolean, ifaType: IfaType) -> Unit) =
        getAdvertisingSettingsWithIfaType {
            // Runs on the main thread after the lookup has already filled the cache, writes the
            // same values again, then forwards them.
            advId, optOut, ifaType ->
                updateSynchronizedCache(advId, optOut, ifaType)
                completionBlock(advId, optOut, ifaType)
        }
}

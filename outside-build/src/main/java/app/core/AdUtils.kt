/*
 * Helpers for ad playback. They map a player's state to an error event type, convert a creative's
 * skip offset to seconds, read the application's debuggable flag, and run a suspending block while
 * blocking the calling thread. The two runners differ only when called off the main thread.
 */
package app.core

import android.content.pm.ApplicationInfo
import ads.sdk.core.ContextHolder
import com.ad.core.adBaseManager.AdEvent
import com.ad.core.utils.common.extension.toTimeInSeconds
import com.obleno.common.AdPlayer
import com.obleno.common.log.LogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.logging.Logger
import ad.vast.model.Creative

internal object AdUtils {

    fun getErrorEventTypeFromPlayer(adPlayer: AdPlayer?): AdEvent.Type {
        // A null player gives a null status, so only a non-null player reporting FAILED yields
        // Player.Failed.
        return if (adPlayer?.status() == AdPlayer.Status.FAILED) {
            AdEvent.Type.Player.Failed
        } else {
            AdEvent.Type.Ad.Error
        }
    }

    fun getSkipOffsetFromStr(creative: Creative?, duration: Double?): Double? {
        // The duration is passed only when the plain conversion gives null; a null creative,
        // linear or skipoffset still goes through both calls.
        var timeInSeconds = creative?.linear?.skipoffset.toTimeInSeconds()
        if (timeInSeconds == null) {
            timeInSeconds =
                creative?.linear?.skipoffset.toTimeInSeconds(duration)
        }
        return timeInSeconds
    }

    fun isDebuggable(): Boolean {
        // A missing context or applicationInfo defaults the flags to 0, so this reports false
        // instead of failing.
        return (ContextHolder.applicationContext?.applicationInfo?.flags?.and(ApplicationInfo.FLAG_DEBUGGABLE) ?: 0) !=
                0
    }

    /**
     * runs the suspending function [block] on UI thread and wait its result in blocking manner
     */
    fun <T> runIfOnMainThread(block: suspend CoroutineScope.() -> T): T {
        return if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
            runBlocking { block() }
        } else {
            val e = RuntimeException("This method should be called on the main thread")
            // Debuggable builds fail fast on a wrong-thread call, while other builds log it and
            // carry on.
            if (isDebuggable()) {
                throw e
            }
            Logger.log(
                LogType.e,
                "Utils",
                "This method should be called on the main thread: $e "
            )
            // The calling thread blocks until the block has finished on Dispatchers.Main.
            runBlocking { withContext(Dispatchers.Main) { block() } }
        }
    }

    /**
     * runs the suspending function [block] on UI thread and wait its result in blocking manner
     */
    fun <T> runOnMainThread(block: suspend CoroutineScope.() -> T): T {
        return if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
            runBlocking { block() }
        } else {
            runBlocking { withContext(Dispatchers.Main) { block() } }
        }
    }
}

/*
 * Keeps one process-wide session id, the time it was made and a lifetime in seconds, mirrored in
 * the session.pref preferences. The init block restores these values. sessionId() uses the
 * lifetime to decide whether to reuse or replace the id: 0 keeps one id in memory without storing
 * it, -1 keeps an id that is stored once, and a positive value renews the id after that many
 * seconds. updateSessionRefreshInterval changes the lifetime and forces a new id on the next call.
 */
package app.core

import android.content.Context
import ads.sdk.core.ContextHolder
import com.obleno.common.Utils
import kotlin.math.abs
import kotlin.random.Random
import app.logging.Logger

internal object SessionManager {

    const val prefFilename = "session.pref"

    private var sessionId: String? = null

    private var sessionTime: Long? = null

    private var sessionLifetime = 0L

    init {

        val sharedPrefs =
            ContextHolder.applicationContext?.getSharedPreferences(
                prefFilename,
                Context.MODE_PRIVATE
            )

        sharedPrefs?.let { sharedPreferences ->
            val sessionIdFromStorage = sharedPreferences.getString("sessionId", null)
            sessionIdFromStorage?.let {
                sessionId = it
            }
            sharedPrefs.getString("sessionIdLifetime", null)?.let {
                // A stored lifetime that is not a number becomes 0.
                sessionLifetime = (try {
                    it.toLong()
                } catch (e: Exception) {
                    0L
                })
            }
            val sessionTimeFromStorage = sharedPrefs.getString("sessionTime", null)
            sessionTimeFromStorage?.let {
                sessionTime = try {
                    it.toLong()
                } catch (e: Exception) {
                    System.out.println("sessionTime exception...")
                    null
                }
            }

            // Any lifetime below -1 is treated as 0.
            if (sessionLifetime < -1) {
                sessionLifetime = 0
            }

            if (sessionLifetime == 0L) {
                // regardless the sessionId was set before
                // we will create a new one anyway
                sessionTime = null
                sessionId = null
            }
        } ?: Logger.logCritical("Adwizz SDK should be initialized when creating session id")
    }

    private fun saveSession(id: String, time: String) {
        (ContextHolder.applicationContext?.getSharedPreferences(
            prefFilename,
            Context.MODE_PRIVATE
        )?.edit()?.apply {
            putString("sessionId", id)
            putString("sessionTime", time)
            commit()
        }) ?: Logger.logCritical("Adwizz SDK should be initialized when creating session id")
    }

    fun clearSessionId() {
        sessionTime = null
        sessionId = null
        sessionLifetime = 0L
    }

    fun sessionId(): String {
        val currentTimeMillis = Utils.getCurrentTimeMillis()
        // The id is the time in milliseconds, a dot and the absolute random remainder; for
        // example, at 5000 ms with a remainder of -123 the id is 5000.123.
        val tmpSessionId = currentTimeMillis.toString() +
                "." +
                abs(Random.nextLong() % 999999).toString()

        if (sessionLifetime == 0L || sessionLifetime == -1L) {
            sessionId?.let {
                return it
            }
            // With -1 an id restored at init is returned above, so only a newly made id is
            // written.
            if (sessionLifetime == -1L) {
                // value will be saved only once
                saveSession(tmpSessionId, currentTimeMillis.toString())
            }
            sessionId = tmpSessionId
            sessionTime = currentTimeMillis
            return tmpSessionId
        }

        // With no stored time, the elapsed time equals the current time, so the id is renewed
        // unless the lifetime is longer than that.
        val elapsedTime: Long = sessionTime?.let {
            currentTimeMillis - it
        } ?: currentTimeMillis

        sessionId?.let { sessionId ->
            // session id will be refreshed only if the duration of the session
            // is greater than sessionLifetime interval
            if (elapsedTime <= sessionLifetime * 1000 && elapsedTime >= 0) {
                return sessionId
            }
            this.sessionId = tmpSessionId
            sessionTime = currentTimeMillis

            saveSession(tmpSessionId, currentTimeMillis.toString())
            return tmpSessionId
        } ?: run {
            sessionId = tmpSessionId
            sessionTime = currentTimeMillis

            saveSession(sessionId.toString(), currentTimeMillis.toString())
            return sessionId.toString()
        }
    }

    fun updateSessionRefreshInterval(refreshInterval: Double) {
        val refreshIntervalInSeconds = refreshInterval.toLong()
        // Fractional seconds are dropped, so 30.9 becomes 30, and an unchanged value keeps the
        // current id.
        if (refreshIntervalInSeconds == sessionLifetime) {
            return
        }
        sessionLifetime = refreshIntervalInSeconds

        if (sessionLifetime < -1) {
            sessionLifetime = 0
        }

        val sharedPreferences =
            ContextHolder.applicationContext?.getSharedPreferences(
                prefFilename,
                Context.MODE_PRIVATE
            )

        sharedPreferences?.edit()
            ?.apply {
                // The value is stored before clamping, so -5 is saved as -5 and is clamped to 0
                // again only at the next init.
                putString("sessionIdLifetime", refreshIntervalInSeconds.toString())
                commit()
            }

        // in case of change of the refresh interval
        // we want to avoid to have the same session id
        sessionId = null
        sessionTime = null
    }
}

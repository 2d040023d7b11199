/*
 * Gives OkHttp interceptors the bearer, source and service of the current playback: a player fills
 * the lateinit fields, and each request reaches the subclass with them.
 */
package app.exo

import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import okhttp3.Interceptor
import okhttp3.Response

abstract class BearerInterceptor : Interceptor {

    // Set by BearerPlayer before playback starts.
    lateinit var bearer: PlaybackBearer

    lateinit var source: MediaSource

    lateinit var service: MediaService


    /**
     * Reading a field before it is set throws UninitializedPropertyAccessException.
     */
    override fun intercept(chain: Interceptor.Chain): Response = intercept(chain, bearer, source, service)

    abstract fun intercept(
        chain: Interceptor.Chain,
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService
    ): Response


}

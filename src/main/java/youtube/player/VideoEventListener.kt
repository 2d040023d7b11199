/*
 * Callbacks for video loading, ad and video start, video end, and errors.
 */
package youtube.player

interface VideoEventListener {
    fun onLoading()
    fun onLoaded(videoId: String)
    fun onAdStarted()
    fun onVideoStarted()
    fun onVideoEnded()
    fun onError(code: Int?, name: String)
}

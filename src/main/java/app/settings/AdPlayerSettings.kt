/*
 * Holds ad player options whose defaults turn the caching and enqueue hints on, set no timeout and
 * leave audio focus unmanaged.
 */
package app.settings

data class AdPlayerSettings constructor(
    val cacheAssetsHint: Boolean = true,
    val enqueueEnabledHint: Boolean = true,
    val timeoutInterval: Double? = null,
    val automaticallyManageAudioFocus: Boolean = false
) {

    /**
     * Replaces the generated data class text and labels the output InternalAdPlayerSettings rather
     * than using the class name.
     */
    override fun toString(): String {
        return "InternalAdPlayerSettings(" +
                "cacheAssetsHint=$cacheAssetsHint, " +
                "enqueueEnabledHint=$enqueueEnabledHint, " +
                "timeoutInterval=$timeoutInterval, " +
                "automaticallyManageAudioFocus=$automaticallyManageAudioFocus" +
                ")"
    }

}

/*
 * Bearer that carries settings and persists the playback position by default; its extras and
 * failure state start empty.
 */
package playback

import android.os.Bundle

class SettingsBearer(
    override val persistPlaybackPosition: Boolean = true,
    override val theSettings: Bundle,
) : BaseBearer(persistPlaybackPosition, theSettings) {

    override fun toString(): String {
        return ""
    }
}

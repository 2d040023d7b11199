/*
 * Factory contract that returns a player view for a config, or null, plus teardown.
 */
package player

import android.content.Context

interface ViewProvider {
    fun getVideoViewFor(context: Context, config: PlayerConfig): BasePlayerView?
    fun clearDown()
}

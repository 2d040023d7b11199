package player

import android.content.Context
import android.os.Binder

/**
 * View factory that is also an Android Binder, typed by a retry-policy subclass that it exposes as
 * mutable config.
 */
abstract class PlayerViewProvider<VPConfig : RetryPolicy> : Binder(), ViewProvider {
    abstract override fun getVideoViewFor(context: Context, config: PlayerConfig): BasePlayerView?
    abstract override fun clearDown()
    abstract var config: VPConfig
}

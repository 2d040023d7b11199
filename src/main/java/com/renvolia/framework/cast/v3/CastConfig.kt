package com.renvolia.framework.cast.v3

import com.google.android.gms.cast.CastMediaControlIntent
import player.RetryPolicy

/**
 * The cast player's settings: the receiver application that the sender connects to (the
 * default media receiver unless the startup feed names one) and the retry policy.
 */
class CastConfig(
    castAppId: String = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID
) : RetryPolicy() {

    /**
     * This is a var so that the startup feed can replace the receiver after construction.
     */
    var castApplicationId: String = castAppId

    companion object {
        /**
         * Each call returns a new config with the default receiver.
         */
        fun getDefaultConfig(): CastConfig = CastConfig()
    }
}

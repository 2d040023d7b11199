package com.renvolia.framework.cast.v3

import com.google.android.gms.cast.CastMediaControlIntent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.common.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerProviderCastV3Test {

    @Test
    fun routesAskForTheStationsReceiverAndNoPlayServicesMeansNoSession() {
        ContextHolder.init(RuntimeEnvironment.getApplication())

        // A configured receiver id gives exactly one route category, the one for that id.
        val cast = PlayerProviderCastV3(CastConfig(castAppId = "4F8B3483"))
        assertEquals(listOf(CastMediaControlIntent.categoryForCast("4F8B3483")), cast.getRouteControlCategories().toList())
        // With no id, the only category is the one for the default media receiver.
        val default = PlayerProviderCastV3(CastConfig())
        assertEquals(CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID),
            default.getRouteControlCategories().single())

        // Robolectric's device has no Google Play services: no cast session, nothing playing.
        assertFalse(cast.isConnected())
        // With no session, the state is STOPPED, not UNKNOWN.
        assertEquals(PlaybackState.STOPPED, cast.getPlaybackState())
    }
}

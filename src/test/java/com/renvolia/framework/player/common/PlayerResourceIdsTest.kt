package com.renvolia.framework.player.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerResourceIdsTest {

    @Test
    fun theNotificationIconNumbersNameTheirDrawables() {
        val res = RuntimeEnvironment.getApplication().resources
        // Each id must be a drawable with exactly this entry name, so a renamed or retyped
        // resource fails here.
        mapOf(
            PlayerResourceIds.status to "status",
            PlayerResourceIds.play_button to "play_button",
            PlayerResourceIds.pause_button to "pause_button",
            PlayerResourceIds.stop_button to "stop_button",
            PlayerResourceIds.disconnect to "disconnect",
        ).forEach { (id, name) ->
            assertEquals(name, res.getResourceEntryName(id))
            assertEquals("drawable", res.getResourceTypeName(id))
        }
    }
}

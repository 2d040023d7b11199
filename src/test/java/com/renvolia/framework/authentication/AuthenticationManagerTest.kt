package com.renvolia.framework.authentication

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationManagerTest {

    /** Nobody is signed in: the login process opens the login/sign-up screen, which the app declares, with the caller's extras. */
    @Test
    fun aSignedOutUserIsSentToTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The manager is process-wide: an app's start in an earlier test gave it the app's own config.
        AuthenticationManager.config = AuthenticationConfig.defaultConfig
        // This runs after the config reset, so initialisation starts from the default config.
        AuthenticationInitializer().create(app)

        AuthenticationManager.startLoginProcess(true, Bundle().apply { putString("from", "settings") })

        val started = shadowOf(app).nextStartedActivity
        assertEquals(PlaceholderLoginActivity::class.java.name, started.component?.className)
        // Resolving the intent shows the activity is declared in the manifest, not only named.
        assertNotNull(app.packageManager.resolveActivity(started, 0))
        assertEquals("settings", started.getStringExtra("from"))
        // The true passed to startLoginProcess is expected back here.
        assertTrue(AuthenticationManager.isFinishByLaunchingHome())
        // The user is still signed out: opening the screen does not log anyone in.
        assertFalse(AuthenticationManager.loginObservable.get()!!)
    }
}

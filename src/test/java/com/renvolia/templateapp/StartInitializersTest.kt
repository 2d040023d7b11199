package com.renvolia.templateapp

import androidx.startup.AppInitializer
import app.testing.AppContext
import com.renvolia.templateapp.core.TemplateAppCore
import genericapprate.AppRateGenericManager
import googleplayapprate.AppRateGooglePlayManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start's androidx.startup initializers of the modules that the app's mapper names. */
@RunWith(RobolectricTestRunner::class)
class StartInitializersTest {

    @Test
    fun theStartHandsTheApplicationContextToTheCoreTheAppRatingAndTheUIAutomationModules() {
        val app = RuntimeEnvironment.getApplication()
        // AppInitializer is process-wide: one that an earlier test's start made has run them already.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Start.installProviders(app)

        assertSame(app, TemplateAppCore.context.get())
        assertSame(app, AppRateGenericManager.context.get())
        assertSame(app, AppRateGooglePlayManager.context.get())
        assertSame(app, AppContext.getAndroidContext())
    }
}

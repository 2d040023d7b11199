package com.renvolia.templateapp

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
        Start.installProviders(app)

        // assertSame checks that each module got this very application object, and not just any
        // Context.
        assertSame(app, TemplateAppCore.context.get())
        assertSame(app, AppRateGenericManager.context.get())
        assertSame(app, AppRateGooglePlayManager.context.get())
        assertSame(app, AppContext.getAndroidContext())
    }
}

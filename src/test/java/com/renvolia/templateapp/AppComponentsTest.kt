package com.renvolia.templateapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    /**
     * Closes every screen opened through Device.build, so none goes on into later tests.
     */
    @After
    fun tearDown() = Device.closeAll()

    /**
     * A ViewModel with no Hilt annotation.
     */
    class PlainVM : ViewModel()

    /** An activity as the app's Hilt bases make one: it holds its component manager. */
    class Screen : FragmentActivity(), GeneratedComponentManagerHolder {
        // One manager per activity, made on first use. So generatedComponent gives the same
        // component each time it is asked.
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager(): ActivityComponentManager = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    @Test
    fun eachActivityGetsItsOwnComponentFromTheApp() {
        val first = Device.build(Screen::class.java).create().get()
        val second = Device.build(Screen::class.java).create().get()
        val component = first.generatedComponent()
        // The component is the app's activity-scoped one.
        assertTrue(component is App_HiltComponents.ActivityC)
        assertSame(component, first.generatedComponent())
        // A second activity gets a component of its own.
        assertNotSame(component, second.generatedComponent())
    }

    @Test
    fun aFragmentGetsItsComponentUnderItsActivity() {
        val activity = Device.build(Screen::class.java).create().get()
        val fragment = Fragment()
        // commitNow attaches the fragment before its component is asked for.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // The fragment's component is built under its activity's component.
        assertTrue(FragmentComponentManager(fragment).generatedComponent() is App_HiltComponents.FragmentC)
    }

    @Test
    fun aViewModelOutsideHiltComesFromTheDefaultFactory() {
        val activity = Device.build(Screen::class.java).create().get()
        // The factory wraps the activity's default one. PlainVM is not a Hilt view model, so it
        // comes from the default factory.
        val factory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
        assertNotNull(ViewModelProvider(activity, factory)[PlainVM::class.java])
    }
}

package com.renvolia.framework.fragments

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renvolia.templateapp.Device
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiStackNavigatorTest {

    /**
     * Closes the activities that Device.build made, so none carries over into the next test.
     */
    @After
    fun tearDown() = Device.closeAll()

    class Page : Fragment()

    class Screen : FragmentActivity() {
        val root = Page()
        // One stack in CONTAINER, with root as its first page.
        val navigator by multiStackNavigationController(1, CONTAINER) { root }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The content frame gets the same id the navigator was given for its container.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    @Test
    fun pagesStackOnTheRootAndClearAllReturnsToIt() {
        val screen = Device.build(Screen::class.java).setup().get()
        val navigator = screen.navigator
        assertSame(screen.root, navigator.current)
        assertNull(navigator.activeNavigator.previous)
        // The root cannot be popped: pop reports false and the root stays current.
        assertFalse(navigator.pop())

        val first = Page()
        val second = Page()
        navigator.push(first)
        navigator.push(second)
        assertSame(second, navigator.current)
        assertSame(first, navigator.activeNavigator.previous)

        assertTrue(navigator.pop())
        assertSame(first, navigator.current)
        assertSame(screen.root, navigator.activeNavigator.previous)

        navigator.push(second)
        // clearAll drops every page above the root, but not the root itself.
        navigator.clearAll()
        assertSame(screen.root, navigator.current)
        assertNull(navigator.activeNavigator.previous)
    }

    private companion object {
        const val CONTAINER = 0x7f0fffff
    }
}

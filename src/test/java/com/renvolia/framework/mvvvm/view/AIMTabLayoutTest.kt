package com.renvolia.framework.mvvvm.view

import android.view.ContextThemeWrapper
import com.google.android.material.tabs.TabLayout
import com.renvolia.templateapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AIMTabLayoutTest {

    /**
     * TabLayout inflates only under a MaterialComponents theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light)

    private fun tabLayout(autoAdjust: String?): AIMTabLayout {
        val attrs = Robolectric.buildAttributeSet()
        // With null, the attribute is left out entirely rather than set to false.
        if (autoAdjust != null) attrs.addAttribute(R.attr.autoAdjustTabMode, autoAdjust)
        return AIMTabLayout(context, attrs.build())
    }

    @Test
    fun autoAdjustTabModeStartsScrollable() {
        assertEquals(TabLayout.MODE_SCROLLABLE, tabLayout("true").tabMode)
    }

    @Test
    fun withoutTheAttributeTheDeclaredModeStays() {
        // MODE_FIXED is TabLayout's own default, so it is what remains without the attribute.
        assertEquals(TabLayout.MODE_FIXED, tabLayout(null).tabMode)
    }
}

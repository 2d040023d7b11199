package consent

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutResTest {

    @Test
    fun thePrivacyPolicyLayoutCarriesTheTagsAndIdsItsBindingReads() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(LayoutRes.activity_privacy_policy, null, false)
        // The generated binding finds its views by these tags and by lytContentFrame, so the
        // layout has to keep all three.
        assertEquals("layout/activity_privacy_policy_0", root.tag)
        assertTrue(root.findViewWithTag<android.view.View>("binding_1") is LinearLayout)
        assertTrue(root.findViewById<android.view.View>(ViewIds.lytContentFrame) is FrameLayout)
    }
}

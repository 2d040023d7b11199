package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.renvolia.templateapp.BR
import com.renvolia.templateapp.LayoutIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackToLiveBindingTest {

    private fun inflate(layout: Int) =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false)

    @Test
    fun theLiveTextReachesTheLabelOfItsLayout() {
        // The label is read as the root's first child, so the layout must keep it there.
        val binding = BackToLiveBindingImpl(null, inflate(LayoutIds.back_to_live))
        binding.setLiveText("Back to live")
        binding.executePendingBindings()
        assertEquals("Back to live", ((binding.root as ViewGroup).getChildAt(0) as TextView).text.toString())
        // The getter returns the value that was set.
        assertEquals("Back to live", binding.liveText)
    }

    @Test
    fun onlyItsOwnVariableIsAccepted() {
        val binding = BackToStartBindingImpl(null, inflate(LayoutIds.back_to_start))
        // setVariable returns true only for a variable this layout declares. liveText belongs to
        // another layout, so it is refused.
        assertTrue(binding.setVariable(BR.startText, "Start"))
        assertFalse(binding.setVariable(BR.liveText, "Live"))
        binding.executePendingBindings()
        assertEquals("Start", binding.startText)
    }
}

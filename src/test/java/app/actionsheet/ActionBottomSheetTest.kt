package app.actionsheet

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.view.LayoutInflater
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.activity.ComponentActivity
import app.databinding.ActionSheetRowItemBinding
import app.databinding.FragmentActionBottomSheetBinding
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet.ActionBottomSheetFragmentVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionBottomSheetTest {

    @After
    fun tearDown() = Device.closeAll()

    @Test
    fun theSheetListsItsActionsAndATapRunsTheChosenOneAndClosesTheSheet() {
        val activity = Device.build(ComponentActivity::class.java).setup().get()
        val ran = mutableListOf<String>()
        var dismissed = 0
        // The fake view counts dismissals, so the test can see the sheet close after a tap.
        val vm = ActionBottomSheetFragmentVM().apply {
            // Only the "Episode 1" title is checked, in txtVwTitle.
            init(Styles.Style(), ActionSheetItem(null, null, null, "Episode 1", "1 Dec 2026"), listOf(
                ActionItem(0, "Share", OptionType.SHARE) { ran += "share" },
                ActionItem(0, "Play", OptionType.PLAY) { ran += "play" }
            ))
            view = object : ActionBottomSheetFragmentVM.ActionBottomSheetView {
                override fun bindData(vm: ActionBottomSheetFragmentVM) {}
                override fun dismissSheet() { dismissed++ }
            }
        }
        val binding = FragmentActionBottomSheetBinding(null,
            LayoutInflater.from(activity).inflate(LayoutIds.fragment_action_bottom_sheet, null, false))
        activity.setContentView(binding.root)
        binding.lso = activity
        binding.viewModel = vm
        binding.executePendingBindings()
        // The RecyclerView creates its rows only once measured and laid out. A 1000 px square
        // leaves room for both rows.
        binding.recVwActions.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        binding.recVwActions.layout(0, 0, 1000, 1000)

        assertEquals("Episode 1", binding.txtVwTitle.text.toString())
        val rows = (0 until binding.recVwActions.childCount).map { binding.recVwActions.getChildAt(it) }
        // Idling the main looper runs the rows' pending bindings before their texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Share", "Play"), rows.map {
            DataBindingUtil.getBinding<ActionSheetRowItemBinding>(it)!!.txtVwAction.text.toString()
        })

        // Tapping the second row must run only its own action and dismiss the sheet exactly once.
        rows[1].performClick()
        assertEquals(listOf("play"), ran)
        assertEquals(1, dismissed)
    }

}

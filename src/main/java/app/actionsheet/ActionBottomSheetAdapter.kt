/*
 * Shows a fixed list of ActionItem entries as RecyclerView rows and passes row selections to an
 * optional listener. Each bind creates a fresh ActionSheetItemVM, and the holder registers this
 * adapter as that model's ViewBinder, so the model's selection call comes back here and is
 * forwarded. After cleanUp, selections are dropped and newly created rows get no lifecycle owner.
 */
package app.actionsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import actionsheet.ActionItem
import actionsheet.ActionSheetItemVM
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.styles.Styles
import app.databinding.ActionSheetRowItemBinding

class ActionBottomSheetAdapter(
    val style: Styles.Style,
    var lifecycleOwner: LifecycleOwner?,
    val primaryColor: Int?,
    val actions: List<ActionItem>,
    var listener: VeltaRioListener?
) : RecyclerView.Adapter<ActionBottomSheetAdapter.ActionViewHolder>(),
    ActionSheetItemVM.ViewBinder {

    interface VeltaRioListener {
        fun onActionSelected(action: ActionItem)
    }

    inner class ActionViewHolder(val binding: ActionSheetRowItemBinding) :
        BaseRecyclerView.MvvmViewHolder<ActionSheetItemVM>(binding.root) {

        /**
         * Calls the bound model's view-cleared hook before its general cleared hook, and does
         * nothing if no model has been bound yet.
         */
        override fun cleanUp() {
            binding.viewModel?.onViewCleared()
            binding.viewModel?.onCleared()
        }

        override fun setViewModel(vm: ActionSheetItemVM) {
            super.setViewModel(vm)
            // Registering the adapter as the view lets this row's selections reach actionSelected.
            vm.setView(this@ActionBottomSheetAdapter)
            binding.viewModel = vm
        }
    }

    override fun actionSelected(action: ActionItem) {
        // This is ignored without error once cleanUp has set the listener to null.
        listener?.onActionSelected(action)
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val action = actions[position]
        // A new model is built on every bind, so a recycled holder shows only the action at its
        // current position, using the app-wide current style and color.
        val vm = ActionSheetItemVM().apply {
            init(
                TemplateAppCore.currentStationStyle,
                TemplateAppCore.primaryColor?.toColor(),
                action
            )
        }
        holder.setViewModel(vm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder =
        (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.action_sheet_row_item,
            parent,
            false
        ) as ActionSheetRowItemBinding).apply {
            // Each row takes the owner held when the row is created, which is null after cleanUp.
            this.lifecycleOwner = this@ActionBottomSheetAdapter.lifecycleOwner
        }.let { ActionViewHolder(it) }

    fun cleanUp() {
        listener = null
        lifecycleOwner = null
    }
}

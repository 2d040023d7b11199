/*
 * Shows a list of social items in a RecyclerView, giving each row a data-bound view model. On each
 * bind the adapter gets a view model, sets itself as that model's view and initialises the model
 * with the item. The model's row clicks and option clicks come back through this adapter and go on
 * to the listener. updateList swaps the list in through a DiffUtil diff. cleanUp drops the
 * external references.
 */
package com.renvolia.templateapp.view.adapter.social

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.activityutil.isDestroyedActivity
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.social.SocialItem
import app.databinding.SocialItemRowBinding
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.adapter.social.SocialListItemVM
import com.renvolia.templateapp.viewmodel.adapter.social.SocialListItemVM.SocialListItemView

class SocialItemsAdapter(
    var context: Context?,
    var strings: Languages.Language.Strings,
    var lifecycleOwner: LifecycleOwner?,
    var socialItems: List<SocialItem>,
    var listener: SocialItemListener?
) : BaseRecyclerView.MvvmAdapter<SocialItemsAdapter.BaseViewHolder>(), SocialListItemView {

    interface SocialItemListener {
        fun onSocialItemSelected(item: SocialItem)
        fun shareSocialItem(socialItem: SocialItem)
        fun displayBottomActionSheet(
            metadata: ActionSheetItem? = null,
            actions: List<ActionItem>
        )
    }

    /**
     * After this call, every listener call is skipped through the safe calls, and any view holder
     * created later gets a null lifecycle owner.
     */
    override fun cleanUp() {
        context = null
        lifecycleOwner = null
        listener = null
    }

    override fun getItemCount(): Int = socialItems.size

    override fun onItemSelected(socialItem: SocialItem) {
        listener?.onSocialItemSelected(socialItem)
    }

    /**
     * Whatever the option type, the sheet offers one share action. Its header uses the image URL,
     * two null fields, the sender name and the text. A null name, text or label becomes an empty
     * string.
     */
    override fun onOptionSelected(type: OptionType, socialItem: SocialItem) {
        listener?.displayBottomActionSheet(
            metadata = ActionSheetItem(
                socialItem.imageUrl,
                null,
                null,
                socialItem.fromName ?: "",
                socialItem.text ?: ""
            ),
            actions = listOf(
                ActionItem(
                    DrawableIds.home_button_share_android,
                    strings.options_menu_share ?: "",
                    OptionType.SHARE,
                    {
                        // The listener is read when the action runs, not when the sheet is built
                        listener?.shareSocialItem(socialItem = socialItem)
                    }
                )
            )
        )
    }

    /**
     * The field is replaced before updates are dispatched so that notifications see the new size.
     * For example, old ids [1,2,3] and new ids [2,3,4] give one removal and one insertion. Because
     * contents compare by id, an item whose text changes but keeps its id is not rebound.
     */
    fun updateList(newList: List<SocialItem>) {
        val diffCallback = SocialItemDiffCallback(newList, this.socialItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.socialItems = newList
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Fixes the row view model type to SocialListItemVM for all holders of this adapter.
     */
    abstract class BaseViewHolder(view: View) : BaseRecyclerView.MvvmViewHolder<SocialListItemVM>(view)

    class BindingViewHolder(val binding: SocialItemRowBinding) : BaseViewHolder(binding.root) {

        override fun setViewModel(vm: SocialListItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

        override fun cleanUp() {
            super.cleanUp()
            // Glide.with rejects a destroyed activity, so the image load is cleared only while the
            // activity is alive.
            if (!binding.root.context.isDestroyedActivity()) {
                Glide.with(binding.root.context).clear(binding.imgVwCaption)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<SocialItemRowBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.social_item_row, parent, false
        )
        // Lets LiveData in the row binding follow the owner's lifecycle.
        binding.lifecycleOwner = lifecycleOwner
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = socialItems[position]
        // A view model is obtained on every bind rather than kept per holder.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, SocialListItemVM::class)
        vm.view = this
        vm.init(item)
        holder.setViewModel(vm)
    }

    /**
     * The explicit super qualifier selects SocialListItemView's implementation of bindData.
     */
    override fun bindData(vm: SocialListItemVM) {
        super<SocialListItemView>.bindData(vm)
    }

}

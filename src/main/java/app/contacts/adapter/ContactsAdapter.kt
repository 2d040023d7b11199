/*
 * Shows a list of contacts as grid cells, with one ContactVM bound to each cell. On each bind the
 * adapter obtains a view model, registers itself as that model's view, initialises it with the
 * contact at the position and hands it to the holder. Selections reported by the view model come
 * back through onContactSelected and are passed on to the optional listener. cleanUp drops the
 * context, lifecycle owner and listener, after which selections are ignored.
 */
package app.contacts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.model.contacts.Contact
import com.renvolia.templateapp.viewmodel.adapter.contacts.ContactVM

import app.activityutil.isDestroyedActivity
import app.databinding.ContactItemGridCellBinding

class ContactsAdapter(
    var context: Context?, var lifecycleOwner: LifecycleOwner?,
    val contacts: List<Contact>, var listener: OnContactSelectedListener?
) : BaseRecyclerView.MvvmAdapter<ContactsAdapter.BaseContactViewHolder>(), ContactVM.ContactItemView {

    interface OnContactSelectedListener {
        fun onContactSelected(item: Contact)
    }

    /**
     * After this, newly created cells get a null lifecycle owner and selections reach no listener.
     */
    override fun cleanUp() {
        context = null
        lifecycleOwner = null
        listener = null
    }

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(holder: BaseContactViewHolder, position: Int) {
        val contact = contacts[position]
        // The view is set before init, so the model already has its view when it receives the
        // contact.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, ContactVM::class)
        vm.setView(this)
        vm.init(contact)
        holder.setViewModel(vm)
    }

    override fun onContactSelected(contact: Contact) {
        listener?.onContactSelected(contact)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseContactViewHolder =
        ContactGridViewHolder(
            DataBindingUtil.inflate<ContactItemGridCellBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.contact_item_grid_cell, parent, false
            ).also {
                // Giving the binding the adapter's lifecycle owner lets it observe LiveData in the
                // cell's view model.
                it.lifecycleOwner = lifecycleOwner
            })


    abstract class BaseContactViewHolder(view: View) :
        BaseRecyclerView.MvvmViewHolder<ContactVM>(view)

    class ContactGridViewHolder(val binding: ContactItemGridCellBinding) :
        BaseContactViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()
            // Glide.with throws for a destroyed activity, so the icon's pending image load is
            // cleared only while the activity is still alive.
            binding.root.context.apply {
                if (!isDestroyedActivity())
                    Glide.with(this).clear(binding.imgVwContactIcon)
            }
        }

        override fun setViewModel(vm: ContactVM) {
            super.setViewModel(vm)
            // The base holder gets the model first, then the layout binding receives it for its
            // expressions.
            binding.viewModel = vm
        }

    }

}

/*
 * Shows a single advert as a one-row recycler list. Each bind gets a VeltaRioAdvertVM from
 * recyclerViewAdapterAIMViewModelLazy, registers this adapter as its AdvertView, initialises it
 * with the advert and row position, and hands it to the holder, which passes it on to the layout
 * binding. New bindings take the adapter's lifecycle owner so their LiveData bindings follow it,
 * and cleanUp drops both the context and that owner.
 */
package veltario

import app.adapter.BaseRecyclerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.advert.VeltaRioAdvertVM
import app.databinding.HomeVeltaRioAdvertBinding

class VeltaRioAdvertAdapter(var context: Context?,
                               var lifecycleOwner: LifecycleOwner?,
                               val advert: Startup.Advert) :
        BaseRecyclerAdapter<VeltaRioAdvertAdapter.AdvertViewHolderBase>(),
        VeltaRioAdvertVM.AdvertView {

    /**
     * Rows created after this get a null lifecycle owner on their binding.
     */
    override fun cleanUp() {
        context = null
        lifecycleOwner = null
    }

    /**
     * There is always exactly one row, so the position given to init is always 0.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: AdvertViewHolderBase, position: Int) {
        val vm = recyclerViewAdapterAIMViewModelLazy(this, VeltaRioAdvertVM::class)
        vm.setView(this)
        vm.init(advert, position)
        holder.setViewModel(vm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertViewHolderBase {
        // The cast needs this layout to generate HomeVeltaRioAdvertBinding, and fails with
        // ClassCastException otherwise; attachToParent is false because RecyclerView attaches the
        // row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                                                               LayoutIds.home_content_belt_advert, parent, false) as HomeVeltaRioAdvertBinding
        binding.setLifecycleOwner(lifecycleOwner)
        return AdvertViewHolder(binding)
    }

    /**
     * Fixes the view model type for holders, so the adapter's type parameter doesn't depend on a
     * concrete binding class.
     */
    abstract class AdvertViewHolderBase(view: View) : BaseRecyclerView.MvvmViewHolder<VeltaRioAdvertVM>(view)

    class AdvertViewHolder(val binding: HomeVeltaRioAdvertBinding) : AdvertViewHolderBase(binding.root) {

        override fun setViewModel(vm: VeltaRioAdvertVM) {
            // The base holder gets the view model before the layout binding sees it.
            super.setViewModel(vm)
            binding.setViewModel(vm)
        }

    }

}
